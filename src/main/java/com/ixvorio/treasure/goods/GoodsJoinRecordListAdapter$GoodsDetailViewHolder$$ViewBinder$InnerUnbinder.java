package com.ixvorio.treasure.goods;

import butterknife.Unbinder;

public class GoodsJoinRecordListAdapter$GoodsDetailViewHolder$$ViewBinder$InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsDetailViewHolder> implements Unbinder {
  private T target;

  protected GoodsJoinRecordListAdapter$GoodsDetailViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears every field the binder set.
   */
  protected void unbind(T target) {
    target.imageViewPager = null;
    target.viewPagerIndicatorLayout = null;
    target.goodsTitle = null;
    target.rewarderHead = null;
    target.rewardName = null;
    target.rewardLocation = null;
    target.midLine = null;
    target.rewardedId = null;
    target.rewardedNum = null;
    target.rewarderCount = null;
    target.rewarderPublishTime = null;
    target.luckNumValue = null;
    target.computerDetail = null;
    target.rewarderList = null;
    target.buyNow = null;
    target.rewardJoinCount = null;
    target.publishedHistoryForward = null;
    target.goodsContentForward = null;
  }
}
