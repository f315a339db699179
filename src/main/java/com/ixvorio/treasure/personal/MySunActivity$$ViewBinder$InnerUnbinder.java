package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * Clears the two view fields bound by MySunActivity$$ViewBinder. No listeners were bound, so there
 * is nothing else to detach.
 */
public class MySunActivity$$ViewBinder$InnerUnbinder<T extends MySunActivity> implements Unbinder {
    private T target;

    protected MySunActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // A second unbind throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbind(target);
        target = null;
    }

    protected void unbind(T activity) {
        activity.lvSunList = null;
        activity.swipeRefreshLayout = null;
    }
}
