package com.ixvorio.treasure.commission.adapter;

import butterknife.Unbinder;

public class PayMoreAdapter$PayMoreViewHolder$$ViewBinder$InnerUnbinder<T extends PayMoreAdapter$PayMoreViewHolder> implements Unbinder {
    private T target;

    protected PayMoreAdapter$PayMoreViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    /**
     * Allowed once only; a second call throws. Clearing target and the fields lets the holder drop
     * its views.
     */
    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.time = null;
        target.commission = null;
        target.commissionRemain = null;
    }
}
