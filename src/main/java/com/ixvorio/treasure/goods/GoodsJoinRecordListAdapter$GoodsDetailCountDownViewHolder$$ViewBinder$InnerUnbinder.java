package com.ixvorio.treasure.goods;

import butterknife.Unbinder;

public class GoodsJoinRecordListAdapter$GoodsDetailCountDownViewHolder$$ViewBinder$InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsDetailCountDownViewHolder> implements Unbinder {
  private T target;

  protected GoodsJoinRecordListAdapter$GoodsDetailCountDownViewHolder$$ViewBinder$InnerUnbinder(T target) {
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
    target.publishCountdown = null;
    target.publishedHistoryForward = null;
    target.goodsContentForward = null;
  }
}
