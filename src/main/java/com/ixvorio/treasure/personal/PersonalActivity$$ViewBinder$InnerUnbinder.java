package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * Releases the five views bound into PersonalActivity; a second unbind throws
 * IllegalStateException.
 */
public class PersonalActivity$$ViewBinder$InnerUnbinder<T extends PersonalActivity> implements Unbinder {
  private T target;

  protected PersonalActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    // A null target marks the bindings as cleared.
    target = null;
  }

  protected void unbind(T target) {
    target.personalName = null;
    target.personalId = null;
    target.personalHeader = null;
    target.goodsTabLayout = null;
    target.listViewpager = null;
  }
}
