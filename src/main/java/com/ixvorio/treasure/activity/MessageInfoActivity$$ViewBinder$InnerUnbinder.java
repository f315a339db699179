package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the fields bound by MessageInfoActivity$$ViewBinder. A second unbind throws, because target
 * is null by then.
 */
public class MessageInfoActivity$$ViewBinder$InnerUnbinder<T extends MessageInfoActivity> implements Unbinder {
  private T target;

  View ivBackView;

  protected MessageInfoActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    this.target = null;
  }

  protected void unbind(T target) {
    target.tvMessageInfoContent = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    target.ivBack = null;
  }
}
