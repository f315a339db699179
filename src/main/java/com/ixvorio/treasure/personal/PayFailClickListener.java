/*
 * Dialog button handler for the payment-failed choice: it only dismisses the dialog it was built
 * with, and leaves RechargeActivity and its selections as they were.
 */
package com.ixvorio.treasure.personal;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

class PayFailClickListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;
    final AlertDialog alertDialog;

    PayFailClickListener(RechargeActivity target, AlertDialog alertDialog) {
        this.activity = target;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        alertDialog.dismiss();
    }
}
