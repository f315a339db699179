package com.ixvorio.treasure.shareorder;

import butterknife.Unbinder;

/**
 * Clears the view fields that the binder set on ShareOrderActivity.
 */
public class ShareOrderActivity$$ViewBinder$InnerUnbinder<T extends ShareOrderActivity> implements Unbinder {
  private T target;

  protected ShareOrderActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.shareOrderList = null;
    target.swipeRefreshLayout = null;
  }
}
