/*
 * getInstance lazily creates one shared instance under a lock. pay copies the server-prepared
 * fields into a WeChat PayReq, registers the app id and sends the request. It also stores the app
 * id that WXPayEntryActivity later reads to decode the reply.
 */
package com.ixvorio.treasure.wxapi;

import com.ixvorio.treasure.app.Application;
import com.ixvorio.treasure.bean.OrderPayResponseByWeChatBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Sends the order the shop's server prepared for WeChat to WeChat. WeChat answers through
 * WXPayEntryActivity.
 */
public class WeChatPay {
    private static WeChatPay instance;

    /**
     * Set only by pay, so it is null before the first payment.
     */
    private String appId;

    public static synchronized WeChatPay getInstance() {
        if (instance == null) {
            instance = new WeChatPay();
        }
        return instance;
    }

    private WeChatPay() {
    }

    String getAppId() {
        return appId;
    }

    public void pay(OrderPayResponseByWeChatBean.DataBean data) {
        appId = data.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(Application.getApplication(), appId);
        // Registers the app id with WeChat before the request is sent through the same API object.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageValue();
        // The signature is copied as the server produced it; the other fields are likewise sent
        // unchanged.
        req.sign = data.getSign();
        api.sendReq(req);
    }
}
