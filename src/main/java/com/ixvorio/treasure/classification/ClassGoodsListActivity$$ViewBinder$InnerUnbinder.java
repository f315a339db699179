package com.ixvorio.treasure.classification;

import butterknife.Unbinder;

public class ClassGoodsListActivity$$ViewBinder$InnerUnbinder<T extends ClassGoodsListActivity> implements Unbinder {
  private T target;

  protected ClassGoodsListActivity$$ViewBinder$InnerUnbinder(T target) {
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
    target.centerTitle = null;
    target.classGoodsList = null;
  }
}
