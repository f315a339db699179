package com.ixvorio.treasure.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

public class PersonalTreasureFragment$$ViewBinder<T extends PersonalTreasureFragment> implements ViewBinder<T> {
  /**
   * Both views are required. A missing id or a wrong view type throws, naming the field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PersonalTreasureFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycleView = (RecycleViewFooter) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected PersonalTreasureFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PersonalTreasureFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
