package com.ixvorio.treasure.unveiled;

import butterknife.Unbinder;

public class PublishedHistoryAdapter$HistoryViewHolder$$ViewBinder$InnerUnbinder<T extends PublishedHistoryAdapter.HistoryViewHolder> implements Unbinder {
  private T target;

  protected PublishedHistoryAdapter$HistoryViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears the six row fields.
   */
  protected void unbind(T target) {
    target.itemTitle = null;
    target.rewardHeader = null;
    target.rewarderName = null;
    target.rewarderId = null;
    target.luckNum = null;
    target.currentCount = null;
  }
}
