package com.ixvorio.treasure.index;

import butterknife.Unbinder;

public class RewardListActivityUnbinder<T extends RewardListActivity> implements Unbinder {
  private T target;

  protected RewardListActivityUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second unbind throws. Clearing target lets the views be released only once.
   */
  @Override public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbind(target);
    target = null;
  }

  /**
   * Clears the fields that the view binder set.
   */
  protected void unbind(T target) {
    target.rewardList = null;
    target.swipeRefreshLayout = null;
  }
}
