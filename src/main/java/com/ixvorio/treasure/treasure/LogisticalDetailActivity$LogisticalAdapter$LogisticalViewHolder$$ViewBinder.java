/*
 * Binds the six views of one logistics list row into a view holder's fields, and clears them again
 * through the returned unbinder. Each view is looked up as required by id. Fields declared as
 * plain View are assigned directly, and the rest are cast to the field's type first. The row
 * adapter's onBindViewHolder uses these fields without null checks, so they must be bound before
 * any row is drawn.
 */
package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder$$ViewBinder<T extends LogisticalDetailActivity.LogisticalAdapter.LogisticalViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.center_circle, "field 'centerCircle'");
    target.centerCircle = finder.castView(view, R.id.center_circle, "field 'centerCircle'");
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    // No cast is needed because the field is declared as a plain View.
    target.topLine = view;
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
    view = finder.findRequiredView(source, R.id.logistical_status_time, "field 'logisticalStatusTime'");
    target.logisticalStatusTime = finder.castView(view, R.id.logistical_status_time, "field 'logisticalStatusTime'");
    view = finder.findRequiredView(source, R.id.logistical_status, "field 'logisticalStatus'");
    target.logisticalStatus = finder.castView(view, R.id.logistical_status, "field 'logisticalStatus'");
    view = finder.findRequiredView(source, R.id.center_circle_layout, "field 'centerCircleLayout'");
    target.centerCircleLayout = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticalDetailActivity.LogisticalAdapter.LogisticalViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is set to null after the first call has cleared
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that clears each of the six fields; unbind() calls it once and then drops
     * its own reference to the target.
     */
    protected void unbind(T target) {
      target.centerCircle = null;
      target.topLine = null;
      target.bottomLine = null;
      target.logisticalStatusTime = null;
      target.logisticalStatus = null;
      target.centerCircleLayout = null;
    }
  }
}
