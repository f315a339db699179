package com.ixvorio.treasure.shareorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on the share_dialog view to the activity's onClick, which switches on
 * the view id.
 */
class ShareOrderSuccessActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final ShareOrderSuccessActivity$$ViewBinder this$0;
  final ShareOrderSuccessActivity val$target;

  ShareOrderSuccessActivity$$ViewBinder$3(ShareOrderSuccessActivity$$ViewBinder this$0, ShareOrderSuccessActivity val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  public void doClick(View view) {
    this.val$target.onClick(view);
  }
}
