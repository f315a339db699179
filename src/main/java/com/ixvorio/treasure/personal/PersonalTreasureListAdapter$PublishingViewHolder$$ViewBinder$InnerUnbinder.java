package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * Undoes the matching ViewBinder's work by nulling each view field on the holder.
 */
public class PersonalTreasureListAdapter$PublishingViewHolder$$ViewBinder$InnerUnbinder<T extends PersonalTreasureListAdapter.PublishingViewHolder> implements Unbinder {
    private T target;

    protected PersonalTreasureListAdapter$PublishingViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // Only the first call clears the fields. target is null afterwards, so any repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.goodsImage = null;
        target.followBuy = null;
        target.goodsName = null;
        target.processText = null;
        target.processBar = null;
        target.totalCount = null;
        target.remainCount = null;
    }
}
