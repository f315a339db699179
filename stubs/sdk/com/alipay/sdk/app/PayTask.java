// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask): the SDK is served by no
// registry, and it is billing. The stand-in never pays: every order comes back unpaid, as a payment
// the user cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={the user cancelled};result={}";
    }
}
