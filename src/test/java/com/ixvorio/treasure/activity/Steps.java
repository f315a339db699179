package com.ixvorio.treasure.activity;

import android.content.Intent;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.personal.CommissionActivity;
import com.ixvorio.treasure.personal.WalletActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What a member does on the account screens, shared by the tests of this area. */
public final class Steps {
    private Steps() {
    }

    /** The main screen, with its controller so a test can cover and uncover it as Android would. */
    public static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** The commission screen as the wallet opens it from the personal tab. */
    public static CommissionActivity commissionScreen() {
        MainActivity main = main().get();
        AppHost.personalTab(main);
        AppHost.click(main, R.id.rl_My_wallet);
        WalletActivity wallet = AppHost.next();
        AppHost.click(wallet, R.id.btn_commission_detail);
        CommissionActivity commission = AppHost.next();
        // The layout shows "佣金余额:0元" until the totals have come.
        AppHost.waitFor(() -> !AppHost.text(commission, R.id.commission_remain).equals("佣金余额:0元"));
        return commission;
    }
}
