/*
 * Binds the two views of the logistics detail screen into the activity's fields and returns an
 * unbinder that sets them to null again. bind looks each view up by id and casts it to the field's
 * type. The InnerUnbinder holds the target only until unbind is called.
 */
package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class LogisticalDetailActivity$$ViewBinder<T extends LogisticalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in source, so a layout that lacks either view
    // fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.logistical_list, "field 'logisticalList'");
    target.logisticalList = finder.castView(view, R.id.logistical_list, "field 'logisticalList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticalDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.logisticalList = null;
      target.swipeRefreshLayout = null;
    }
  }
}
