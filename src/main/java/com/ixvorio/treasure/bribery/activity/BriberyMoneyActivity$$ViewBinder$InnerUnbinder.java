package com.ixvorio.treasure.bribery.activity;

import butterknife.Unbinder;

public class BriberyMoneyActivity$$ViewBinder$InnerUnbinder<T extends BriberyMoneyActivity> implements Unbinder {
  private T target;

  protected BriberyMoneyActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind is rejected, so the fields are released only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    // Clearing target marks this unbinder as spent.
    target = null;
  }

  protected void unbind(T target) {
    target.briberyTabLayout = null;
    target.listViewpager = null;
  }
}
