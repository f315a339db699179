package com.ixvorio.treasure.bribery.activity;

import android.view.View;

import butterknife.Unbinder;

public class WithDrawActivity$$ViewBinder$InnerUnbinder<T extends WithDrawActivity> implements Unbinder {
  private T target;

  View getMsgCodeView;

  View withdrawSubmitView;

  protected WithDrawActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.commissionBalance = null;
    target.withdrawAmount = null;
    target.bankName = null;
    target.bankAccount = null;
    target.msgCode = null;
    getMsgCodeView.setOnClickListener(null);
    target.getMsgCode = null;
    withdrawSubmitView.setOnClickListener(null);
    target.withdrawSubmit = null;
  }
}
