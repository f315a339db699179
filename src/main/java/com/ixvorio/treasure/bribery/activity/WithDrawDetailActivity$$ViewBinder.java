/*
 * Binds the withdrawal list, its refresh layout and the empty-state text onto the activity by
 * resource id. It returns an unbinder that sets those three fields back to null. Each lookup is
 * required, so a layout without any of these ids stops binding.
 */
package com.ixvorio.treasure.bribery.activity;


import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class WithDrawDetailActivity$$ViewBinder<T extends WithDrawDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);


    target.receiveView = finder.castView(finder.findRequiredView(source, R.id.receive_view, "field 'receiveView'"), R.id.receive_view, "field 'receiveView'");


    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");


    // The cast must match the declared field type, which is a TextView here.
    target.noWithdrawInfoLayout = finder.castView(finder.findRequiredView(source, R.id.no_withdraw_info_layout, "field 'noWithdrawInfoLayout'"), R.id.no_withdraw_info_layout, "field 'noWithdrawInfoLayout'");



    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WithDrawDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.receiveView = null;
      target.swipeRefresh = null;
      target.noWithdrawInfoLayout = null;
    }
  }
}
