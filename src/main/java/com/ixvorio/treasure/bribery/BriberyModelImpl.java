package com.ixvorio.treasure.bribery;

import com.ixvorio.treasure.bean.AddMemberCashOutBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.functions.Action1;

/**
 * 红包与提现数据处理
 */
public class BriberyModelImpl {

    AddMemberCashOutListener addMemberCashOutListener;

    public void setAddMemberCashOutListener(AddMemberCashOutListener addMemberCashOutListener) {
        this.addMemberCashOutListener = addMemberCashOutListener;
    }

    public interface AddMemberCashOutListener {
        void onCashOutSuccess(AddMemberCashOutBean data);

        void onCashOutFailed();
    }

    /**
     * UrlManager's parameter names do not match the query fields it fills: its values go, in
     * order, to money, banknumber, linkphone and invite. So the amount goes first, the account
     * number to banknumber, the bank name to linkphone (no field of its own) and the SMS code to
     * invite.
     */
    public void addMemberCashOut(String amount, String bankName, String openingAccount, String code) {
        UrlManager.addMemberCashOut(amount, openingAccount, bankName, code)
                .subscribe(new Action1<AddMemberCashOutBean>() {
                    @Override
                    public void call(AddMemberCashOutBean addMemberCashOutBean) {
                        addMemberCashOutListener.onCashOutSuccess(addMemberCashOutBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        addMemberCashOutListener.onCashOutFailed();
                    }
                });
    }
}
