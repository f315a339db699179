package com.ixvorio.treasure.classification;

import butterknife.Unbinder;

public class ClassificationActivity$$ViewBinder$InnerUnbinder<T extends ClassificationActivity> implements Unbinder {
  private T target;

  protected ClassificationActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second call throws. The first call nulls both view fields and drops the activity reference.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.layoutContainer = null;
    target.swipeRefreshLayout = null;
  }
}
