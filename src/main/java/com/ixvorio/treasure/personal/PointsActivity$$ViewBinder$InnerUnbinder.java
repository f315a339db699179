package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

public class PointsActivity$$ViewBinder$InnerUnbinder<T extends PointsActivity> implements Unbinder {
  private T target;

  View btnGetPointsView;

  protected PointsActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * Clearing target makes a second unbind throw instead of touching views that were already
   * released.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    // Detaching the listener drops the view's reference back to the activity.
    btnGetPointsView.setOnClickListener(null);
    target.btnGetPoints = null;
    target.tvPoints = null;
  }
}
