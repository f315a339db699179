package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

/**
 * Releases the view references of one PublishingViewHolder. It can be used only once.
 */
@SuppressWarnings("unchecked")
public class MyTreasureListAdapter$PublishingViewHolder$$ViewBinder$InnerUnbinder<T extends MyTreasureListAdapter.PublishingViewHolder> implements 
    Unbinder {
  private T target;

  protected MyTreasureListAdapter$PublishingViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws. Nulling target afterwards is what records that the bindings are
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.append = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSeries = null;
    target.goodsJoinCount = null;
    target.processText = null;
    target.processBar = null;
    target.totalCount = null;
    target.remainCount = null;
    target.detailForward = null;
  }
}
