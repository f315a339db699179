package com.ixvorio.treasure.commission.fragment;

import butterknife.Unbinder;

public class PayMoreFragment$$ViewBinder$InnerUnbinder<T extends PayMoreFragment> implements Unbinder {
    private T target;

    protected PayMoreFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    /**
     * Allowed once only; a second call throws. Nulling the fields releases the fragment's views.
     */
    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.recycleView = null;
        target.swipeRefresh = null;
    }
}
