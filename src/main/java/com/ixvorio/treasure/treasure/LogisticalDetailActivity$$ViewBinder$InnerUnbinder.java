package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

public class LogisticalDetailActivity$$ViewBinder$InnerUnbinder<T extends LogisticalDetailActivity> implements Unbinder {
  private T target;

  protected LogisticalDetailActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding a second time throws, because the first call clears both view fields and drops the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.logisticalList = null;
    target.swipeRefreshLayout = null;
  }
}
