package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

public class RechargeRecordActivity$$ViewBinder$InnerUnbinder<T extends RechargeRecordActivity> implements Unbinder {
  private T target;

  protected RechargeRecordActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second unbind throws, because target is null after the first.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Only the fields are cleared, since the binder attached no listeners for this activity.
   */
  protected void unbind(T target) {
    target.lvRechargeRecord = null;
    target.swipeRefresh = null;
  }
}
