package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

/**
 * Clears the two bound view fields. Nothing else needs undoing because no listeners were attached.
 */
public class FindTreasureActivity$$ViewBinder$InnerUnbinder<T extends FindTreasureActivity> implements Unbinder {
  private T target;

  protected FindTreasureActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding works only once. A second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.treasureList = null;

    target.swipeRefresh = null;
  }
}
