package com.ixvorio.treasure.bribery.activity;

import android.view.View;

import butterknife.Unbinder;

public class BriberyToUseActivity$$ViewBinder$InnerUnbinder<T extends BriberyToUseActivity> implements Unbinder {
  private T target;

  View submitView;

  protected BriberyToUseActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.recycleView = null;
    target.swipeRefresh = null;

    // The listener is removed through the kept view, because target.submit is cleared on the next
    // line.
    submitView.setOnClickListener(null);
    target.submit = null;
  }
}
