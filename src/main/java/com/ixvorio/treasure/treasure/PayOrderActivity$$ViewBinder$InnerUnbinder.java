package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;

public class PayOrderActivity$$ViewBinder$InnerUnbinder<T extends PayOrderActivity> implements Unbinder {
  private T target;

  View view2131624154;

  View view2131624155;

  View view2131624156;

  View view2131624158;

  View view2131624159;

  View view2131624157;

  View view2131624145;

  View view2131624150;

  protected PayOrderActivity$$ViewBinder$InnerUnbinder(T target) {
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
