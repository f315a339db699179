package com.ixvorio.treasure.bribery.activity;

import butterknife.Unbinder;

public class WithDrawDetailActivity$$ViewBinder$InnerUnbinder<T extends WithDrawDetailActivity> implements Unbinder {
  private T target;

  protected WithDrawDetailActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding twice throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clearing the fields drops the view references while the activity object itself may live on.
   */
  protected void unbind(T target) {
    target.receiveView = null;
    target.swipeRefresh = null;
    target.noWithdrawInfoLayout = null;
  }
}
