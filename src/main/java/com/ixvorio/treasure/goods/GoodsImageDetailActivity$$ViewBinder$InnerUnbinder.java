package com.ixvorio.treasure.goods;

import butterknife.Unbinder;

/**
 * Releases the view field that the binder set on the activity.
 */
public class GoodsImageDetailActivity$$ViewBinder$InnerUnbinder<T extends GoodsImageDetailActivity> implements Unbinder {
    private T target;

    protected GoodsImageDetailActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    /**
     * This may run only once per binding. A second call throws because target has already been
     * cleared.
     */
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbind(this.target);
        this.target = null;
    }

    protected void unbind(T target) {
        target.linearLayout = null;
    }
}
