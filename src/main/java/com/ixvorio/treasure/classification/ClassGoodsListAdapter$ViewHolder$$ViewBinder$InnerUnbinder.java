package com.ixvorio.treasure.classification;

import butterknife.Unbinder;

public class ClassGoodsListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends ClassGoodsListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected ClassGoodsListAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second call throws IllegalStateException. The first call clears all seven view fields and
   * releases the holder.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.goodsImage = null;
    target.buyNow = null;
    target.goodsName = null;
    target.rewardProcess = null;
    target.rewardProcessBar = null;
    target.countAllNeed = null;
    target.countRemain = null;
  }
}
