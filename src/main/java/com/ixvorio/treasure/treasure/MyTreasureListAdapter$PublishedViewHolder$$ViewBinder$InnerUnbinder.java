package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

/**
 * Releases the view references of one PublishedViewHolder. It can be used only once.
 */
@SuppressWarnings("unchecked")
public class MyTreasureListAdapter$PublishedViewHolder$$ViewBinder$InnerUnbinder<T extends MyTreasureListAdapter.PublishedViewHolder> implements 
    Unbinder {
  private T target;

  protected MyTreasureListAdapter$PublishedViewHolder$$ViewBinder$InnerUnbinder(T target) {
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
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSeries = null;
    target.goodsJoinCount = null;
    target.goodsRewarderName = null;
    target.rewardLuckCode = null;
    target.rewardPublishTime = null;
    target.detailForward = null;
    target.receivePrize = null;
  }
}
