package com.ixvorio.treasure.activity;

import butterknife.Unbinder;

/**
 * Nulls the bound field. Calling unbind twice throws, because target is cleared after the first
 * call.
 */
public class MessageViewHolder$$ViewBinder$InnerUnbinder<T extends MessageViewHolder> implements Unbinder {
  private T target;

  protected MessageViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    this.target = null;
  }

  protected void unbind(T target) {
    target.tv_MessageContent = null;
  }
}
