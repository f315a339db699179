package com.ixvorio.treasure.unveiled;

import butterknife.Unbinder;

public class PublishedHistoryActivity$$ViewBinder$InnerUnbinder<T extends PublishedHistoryActivity> implements Unbinder {
  private T target;

  protected PublishedHistoryActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears both bound views.
   */
  protected void unbind(T target) {
    target.goodsList = null;
    target.swipeRefresh = null;
  }
}
