package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

/**
 * Clears the fragment's bound views. It can be used only once.
 */
public class MineTreasureListFragment$$ViewBinder$InnerUnbinder<T extends MineTreasureListFragment> implements Unbinder {
  private T target;

  protected MineTreasureListFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.recycleView = null;
    target.swipeRefresh = null;
  }
}
