package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.BuyNowOrderBean;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.bean.SendCaptcha;

/**
 * Callbacks for the order presenter. Of these, only the addGoRecord request has a failure
 * callback.
 */
public interface TreasureContact$CreateOrderRecordView {
    void addGoRecordBack(BuyNowOrderBean dataBean);

    void addGoRecordFailed();

    void orderPayResponseBack(Object dataBean);

    void getMemberBalanceBack(PayOrderBalance dataBean);

    void getMemberScoreBack(SendCaptcha dataBean);

    void onNotifyOrderPayCallBack(SendCaptcha dataBean);
}
