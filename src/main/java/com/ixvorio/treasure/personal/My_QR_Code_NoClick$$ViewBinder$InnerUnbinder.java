package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * Clears the view fields set by the matching ViewBinder; unbind may run only once, and a second
 * call throws IllegalStateException.
 */
public class My_QR_Code_NoClick$$ViewBinder$InnerUnbinder<T extends My_QR_Code_NoClick> implements Unbinder {
  private T target;

  protected My_QR_Code_NoClick$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    // A null target marks the bindings as cleared for the check above.
    target = null;
  }

  protected void unbind(T target) {
    target.ivUserHead = null;
    target.tvMyCodeName = null;
    target.tvMyCodeQRCode = null;
    target.ivUserQRCode = null;
  }
}
