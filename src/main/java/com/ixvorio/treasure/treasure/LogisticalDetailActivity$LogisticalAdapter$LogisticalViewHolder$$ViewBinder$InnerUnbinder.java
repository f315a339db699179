package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

public class LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder$$ViewBinder$InnerUnbinder<T extends LogisticalDetailActivity.LogisticalAdapter.LogisticalViewHolder> implements Unbinder {
  private T target;

  protected LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding a second time throws. The first call nulls all six view fields on the holder and
    // then drops the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.centerCircle = null;
    target.topLine = null;
    target.bottomLine = null;
    target.logisticalStatusTime = null;
    target.logisticalStatus = null;
    target.centerCircleLayout = null;
  }
}
