package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

/**
 * Clears the holder's view fields so the holder stops referencing its views.
 */
public class MineRewardListAdapter$RewardViewHolder$$ViewBinder$InnerUnbinder<T extends MineRewardListAdapter.RewardViewHolder> implements Unbinder {
    private T target;

    protected MineRewardListAdapter$RewardViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // Unbinding is allowed only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.goodsImage = null;
        target.detailForward = null;
        target.goodsName = null;
        target.goodsSeries = null;
        target.goodsJoinCount = null;
        target.rewardLuckCode = null;
        target.rewardPublishTime = null;
        target.logisticalText = null;
        target.shareOrder = null;
    }
}
