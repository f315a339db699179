/*
 * Binds the list, the refresh layout and the submit button of the usable-red-packet screen onto
 * the activity by resource id. The submit button also gets a click listener that forwards to the
 * activity's onClick. The unbinder keeps the raw button view so that unbinding can detach that
 * listener and then clear all three fields.
 */
package com.ixvorio.treasure.bribery.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class BriberyToUseActivity$$ViewBinder<T extends BriberyToUseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);


    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");


    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");



      View view;
    // A single required lookup serves both the field and the click handler, so a missing id is
    // reported for both.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");

    // The unbinder keeps its own reference to the view, so it can still remove the listener after
    // target.submit has been cleared.
    unbinder.submitView = view;
    // The Butter Knife debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BriberyToUseActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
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

      // Removing the listener lets go of the anonymous class that holds the target.
      submitView.setOnClickListener(null);
      target.submit = null;
    }
  }
}
