package com.ixvorio.treasure.unveiled;

import butterknife.Unbinder;

public class UnveliedListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends UnveliedListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected UnveliedListAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Nulls the four views bound in the matching binder, including the countdown.
   */
  protected void unbind(T target) {
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSeries = null;
    target.goodsCountDown = null;
  }
}
