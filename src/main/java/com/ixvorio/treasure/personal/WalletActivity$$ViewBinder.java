/*
 * Binds the wallet screen's views to fields of a WalletActivity and sends clicks on its two
 * buttons to the activity's onClick. bind looks up each view by id in source, requires it to be
 * present, casts it and stores it on the target. It also records the two clickable views in the
 * returned unbinder. That unbinder works once: it removes the click listeners, clears the target's
 * fields and then drops the target.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class WalletActivity$$ViewBinder<T extends com.ixvorio.treasure.personal.WalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each button view can be recorded in it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_Money, "field 'tvMoney'"), R.id.tv_Money, "field 'tvMoney'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_Recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = finder.castView(view, R.id.btn_Recharge, "field 'btnRecharge'");
    // The view is kept here so that unbind can remove its listener without reading the target's
    // field.
    unbinder.btnRechargeView = view;
    // The debouncing listener drops extra clicks that come in quick succession before it calls the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commission_detail, "field 'btnCommissionDetail' and method 'onClick'");
    target.btnCommissionDetail = finder.castView(view, R.id.btn_commission_detail, "field 'btnCommissionDetail'");
    unbinder.btnCommissionDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.commissionMoney = finder.castView(finder.findRequiredView(source, R.id.commission_money, "field 'commissionMoney'"), R.id.commission_money, "field 'commissionMoney'");
    return unbinder;
  }

  /**
   * This factory is protected so that a subclass can supply its own unbinder, one that clears more
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.ixvorio.treasure.personal.WalletActivity> implements Unbinder {
    private T target;

    View btnRechargeView;

    View btnCommissionDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the line below nulls target after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, so the buttons no longer call into the
     * activity once its fields are nulled.
     */
    protected void unbind(T target) {
      target.tvMoney = null;
      btnRechargeView.setOnClickListener(null);
      target.btnRecharge = null;
      btnCommissionDetailView.setOnClickListener(null);
      target.btnCommissionDetail = null;
      target.commissionMoney = null;
    }
  }
}
