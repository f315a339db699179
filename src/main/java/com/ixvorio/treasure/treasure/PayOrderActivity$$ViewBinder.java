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
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.goodsTitle = finder.castView((View) finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'"), R.id.goods_title, "field 'goodsTitle'");
    target.goodsTotalJoin = finder.castView((View) finder.findRequiredView(source, R.id.goods_total_join, "field 'goodsTotalJoin'"), R.id.goods_total_join, "field 'goodsTotalJoin'");
    target.goodsOrderCode = finder.castView((View) finder.findRequiredView(source, R.id.goods_order_code, "field 'goodsOrderCode'"), R.id.goods_order_code, "field 'goodsOrderCode'");
    view = (View) finder.findRequiredView(source, R.id.balance_pay, "field 'balancePay' and method 'onClick'");
    target.balancePay = finder.castView(view, R.id.balance_pay, "field 'balancePay'");
    unbinder.view2131624154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.points_pay, "field 'pointsPay' and method 'onClick'");
    target.pointsPay = finder.castView(view, R.id.points_pay, "field 'pointsPay'");
    unbinder.view2131624155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onClick'");
    target.alipay = finder.castView(view, R.id.alipay, "field 'alipay'");
    unbinder.view2131624156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.wechat_pay, "field 'wechatPay' and method 'onClick'");
    target.wechatPay = finder.castView(view, R.id.wechat_pay, "field 'wechatPay'");
    unbinder.view2131624158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bank_pay, "field 'bankPay' and method 'onClick'");
    target.bankPay = finder.castView(view, R.id.bank_pay, "field 'bankPay'");
    unbinder.view2131624159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rongbao_pay, "field 'rongBaoPay' and method 'onClick'");
    target.rongBaoPay = finder.castView(view, R.id.rongbao_pay, "field 'rongBaoPay'");
    unbinder.view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalMoney = finder.castView((View) finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'"), R.id.total_money, "field 'totalMoney'");
    view = (View) finder.findRequiredView(source, R.id.buy_now_confirm, "field 'buttonBuyNow' and method 'onClick'");
    target.buttonBuyNow = finder.castView(view, R.id.buy_now_confirm, "field 'buttonBuyNow'");
    unbinder.view2131624145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.forward_to_use_bribery, "field 'forwardToUserBribery' and method 'onClick'");
    target.forwardToUserBribery = view;
    unbinder.view2131624150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payNum = finder.castView((View) finder.findRequiredView(source, R.id.pay_num, "field 'payNum'"), R.id.pay_num, "field 'payNum'");
    target.briberySize = finder.castView((View) finder.findRequiredView(source, R.id.bribery_size, "field 'briberySize'"), R.id.bribery_size, "field 'briberySize'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayOrderActivity> implements Unbinder {
    private T target;

    View view2131624154;

    View view2131624155;

    View view2131624156;

    View view2131624158;

    View view2131624159;

    View view2131624157;

    View view2131624145;

    View view2131624150;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.goodsTitle = null;
      target.goodsTotalJoin = null;
      target.goodsOrderCode = null;
      view2131624154.setOnClickListener(null);
      target.balancePay = null;
      view2131624155.setOnClickListener(null);
      target.pointsPay = null;
      view2131624156.setOnClickListener(null);
      target.alipay = null;
      view2131624158.setOnClickListener(null);
      target.wechatPay = null;
      view2131624159.setOnClickListener(null);
      target.bankPay = null;
      view2131624157.setOnClickListener(null);
      target.rongBaoPay = null;
      target.totalMoney = null;
      view2131624145.setOnClickListener(null);
      target.buttonBuyNow = null;
      view2131624150.setOnClickListener(null);
      target.forwardToUserBribery = null;
      target.payNum = null;
      target.briberySize = null;
    }
  }
}
