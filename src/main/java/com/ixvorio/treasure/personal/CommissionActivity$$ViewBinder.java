/*
 * Binds the views of CommissionActivity to its annotated fields and routes clicks on four of them
 * to the activity's onClick. bind looks up each required view in the source by its ID, casts it to
 * the field's type and assigns it. For the four clickable views it also keeps the view in the
 * returned unbinder and attaches a debouncing listener. The unbinder later detaches those
 * listeners and nulls every field, and it may be used only once.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class CommissionActivity$$ViewBinder<T extends CommissionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the ID is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.commission_tab_layout, "field 'commissionTabLayout'");
    target.commissionTabLayout = finder.castView(view, R.id.commission_tab_layout, "field 'commissionTabLayout'");
    view = finder.findRequiredView(source, R.id.commission_view_pager, "field 'commissionViewPager'");
    target.commissionViewPager = finder.castView(view, R.id.commission_view_pager, "field 'commissionViewPager'");
    view = finder.findRequiredView(source, R.id.apply_withdraw, "field 'applyWithdraw' and method 'onClick'");
    target.applyWithdraw = finder.castView(view, R.id.apply_withdraw, "field 'applyWithdraw'");
    // The view is kept apart from the target field so unbind can still reach it to remove the
    // listener.
    unbinder.applyWithdrawView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so double taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.income_count, "field 'inComeCount'");
    target.inComeCount = finder.castView(view, R.id.income_count, "field 'inComeCount'");
    view = finder.findRequiredView(source, R.id.cash_out_count, "field 'cashOutCount'");
    target.cashOutCount = finder.castView(view, R.id.cash_out_count, "field 'cashOutCount'");
    view = finder.findRequiredView(source, R.id.commission_remain, "field 'commissionRemain'");
    target.commissionRemain = finder.castView(view, R.id.commission_remain, "field 'commissionRemain'");
    view = finder.findRequiredView(source, R.id.withdraw_detail, "field 'withdrawDetail' and method 'onClick'");
    target.withdrawDetail = finder.castView(view, R.id.withdraw_detail, "field 'withdrawDetail'");
    unbinder.withdrawDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Commission_Description, "field 'tvCommissionDescription' and method 'onClick'");
    target.tvCommissionDescription = finder.castView(view, R.id.tv_Commission_Description, "field 'tvCommissionDescription'");
    unbinder.tvCommissionDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views so one unbind call can undo every binding made
   * in bind.
   */
  protected static class InnerUnbinder<T extends CommissionActivity> implements Unbinder {
    private T target;

    View applyWithdrawView;

    View withdrawDetailView;

    View tvBackView;

    View tvCommissionDescriptionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second call throws instead of silently
      // repeating work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed before its field is nulled, using the stored
     * view rather than the field.
     */
    protected void unbind(T target) {
      target.title = null;
      target.commissionTabLayout = null;
      target.commissionViewPager = null;
      applyWithdrawView.setOnClickListener(null);
      target.applyWithdraw = null;
      target.inComeCount = null;
      target.cashOutCount = null;
      target.commissionRemain = null;
      withdrawDetailView.setOnClickListener(null);
      target.withdrawDetail = null;
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      tvCommissionDescriptionView.setOnClickListener(null);
      target.tvCommissionDescription = null;
    }
  }
}
