package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

/**
 * Releases what CommissionActivity$$ViewBinder bound. Each view that got a click listener is kept
 * here so the listener can be removed on unbind.
 */
public class CommissionActivity$$ViewBinder$InnerUnbinder<T extends CommissionActivity> implements Unbinder {
  private T target;

  View applyWithdrawView;

  View withdrawDetailView;

  View tvBackView;

  View tvCommissionDescriptionView;

  protected CommissionActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.title = null;
    target.commissionTabLayout = null;
    target.commissionViewPager = null;
    // Removing the listener drops its captured reference to the activity.
    applyWithdrawView.setOnClickListener(null);
    target.applyWithdraw = null;
    target.inComeCount = null;
    target.cashOutCount = null;
    target.commissionRemain = null;
    withdrawDetailView.setOnClickListener(null);
    target.withdrawDetail = null;
    tvBackView.setOnClickListener(null);
    target.tvBack = null;
    tvCommissionDescriptionView.setOnClickListener(null);
    target.tvCommissionDescription = null;
  }
}
