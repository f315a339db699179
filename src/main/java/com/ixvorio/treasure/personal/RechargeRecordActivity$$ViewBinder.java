package com.ixvorio.treasure.personal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class RechargeRecordActivity$$ViewBinder<T extends RechargeRecordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RechargeRecordActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both views are required, so a layout missing either id fails here rather than leaving a null
    // field for later.
    target.lvRechargeRecord = finder.castView(finder.findRequiredView(source, R.id.lv_RechargeRecord, "field 'lvRechargeRecord'"), R.id.lv_RechargeRecord, "field 'lvRechargeRecord'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    return unbinder;
  }

  protected RechargeRecordActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RechargeRecordActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
