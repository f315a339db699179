package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener on the submit button. It forwards each click that passes the debounce to the
 * activity's onClick.
 */
class ReceivePrizeActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ReceivePrizeActivity$$ViewBinder this$0;

  final ReceivePrizeActivity val$target;

  ReceivePrizeActivity$$ViewBinder$1(ReceivePrizeActivity$$ViewBinder binder, ReceivePrizeActivity target) {
    this.this$0 = binder;
    this.val$target = target;
  }

  @Override
  public void doClick(View view) {
    val$target.onClick(view);
  }
}
