/*
 * Binds the four TextView fields of a withdrawal row holder to views found by id in a given
 * source, and returns an unbinder that later nulls those same fields. bind must run before the
 * holder's fields are read, and the returned unbinder can be used once.
 */
package com.ixvorio.treasure.bribery.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class WithDrawListAdapter$WithDrawViewHolder$$ViewBinder<T extends WithDrawListAdapter.WithDrawViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and keeps the target, so unbind can clear the fields that are
    // set below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the source;
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.withdraw_time, "field 'withdrawTime'");
    target.withdrawTime = finder.castView(view, R.id.withdraw_time, "field 'withdrawTime'");
    
    view = finder.findRequiredView(source, R.id.withdraw_decrease, "field 'withdrawDecrease'");
    target.withdrawDecrease = finder.castView(view, R.id.withdraw_decrease, "field 'withdrawDecrease'");
    
    view = finder.findRequiredView(source, R.id.withdraw_fee, "field 'withdrawFee'");
    target.withdrawFee = finder.castView(view, R.id.withdraw_fee, "field 'withdrawFee'");
    
    view = finder.findRequiredView(source, R.id.withdraw_account, "field 'withdrawAccount'");
    target.withdrawAccount = finder.castView(view, R.id.withdraw_account, "field 'withdrawAccount'");
    
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WithDrawListAdapter.WithDrawViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.withdrawTime = null;
      target.withdrawDecrease = null;
      target.withdrawFee = null;
      target.withdrawAccount = null;

    }
  }
}
