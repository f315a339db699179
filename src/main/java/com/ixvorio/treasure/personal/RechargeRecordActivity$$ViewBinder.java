/*
 * Binds RechargeRecordActivity's record list and swipe-refresh layout to its fields by id. It
 * returns an unbinder that nulls both fields. No listeners are attached here, so unbinding only
 * clears the two references.
 */
package com.ixvorio.treasure.personal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class RechargeRecordActivity$$ViewBinder<T extends RechargeRecordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if its id is missing from source, so the layout must contain both views.
    // castView then casts each view to its field's type.
    target.lvRechargeRecord = finder.castView(finder.findRequiredView(source, R.id.lv_RechargeRecord, "field 'lvRechargeRecord'"), R.id.lv_RechargeRecord, "field 'lvRechargeRecord'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RechargeRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The unbinder works once: target is cleared after the first call, and any later call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvRechargeRecord = null;
      target.swipeRefresh = null;
    }
  }
}
