/*
 * Connects PersonalRewardFragment to its layout with ButterKnife. bind finds the recycle_view and
 * swipeRefresh views in source, casts them and stores them in the fragment's fields. The
 * InnerUnbinder it returns keeps the fragment until unbind nulls those two fields again.
 */
package com.ixvorio.treasure.personal;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

public class PersonalRewardFragment$$ViewBinder<T extends PersonalRewardFragment> implements ViewBinder<T> {
  /**
   * Both lookups are required, so a missing id or a view of the wrong type fails here with the
   * quoted field description instead of leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PersonalRewardFragment>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching the
      // fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycleView = null;
      target.swipeRefreshLayout = null;
    }
  }
}
