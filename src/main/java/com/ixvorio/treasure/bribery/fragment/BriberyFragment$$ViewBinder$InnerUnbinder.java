package com.ixvorio.treasure.bribery.fragment;

import butterknife.Unbinder;

public class BriberyFragment$$ViewBinder$InnerUnbinder<T extends BriberyFragment> implements Unbinder {
  private T target;

  protected BriberyFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Target is cleared after the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Drops the fragment's references to its bound views.
   */
  protected void unbind(T target) {
    target.recycleView = null;
    target.swipeRefresh = null;
    target.noBriberyInfoView = null;
  }
}
