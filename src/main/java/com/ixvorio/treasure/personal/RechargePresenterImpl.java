/*
 * Recharge presenter that passes view requests to a PersonalModelImpl and passes the model's
 * results back to the view. The constructor creates its own model and registers itself as that
 * model's listener, so the model's success and failure callbacks arrive here and are forwarded to
 * the view given at construction. It keeps no state besides these two references.
 */
package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.SendCaptcha;

public class RechargePresenterImpl implements PersonalContact.RechargerAccountPresenter,
    PersonalModelImpl.RechargerAccountListener {

  PersonalContact.RechargerAccountView rechargerAccountView;
  PersonalModelImpl personalModel;

  public RechargePresenterImpl(PersonalContact.RechargerAccountView rechargerAccountView) {
    this.rechargerAccountView = rechargerAccountView;
    this.personalModel = new PersonalModelImpl();
    this.personalModel.setRechargerAccountListener(this);
  }

  @Override public void rechargeAccount(String payType, String money) {
    personalModel.rechargeAccount(payType, money);
  }

  /**
   * Forwards the payment result fields (code, ID, amount, order number, sign) to the model
   * unchanged.
   */
  @Override public void rechargeCallBack(String code, String ID, String Money, String orderNo, String Sign) {
    personalModel.rechargeCallBack(code, ID, Money, orderNo, Sign);
  }

  /**
   * The order result arrives as Object and is handed to the view without being inspected or cast.
   */
  @Override public void onRechargeAccountBack(Object  orderNoBean) {
    rechargerAccountView.onRechargeAccountBack(orderNoBean);
  }

  @Override public void onRechargeAccountFailed() {
    rechargerAccountView.onRechargeFailed();
  }

  @Override public void onRechargeCallBack(SendCaptcha sendCaptqb) {
    rechargerAccountView.onRechargeCallBack(sendCaptqb);
  }

  @Override public void onRechargeCallBackFailed() {
    rechargerAccountView.onRechargeCallBackFailed();
  }
}
