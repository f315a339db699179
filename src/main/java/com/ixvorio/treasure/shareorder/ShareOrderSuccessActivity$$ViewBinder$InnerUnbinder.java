package com.ixvorio.treasure.shareorder;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the three clickable views so that unbind can detach their listeners as well as clear the
 * fields.
 */
public class ShareOrderSuccessActivity$$ViewBinder$InnerUnbinder<T extends ShareOrderSuccessActivity> implements Unbinder {
  private T target;

  View treasureForwardView;

  View shareForwardView;

  View shareDialogView;

  protected ShareOrderSuccessActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding works only once. The target is nulled after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    treasureForwardView.setOnClickListener(null);
    target.treasureForward = null;

    shareForwardView.setOnClickListener(null);
    target.shareForward = null;

    shareDialogView.setOnClickListener(null);
    target.shareDialog = null;

  }
}
