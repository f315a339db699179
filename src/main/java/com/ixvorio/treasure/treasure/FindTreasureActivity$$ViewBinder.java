package com.ixvorio.treasure.treasure;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

/**
 * Looks up and casts the list and refresh views. A missing id or wrong view type throws, naming
 * the field.
 */
public class FindTreasureActivity$$ViewBinder<T extends FindTreasureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FindTreasureActivity$$ViewBinder$InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.treasure_list, "field 'treasureList'");
    target.treasureList = finder.<RecycleViewFooter>castView(view, R.id.treasure_list, "field 'treasureList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    // No click handlers are bound here, so the unbinder only has fields to clear.
    return viewBinder;
  }

  protected FindTreasureActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new FindTreasureActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
