package com.ixvorio.treasure.bribery;

import com.ixvorio.treasure.bean.AddMemberCashOutBean;
import com.ixvorio.treasure.bean.BriberyMoneyBean;
import com.ixvorio.treasure.bean.WithDrawListBean;

/**
 * Groups the red packet, withdraw list and cash-out contracts under one name.
 */
public interface Contact {

    /**
     * 红包列表结果回调
     */
    interface BriberyView {
        void onBriberyListBack(BriberyMoneyBean briberyMoneyBean);

        void onBriberyListFailed();
    }

    /**
     * 红包列表接口
     */
    interface BriberyPresenter {
        /**
         * useType "1" usable, "2" used, "3" expired; goRecordId limits the list to one order, or null.
         */
        void getBriberyList(String useType, String pageNum, String goRecordId);
    }

    /**
     * 提现记录结果回调
     */
    interface WithDrawView {
        void onWithDrawListBack(WithDrawListBean withDrawListBean);

        void onWithDrawListFailed();
    }

    /**
     * 提现记录接口
     */
    interface WithDrawPresenter {
        void getWithDrawList(String pageNum);
    }

    /**
     * 申请提现接口
     */
    interface CashOutPresenter {
        void addMemberCashOut(String amount, String bankName, String openingAccount, String code);

        void sendMsgCode(String phone, int type);
    }

    /**
     * 申请提现结果回调
     */
    interface MemberCashOutView {
        void showMsg(String msg);

        void msgCodeFormValidFailed(String msg);

        void onAddCashOutSuccess(AddMemberCashOutBean addMemberCashOutBean);

        void onAddCashOutFailed();
    }
}
