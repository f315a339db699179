/*
 * Binds the pay-order screen's views to the fields of a PayOrderActivity and wires its click
 * listeners, then undoes both when unbound. bind looks up each required view in the source, casts
 * it to its field type and stores it on the target. Views that take clicks also get a debouncing
 * listener that forwards to target.onClick, and the view is kept in the unbinder so the listener
 * can be removed later. The returned InnerUnbinder holds the target until unbind is called once,
 * which nulls every bound field and detaches those listeners.
 */
package com.ixvorio.treasure.treasure;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ViewBinder<T> {
  /**
   * The lookups run in a fixed order, and findRequiredView fails as soon as an id is missing from
   * the layout. In that case no InnerUnbinder is returned, and fields bound earlier stay set on
   * the target.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Display-only views are looked up and cast in one expression, with no local kept, because
    // they need no listener and so nothing for the unbinder to clear.
    target.goodsTitle = finder.castView(finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'"), R.id.goods_title, "field 'goodsTitle'");
    target.goodsTotalJoin = finder.castView(finder.findRequiredView(source, R.id.goods_total_join, "field 'goodsTotalJoin'"), R.id.goods_total_join, "field 'goodsTotalJoin'");
    target.goodsOrderCode = finder.castView(finder.findRequiredView(source, R.id.goods_order_code, "field 'goodsOrderCode'"), R.id.goods_order_code, "field 'goodsOrderCode'");
    // Each clickable view goes through the shared local: it is found once, cast into the target
    // field, and recorded on the unbinder. The unbinder needs the plain View reference to clear
    // its listener.
    view = finder.findRequiredView(source, R.id.balance_pay, "field 'balancePay' and method 'onClick'");
    target.balancePay = finder.castView(view, R.id.balance_pay, "field 'balancePay'");
    unbinder.balancePayView = view;
    // The debouncing base class drops rapid repeat clicks before calling doClick. Every clickable
    // view in this method forwards to the same target.onClick, which tells the views apart by
    // identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.points_pay, "field 'pointsPay' and method 'onClick'");
    target.pointsPay = finder.castView(view, R.id.points_pay, "field 'pointsPay'");
    unbinder.pointsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onClick'");
    target.alipay = finder.castView(view, R.id.alipay, "field 'alipay'");
    unbinder.alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_pay, "field 'wechatPay' and method 'onClick'");
    target.wechatPay = finder.castView(view, R.id.wechat_pay, "field 'wechatPay'");
    unbinder.wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_pay, "field 'bankPay' and method 'onClick'");
    target.bankPay = finder.castView(view, R.id.bank_pay, "field 'bankPay'");
    unbinder.bankPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rongbao_pay, "field 'rongBaoPay' and method 'onClick'");
    target.rongBaoPay = finder.castView(view, R.id.rongbao_pay, "field 'rongBaoPay'");
    unbinder.rongBaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.totalMoney = finder.castView(finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'"), R.id.total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.buy_now_confirm, "field 'buttonBuyNow' and method 'onClick'");
    target.buttonBuyNow = finder.castView(view, R.id.buy_now_confirm, "field 'buttonBuyNow'");
    unbinder.buttonBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.forward_to_use_bribery, "field 'forwardToUserBribery' and method 'onClick'");
    // This field is declared as a plain View, so the found view is stored without a cast.
    target.forwardToUserBribery = view;
    unbinder.forwardToUserBriberyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.payNum = finder.castView(finder.findRequiredView(source, R.id.pay_num, "field 'payNum'"), R.id.pay_num, "field 'payNum'");
    target.briberySize = finder.castView(finder.findRequiredView(source, R.id.bribery_size, "field 'briberySize'"), R.id.bribery_size, "field 'briberySize'");
    return unbinder;
  }

  /**
   * An overridable hook that returns the unbinder that bind fills in with clickable views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target plus one view reference for each view that had a click listener attached in
   * bind.
   */
  protected static class InnerUnbinder<T extends PayOrderActivity> implements Unbinder {
    private T target;

    View balancePayView;

    View pointsPayView;

    View alipayView;

    View wechatPayView;

    View bankPayView;

    View rongBaoPayView;

    View buttonBuyNowView;

    View forwardToUserBriberyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw instead of nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared on the saved view references rather than on the target fields, because
     * those fields are set to null in this same pass.
     */
    protected void unbind(final T target) {
      target.goodsTitle = null;
      target.goodsTotalJoin = null;
      target.goodsOrderCode = null;
      balancePayView.setOnClickListener(null);
      target.balancePay = null;
      pointsPayView.setOnClickListener(null);
      target.pointsPay = null;
      alipayView.setOnClickListener(null);
      target.alipay = null;
      wechatPayView.setOnClickListener(null);
      target.wechatPay = null;
      bankPayView.setOnClickListener(null);
      target.bankPay = null;
      rongBaoPayView.setOnClickListener(null);
      target.rongBaoPay = null;
      target.totalMoney = null;
      buttonBuyNowView.setOnClickListener(null);
      target.buttonBuyNow = null;
      forwardToUserBriberyView.setOnClickListener(null);
      target.forwardToUserBribery = null;
      target.payNum = null;
      target.briberySize = null;
    }
  }
}
