/*
 * Looks up the list and swipe-refresh views that FindTreasureActivity requires and assigns them to
 * its fields. Because no listeners are attached, the unbinder keeps no views and only nulls the
 * two fields, once.
 */
package com.ixvorio.treasure.treasure;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

public class FindTreasureActivity$$ViewBinder<T extends FindTreasureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.treasure_list, "field 'treasureList'");
    target.treasureList = finder.<RecycleViewFooter>castView(view, R.id.treasure_list, "field 'treasureList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindTreasureActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.treasureList = null;

      target.swipeRefresh = null;
    }
  }
}
