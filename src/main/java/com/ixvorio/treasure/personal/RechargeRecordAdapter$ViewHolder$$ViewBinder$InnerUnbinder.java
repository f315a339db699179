package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

public class RechargeRecordAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends RechargeRecordAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected RechargeRecordAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * Unbinding twice throws, because target is cleared after the first call.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Releases the four text views so the holder no longer keeps them.
   */
  protected void unbind(T target) {
    target.tv_Payment_method = null;
    target.tv_Payment_time = null;
    target.tv_Payment_amount = null;
    target.tv_Payment_status = null;
  }
}
