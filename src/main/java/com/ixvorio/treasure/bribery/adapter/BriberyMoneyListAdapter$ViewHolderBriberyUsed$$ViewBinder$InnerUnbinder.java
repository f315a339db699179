package com.ixvorio.treasure.bribery.adapter;

import butterknife.Unbinder;

/**
 * Releases the four text fields of one bound holder. It can be used once only.
 */
public class BriberyMoneyListAdapter$ViewHolderBriberyUsed$$ViewBinder$InnerUnbinder<T extends BriberyMoneyListAdapter.ViewHolderBriberyUsed>
    implements Unbinder {
  private T target;

  protected BriberyMoneyListAdapter$ViewHolderBriberyUsed$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    // Cleared only after the fields are nulled.
    this.target = null;
  }

  protected void unbind(T target) {
    target.briberySize = null;
    target.briberyText = null;
    target.briberyHint = null;
    target.briberyTypeName = null;
  }
}
