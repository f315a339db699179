package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * One-shot unbinder for the treasure fragment. A second unbind throws IllegalStateException.
 */
public class PersonalTreasureFragment$$ViewBinder$InnerUnbinder<T extends PersonalTreasureFragment>
    implements Unbinder {
  private T target;

  protected PersonalTreasureFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Clears the two bound views. The fragment reference is then dropped by unbind().
   */
  protected void unbind(T target) {
    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
