package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

public class WalletActivity$$ViewBinder$InnerUnbinder<T extends com.ixvorio.treasure.personal.WalletActivity> implements Unbinder {
  private T target;

  View btnRechargeView;

  View btnCommissionDetailView;

  protected WalletActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second call throws, since target is nulled once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    this.target = null;
  }

  protected void unbind(T target) {
    target.tvMoney = null;
    // Listeners are removed through the stored views, which stay reachable when the target fields
    // are nulled.
    btnRechargeView.setOnClickListener(null);
    target.btnRecharge = null;
    btnCommissionDetailView.setOnClickListener(null);
    target.btnCommissionDetail = null;
    target.commissionMoney = null;
  }
}
