/*
 * Forwards each debounced click to RechargeActivity.onClick with the clicked view; any choice of
 * action for that view is made inside the activity.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class OtherAmountClickListener extends DebouncingOnClickListener {
  final RechargeActivity$$ViewBinder binder;
  final RechargeActivity target;
  OtherAmountClickListener(RechargeActivity$$ViewBinder binder, RechargeActivity target) {
    this.binder =  binder;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
  target.onClick(view);
  }
}
