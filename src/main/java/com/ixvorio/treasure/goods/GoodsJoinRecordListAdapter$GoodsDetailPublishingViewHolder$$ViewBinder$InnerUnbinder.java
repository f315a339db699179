package com.ixvorio.treasure.goods;

import butterknife.Unbinder;

public class GoodsJoinRecordListAdapter$GoodsDetailPublishingViewHolder$$ViewBinder$InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsDetailPublishingViewHolder> implements Unbinder {
  private T target;

  protected GoodsJoinRecordListAdapter$GoodsDetailPublishingViewHolder$$ViewBinder$InnerUnbinder(T target) {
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
    target.rewardedNum = null;
    target.rewardedProcess = null;
    target.rewardProcessBar = null;
    target.rewardTotalCount = null;
    target.rewardRemainCount = null;
    target.publishedHistoryForward = null;
    target.goodsContentForward = null;
  }
}
