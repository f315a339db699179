/*
 * Binds WithDrawActivity's annotated fields to views found in its layout and routes clicks on the
 * code button and the submit button to the activity's onClick. bind fills the fields, attaches one
 * debouncing listener to each of the two clickable views, and returns an unbinder that keeps those
 * two views. Calling unbind on that unbinder removes both listeners and sets every bound field to
 * null. A second call to unbind throws.
 */
package com.ixvorio.treasure.bribery.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error. castView then casts the view to the field's declared type.
    target.commissionBalance = finder.castView(finder.findRequiredView(source, R.id.commission_balance, "field 'commissionBalance'"), R.id.commission_balance, "field 'commissionBalance'");
    target.withdrawAmount = finder.castView(finder.findRequiredView(source, R.id.withdraw_amount, "field 'withdrawAmount'"), R.id.withdraw_amount, "field 'withdrawAmount'");
    target.bankName = finder.castView(finder.findRequiredView(source, R.id.bank_name, "field 'bankName'"), R.id.bank_name, "field 'bankName'");
    target.bankAccount = finder.castView(finder.findRequiredView(source, R.id.bank_account, "field 'bankAccount'"), R.id.bank_account, "field 'bankAccount'");
    target.msgCode = finder.castView(finder.findRequiredView(source, R.id.msg_code, "field 'msgCode'"), R.id.msg_code, "field 'msgCode'");
    view = finder.findRequiredView(source, R.id.get_msg_code, "field 'getMsgCode' and method 'onClick'");
    target.getMsgCode = finder.castView(view, R.id.get_msg_code, "field 'getMsgCode'");
    // Kept in the unbinder so that unbind can remove this view's listener without going through
    // the target's field.
    unbinder.getMsgCodeView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw_submit, "field 'withdrawSubmit' and method 'onClick'");
    target.withdrawSubmit = finder.castView(view, R.id.withdraw_submit, "field 'withdrawSubmit'");
    unbinder.withdrawSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WithDrawActivity> implements Unbinder {
    private T target;

    View getMsgCodeView;

    View withdrawSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * After this runs, every bound field of the activity reads null, so nothing should touch those
     * views once unbind is called.
     */
    protected void unbind(T target) {
      target.commissionBalance = null;
      target.withdrawAmount = null;
      target.bankName = null;
      target.bankAccount = null;
      target.msgCode = null;
      getMsgCodeView.setOnClickListener(null);
      target.getMsgCode = null;
      withdrawSubmitView.setOnClickListener(null);
      target.withdrawSubmit = null;
    }
  }
}
