/*
 * Validates withdrawal requests, sends them to the bribery model, and passes the model's result
 * back to a cash-out view. The constructor registers this object as the model's listener, so
 * results reach the view through onCashOutSuccess and onCashOutFailed. sendMsgCode requests an SMS
 * code on an IO thread and reports only failures, on the main thread.
 */
package com.ixvorio.treasure.bribery.fragment;

import com.ixvorio.treasure.bean.AddMemberCashOutBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.bribery.BriberyModelImpl;
import com.ixvorio.treasure.bribery.BriberyModelImpl.AddMemberCashOutListener;
import com.ixvorio.treasure.bribery.Contact.CashOutPresenter;
import com.ixvorio.treasure.bribery.Contact.MemberCashOutView;
import com.ixvorio.treasure.net.UrlManager;

import miverix.util.StringHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CashOutPresenterImpl implements AddMemberCashOutListener, CashOutPresenter {

    MemberCashOutView memberCashOutView;
    BriberyModelImpl briberyModel;
    /**
     * This is the lowest amount accepted for a withdrawal, and the parsed amount is compared
     * against it.
     */
    final int minCashOutCount = 100;

    public CashOutPresenterImpl(MemberCashOutView memberCashOutView) {
        this.memberCashOutView = memberCashOutView;
        briberyModel = new BriberyModelImpl();
        briberyModel.setAddMemberCashOutListener(this);
    }

    @Override
    public void addMemberCashOut(String amount, String bankName, String openingAccount, String code) {
        // amount must be a numeric string, because it is parsed before any emptiness check. For
        // example, "50" is below 100 and only shows a message. "150" with a non-empty code and
        // bank name is forwarded, but if either of those is empty nothing happens. openingAccount
        // is not checked.
        if(Double.valueOf(amount)<minCashOutCount){
            memberCashOutView.showMsg("提现金额未达到要求，无法提现！");
        }else if(!StringHelper.isEmpty(code)&&!StringHelper.isEmpty(bankName)&&!StringHelper.isEmpty(amount))
            briberyModel.addMemberCashOut( amount,  bankName,  openingAccount,  code);
    }

    @Override
    public void sendMsgCode(String phone, int type) {
        UrlManager.getSendCaptcha(phone, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha sendCaptcha) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        memberCashOutView.msgCodeFormValidFailed("短信发送失败。");
                    }
                });
    }

    @Override
    public void onCashOutSuccess(AddMemberCashOutBean data) {
        memberCashOutView.onAddCashOutSuccess(data);
    }

    @Override
    public void onCashOutFailed() {
        memberCashOutView.onAddCashOutFailed();
    }
}
