package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder$$ViewBinder<T extends LogisticalDetailActivity.LogisticalAdapter.LogisticalViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id here is required. If one is missing from item_logistical_list, binding fails and
    // names the quoted field.
    view = finder.findRequiredView(source, R.id.center_circle, "field 'centerCircle'");
    target.centerCircle = finder.castView(view, R.id.center_circle, "field 'centerCircle'");
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    // topLine, bottomLine and centerCircleLayout are declared as plain View, so they need no cast.
    // The other three are cast to their declared widget types.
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

  protected LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
