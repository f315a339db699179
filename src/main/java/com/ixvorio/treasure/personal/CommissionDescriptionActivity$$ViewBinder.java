package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Binds the two required text views. A missing id or a wrong view type throws during bind.
 */
public class CommissionDescriptionActivity$$ViewBinder<T extends CommissionDescriptionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before binding, so it is always returned even though this class sets
    // no listeners.
    CommissionDescriptionActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_Comm_One, "field 'tvCommOne'");
    target.tvCommOne = finder.castView(view, R.id.tv_Comm_One, "field 'tvCommOne'");
    view = finder.findRequiredView(source, R.id.tv_Comm_Two, "field 'tvCommTwo'");
    target.tvCommTwo = finder.castView(view, R.id.tv_Comm_Two, "field 'tvCommTwo'");
    return unbinder;
  }

  protected CommissionDescriptionActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CommissionDescriptionActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
