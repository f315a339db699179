package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.BuyNowOrderBean;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.bean.SendCaptcha;

/**
 * Callbacks for ordering, balance, score and payment requests. All of them arrive on the main
 * thread.
 */
public interface GoodsModel$AddGoodsOrderListener {
    void onAddGoodsOrderBack(BuyNowOrderBean buyNowOrderBean);

    void getMemberBalanceBack(PayOrderBalance payOrderBalance);

    void getMemberScoreBack(SendCaptcha sendCaptcha);

    /**
     * Receives OrderPayResponseBean, OrderPayResponseByWeChatBean or OrderRongBaoPayResponseBean
     * depending on the payment channel, so the implementer must check the type.
     */
    void orderPayResponseBack(Object payOrderBalance);

    void onAddGoodsOrderFail();

    void onNotifyOrderPayCallBack(SendCaptcha payCallBack);
}
