/*
 * Dialog button handler for the payment-succeeded choice after the rongpay_h5_pay browser flow: it
 * posts a "pay_success" event on RxBus, closes the dialog, opens BuyGoodsSuccessActivity and
 * finishes RechargeActivity.
 */
package com.ixvorio.treasure.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.ixvorio.treasure.goods.BuyGoodsSuccessActivity;

import miverix.util.RxBus;
import miverix.util.RxBusEvent;

class PaySuccessClickListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;
    final AlertDialog alertDialog;

    PaySuccessClickListener(RechargeActivity target, AlertDialog alertDialog) {
        this.activity = target;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RxBus.getInstance().post(new RxBusEvent("pay_success"));
        alertDialog.dismiss();
        activity.startActivity(new Intent(activity, BuyGoodsSuccessActivity.class));
        // Finishing after startActivity takes the recharge screen off the back stack, so going
        // back from the success screen does not return to it.
        activity.finish();
    }
}
