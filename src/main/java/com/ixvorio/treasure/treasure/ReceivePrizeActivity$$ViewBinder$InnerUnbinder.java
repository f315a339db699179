package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;

/**
 * Undoes the activity's bindings by removing both click listeners and nulling every bound field.
 * It can be used only once.
 */
public class ReceivePrizeActivity$$ViewBinder$InnerUnbinder<T extends ReceivePrizeActivity> implements Unbinder {
  private T target;

  /**
   * The raw views are kept here so their listeners can still be removed after the target fields
   * are nulled.
   */
  View submitView;

  View addressManagerView;

  protected ReceivePrizeActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    submitView.setOnClickListener(null);
    target.submit = null;
    target.submitLayout = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSeries = null;
    target.rewardLuckCode = null;
    target.rewardPublishTime = null;
    target.addressList = null;
    addressManagerView.setOnClickListener(null);
    target.addressManager = null;
  }
}
