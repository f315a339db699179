package com.ixvorio.treasure.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Runs an Alipay order off the main thread and sends the SDK's result string to the handler as
 * message 11.
 */
public class AliPayUtils {
    public static final int SDK_PAY_FLAG = 11;

    private static AliPayUtils instance;

    public static synchronized AliPayUtils getInstance() {
        if (instance == null) {
            instance = new AliPayUtils();
        }
        return instance;
    }

    private AliPayUtils() {
    }

    public void pay(final String orderString, final Activity activity, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderString, true);
                Message msg = handler.obtainMessage(SDK_PAY_FLAG, result);
                handler.sendMessage(msg);
            }
        }).start();
    }
}
