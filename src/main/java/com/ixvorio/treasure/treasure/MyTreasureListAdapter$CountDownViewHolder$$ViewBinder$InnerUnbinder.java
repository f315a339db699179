package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

/**
 * Releases the view references of one CountDownViewHolder. It can be used only once.
 */
@SuppressWarnings("unchecked")
public class MyTreasureListAdapter$CountDownViewHolder$$ViewBinder$InnerUnbinder<T extends MyTreasureListAdapter.CountDownViewHolder> implements 
    Unbinder {
  private T target;

  protected MyTreasureListAdapter$CountDownViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws. Clearing target afterwards is what marks it as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSeries = null;
    target.goodsJoinCount = null;
    target.countDown = null;
  }
}
