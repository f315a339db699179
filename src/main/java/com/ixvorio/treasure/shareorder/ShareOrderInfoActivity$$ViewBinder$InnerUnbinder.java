package com.ixvorio.treasure.shareorder;

import android.view.View;

import butterknife.Unbinder;

/**
 * Detaches click listeners and clears the view fields that the binder set on
 * ShareOrderInfoActivity.
 */
public class ShareOrderInfoActivity$$ViewBinder$InnerUnbinder<T extends ShareOrderInfoActivity> implements Unbinder {
  private T target;

  /**
   * These hold the two clickable views so that unbind can remove listeners that still refer to the
   * activity.
   */
  View view2131624511;

  View view2131624513;

  protected ShareOrderInfoActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    view2131624511.setOnClickListener(null);
    target.ivShare = null;
    view2131624513.setOnClickListener(null);
    target.tvShareName = null;
    target.tvShareTime = null;
    target.tvWinningGoods = null;
    target.tvInIssue = null;
    target.tvCurrentParticipation = null;
    target.tvLuckyNumber = null;
    target.tvRevealedTime = null;
    target.tvContent = null;
    target.llImageVIewList = null;
    target.swipeRefreshLayout = null;
  }
}
