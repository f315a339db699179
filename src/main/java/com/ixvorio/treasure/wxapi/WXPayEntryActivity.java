/*
 * The WeChat API object is created with the app id that WeChatPay stored on its last pay call, and
 * handleIntent delivers the result to onResp. The listener is held in a static field, so it stays
 * set after the paying screen is gone, until it is replaced. The screen finishes in every path,
 * whether or not a listener is set.
 */
package com.ixvorio.treasure.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat starts this screen with the result of a payment. The result goes to the listener the
 * paying screen set: errCode 0 paid, -2 cancelled by the user, anything else failed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public interface WeChatPayListener {
        void onPaySuccess(BaseResp resp);

        void onPayFailed(BaseResp resp);

        void onPayCancel();
    }

    /**
     * Only one listener at a time; a new setWeChatPayListener call replaces the previous one.
     */
    private static WeChatPayListener weChatPayListener;

    private IWXAPI api;

    public static void setWeChatPayListener(WeChatPayListener listener) {
        weChatPayListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is the one stored by WeChatPay.pay, so it must match the id the payment was
        // sent with.
        api = WXAPIFactory.createWXAPI(this, WeChatPay.getInstance().getAppId());
        // handleIntent returns false when the intent is not one it can handle; the screen then
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest callback rather than the one the screen was
        // first started with.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (weChatPayListener != null) {
            switch (resp.errCode) {
                case 0:
                    weChatPayListener.onPaySuccess(resp);
                    break;
                case -2:
                    weChatPayListener.onPayCancel();
                    break;
                default:
                    weChatPayListener.onPayFailed(resp);
                    break;
            }
        }
        // Runs even with no listener, so this screen never stays open after a result.
        finish();
    }
}
