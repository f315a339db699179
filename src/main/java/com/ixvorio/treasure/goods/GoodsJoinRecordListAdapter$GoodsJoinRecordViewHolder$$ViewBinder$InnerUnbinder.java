package com.ixvorio.treasure.goods;

import butterknife.Unbinder;

public class GoodsJoinRecordListAdapter$GoodsJoinRecordViewHolder$$ViewBinder$InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsJoinRecordViewHolder> implements Unbinder {
  private T target;

  protected GoodsJoinRecordListAdapter$GoodsJoinRecordViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears the four row fields.
   */
  protected void unbind(T target) {
    target.joinerName = null;
    target.joinCounter = null;
    target.joinTime = null;
    target.ip = null;
  }
}
