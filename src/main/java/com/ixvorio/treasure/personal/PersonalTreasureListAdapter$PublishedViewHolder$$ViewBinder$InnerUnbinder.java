package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * Undoes the matching ViewBinder's work by nulling each view field on the holder.
 */
public class PersonalTreasureListAdapter$PublishedViewHolder$$ViewBinder$InnerUnbinder<T extends PersonalTreasureListAdapter.PublishedViewHolder> implements Unbinder {
    private T target;

    protected PersonalTreasureListAdapter$PublishedViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // Only the first call clears the fields. target is null afterwards, so any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.goodsImage = null;
        target.rewardName = null;
        target.totalCount = null;
        target.rewardGoodsName = null;
        target.rewardGoodsSeries = null;
        target.rewardLuckCode = null;
        target.rewardPublishTime = null;
    }
}
