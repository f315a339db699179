package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * Clears the two text views bound by CommissionDescriptionActivity$$ViewBinder. No listeners were
 * set, so only the fields are nulled.
 */
public class CommissionDescriptionActivity$$ViewBinder$InnerUnbinder<T extends CommissionDescriptionActivity> implements Unbinder {
  private T target;

  protected CommissionDescriptionActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // This allows a single unbind; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.tvCommOne = null;
    target.tvCommTwo = null;
  }
}
