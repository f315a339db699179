package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

public class PersonalRewardFragment$$ViewBinder$InnerUnbinder<T extends PersonalRewardFragment>
    implements Unbinder {
  private T target;

  protected PersonalRewardFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * One-shot. A second call throws IllegalStateException. The fragment reference is dropped after
   * its views are cleared.
   */
  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears only the two bound views so they can be released.
   */
  protected void unbind(T target) {
    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
