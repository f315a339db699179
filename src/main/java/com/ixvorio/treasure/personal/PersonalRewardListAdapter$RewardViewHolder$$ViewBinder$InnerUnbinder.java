package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

public class PersonalRewardListAdapter$RewardViewHolder$$ViewBinder$InnerUnbinder<T extends PersonalRewardListAdapter.RewardViewHolder>
    implements Unbinder {
  private T target;

  protected PersonalRewardListAdapter$RewardViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * Can only be called once; a second call throws IllegalStateException. After the views are
   * nulled, the holder reference is dropped.
   */
  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Nulls every view that the matching binder assigned.
   */
  protected void unbind(T target) {
    target.goodsImage = null;
    target.goodsName = null;
    target.rewardGoodsTotalNeed = null;
    target.rewardGoodsSeries = null;
    target.rewardLuckCode = null;
    target.rewardPublishTime = null;
    target.rewardJoinTimes = null;
  }
}
