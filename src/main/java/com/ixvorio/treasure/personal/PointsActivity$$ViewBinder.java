/*
 * Binds PointsActivity's points text and get-points button to its fields by view id, and sends
 * button clicks to the activity's onClick. It returns an unbinder that keeps the button view so it
 * can later drop the click listener and null both fields.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PointsActivity$$ViewBinder<T extends PointsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming this description, when the id is missing from source, so the
    // layout must contain the button.
    view = finder.findRequiredView(source, R.id.btn_GetPoints, "field 'btnGetPoints' and method 'onClick'");
    target.btnGetPoints = finder.castView(view, R.id.btn_GetPoints, "field 'btnGetPoints'");
    unbinder.btnGetPointsView = view;
    // The debouncing listener forwards the click unchanged to the activity's onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvPoints = finder.castView(finder.findRequiredView(source, R.id.tv_Points, "field 'tvPoints'"), R.id.tv_Points, "field 'tvPoints'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PointsActivity> implements Unbinder {
    private T target;

    View btnGetPointsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target serves as a one-shot flag: it is nulled after the first unbind, so a second call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listener lets go of the anonymous listener, which holds a reference to the
      // activity.
      btnGetPointsView.setOnClickListener(null);
      target.btnGetPoints = null;
      target.tvPoints = null;
    }
  }
}
