package com.ixvorio.treasure.shareorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the share name to ShareOrderInfoActivity.onClick, so a tap that
 * closely follows another is dropped.
 */
class ShareOrderInfoActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final ShareOrderInfoActivity$$ViewBinder this$0;
  final ShareOrderInfoActivity val$target;

  ShareOrderInfoActivity$$ViewBinder$2(ShareOrderInfoActivity$$ViewBinder this$0,
      ShareOrderInfoActivity val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.onClick(p0);
  }
}
