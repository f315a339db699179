/*
 * Hands every click that survives ButterKnife's debouncing to RechargeActivity.onClick, passing
 * the clicked view unchanged so the activity decides the action.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class OtherPayClickListener extends DebouncingOnClickListener {
  final RechargeActivity$$ViewBinder binder;
  final RechargeActivity target;
  OtherPayClickListener(RechargeActivity$$ViewBinder binder, RechargeActivity target) {
    this.binder =  binder;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
  target.onClick(view);
  }
}
