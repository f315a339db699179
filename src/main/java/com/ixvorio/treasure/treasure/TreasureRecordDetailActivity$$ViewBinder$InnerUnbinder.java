package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;

public class TreasureRecordDetailActivity$$ViewBinder$InnerUnbinder<T extends TreasureRecordDetailActivity> implements Unbinder {
private T target;
  View loadMoreView;

  protected TreasureRecordDetailActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second call throws, because the first call clears target.
   */
  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.goodsName = null;
    target.goodsSeries = null;
    target.goodsJoinCount = null;
    target.rewardCodeLayout = null;

      // The load-more view is held here rather than read from target, so its click listener can
      // still be removed after target.loadMore is cleared.
      loadMoreView.setOnClickListener(null);
    target.loadMore = null;
  }
}
