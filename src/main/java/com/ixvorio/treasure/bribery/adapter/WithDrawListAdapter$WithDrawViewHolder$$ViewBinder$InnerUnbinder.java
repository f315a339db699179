package com.ixvorio.treasure.bribery.adapter;

import butterknife.Unbinder;

public class WithDrawListAdapter$WithDrawViewHolder$$ViewBinder$InnerUnbinder<T extends WithDrawListAdapter.WithDrawViewHolder> implements Unbinder {
  private T target;

  protected WithDrawListAdapter$WithDrawViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Target is nulled after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Drops the holder's references to its bound views.
   */
  protected void unbind(T target) {
    target.withdrawTime = null;
    target.withdrawDecrease = null;
    target.withdrawFee = null;
    target.withdrawAccount = null;
    
  }
}
