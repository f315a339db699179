package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the fields bound by MessageActivity$$ViewBinder. A second unbind throws, because target is
 * null by then.
 */
public class MessageActivity$$ViewBinder$InnerUnbinder<T extends MessageActivity> implements Unbinder {
  private T target;

  View tvBackView;

  protected MessageActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    this.target = null;
  }

  protected void unbind(T target) {
    target.lvMessage = null;
    target.swipeRefresh = null;

    // Removing the listener drops its reference to the activity.
    tvBackView.setOnClickListener(null);
    target.tvBack = null;
  }
}
