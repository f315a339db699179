package com.ixvorio.treasure.unveiled;

import butterknife.Unbinder;

public class UnveiledFragment$$ViewBinder$InnerUnbinder<T extends UnveiledFragment> implements Unbinder {
  private T target;

  protected UnveiledFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears both bound views. unbind() allows this once and throws on a second call.
   */
  protected void unbind(T target) {
    target.goodsList = null;
    target.swipeRefresh = null;
  }
}
