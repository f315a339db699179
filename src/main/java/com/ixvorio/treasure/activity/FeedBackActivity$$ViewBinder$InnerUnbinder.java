package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Each instance may unbind only once, and a second unbind() throws.
 */
public class FeedBackActivity$$ViewBinder$InnerUnbinder<T extends FeedBackActivity> implements Unbinder {
  View view;

  private T target;

  protected FeedBackActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.spLeixing = null;
    target.etInputEmail = null;
    target.etLianXiPhone = null;
    target.spZhuti = null;
    target.etSuggestion = null;
    // view holds the submit button. Clearing its listener drops the listener that calls back into
    // the activity.
    view.setOnClickListener(null);
    target.btnTiJiao = null;
    target.llEmail = null;
    target.llPhone = null;
  }
}
