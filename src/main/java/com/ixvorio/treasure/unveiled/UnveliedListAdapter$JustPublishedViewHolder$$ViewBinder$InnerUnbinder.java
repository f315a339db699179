package com.ixvorio.treasure.unveiled;

import butterknife.Unbinder;

public class UnveliedListAdapter$JustPublishedViewHolder$$ViewBinder$InnerUnbinder<T extends UnveliedListAdapter.JustPublishedViewHolder> implements Unbinder {
  private T target;

  protected UnveliedListAdapter$JustPublishedViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears every bound view so that the holder no longer references views from the layout.
   */
  protected void unbind(T target) {
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSeries = null;
    target.rewardBuyer = null;
    target.joinCount = null;
    target.luckNum = null;
    target.publishTime = null;
  }
}
