/*
 * Binds the four text views of one recharge-record row (payment method, time, amount and status)
 * to the ViewHolder's fields by id. It returns an unbinder that nulls those fields. The ViewHolder
 * constructor triggers this through ButterKnife.bind(this, itemView), so source is the inflated
 * row and each id must exist in the row layout.
 */
package com.ixvorio.treasure.personal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class RechargeRecordAdapter$ViewHolder$$ViewBinder<T extends RechargeRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the field description if the row lacks the id; castView then
    // casts the view to the field's TextView type.
    target.tv_Payment_method = finder.castView(finder.findRequiredView(source, R.id.tv_Payment_method, "field 'tv_Payment_method'"), R.id.tv_Payment_method, "field 'tv_Payment_method'");
    target.tv_Payment_time = finder.castView(finder.findRequiredView(source, R.id.tv_Payment_time, "field 'tv_Payment_time'"), R.id.tv_Payment_time, "field 'tv_Payment_time'");
    target.tv_Payment_amount = finder.castView(finder.findRequiredView(source, R.id.tv_Payment_amount, "field 'tv_Payment_amount'"), R.id.tv_Payment_amount, "field 'tv_Payment_amount'");
    target.tv_Payment_status = finder.castView(finder.findRequiredView(source, R.id.tv_Payment_status, "field 'tv_Payment_status'"), R.id.tv_Payment_status, "field 'tv_Payment_status'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RechargeRecordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The unbinder works once: target is nulled after the fields are cleared, so a second call
     * throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only field references are cleared, since no listeners are set on the row views.
     */
    protected void unbind(T target) {
      target.tv_Payment_method = null;
      target.tv_Payment_time = null;
      target.tv_Payment_amount = null;
      target.tv_Payment_status = null;
    }
  }
}
