/*
 * Logs in as a seeded member who has a commission balance and checks the wallet figures against
 * the personal tab. The tab's balance must equal money plus commission, and the wallet must reload
 * both from the server after a child screen is closed. The points screen must agree with the tab's
 * points label.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.click;
import static com.ixvorio.treasure.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void theWalletShowsBalanceAndCommissionAndReloadsThem() {
        // the seeded member with a commission balance
        AppHost.login("13800000001", "123456");
        MainActivity main = AppHost.personalTab();
        String total = AppHost.text(main, R.id.tv_Balance);
        WalletActivity wallet = open(main.findViewById(R.id.rl_My_wallet));
        // substring(1) drops the currency sign so the figure can be parsed.
        String money = AppHost.text(wallet, R.id.tv_Money).substring(1);
        String commission = AppHost.text(wallet, R.id.commission_money).substring(1);
        assertTrue(Double.parseDouble(commission) > 0);
        // The tab shows the sum, formatted to two decimals: money 12.5 and commission 3 give
        // "余额:¥15.50".
        assertEquals("余额:¥" + new DecimalFormat("##0.00").format(Double.parseDouble(money) + Double.parseDouble(commission)), total);

        assertTrue(open(wallet.findViewById(R.id.btn_Recharge)) instanceof RechargeActivity);
        CommissionActivity details = open(wallet.findViewById(R.id.btn_commission_detail));
        click(details.findViewById(R.id.tv_back));
        AppHost.back(wallet, details);
        // both figures come again from the server
        AppHost.waitFor(() -> AppHost.text(wallet, R.id.tv_Money).startsWith("￥"));
        assertEquals("￥" + money, AppHost.text(wallet, R.id.tv_Money));
        assertEquals("¥" + commission, AppHost.text(wallet, R.id.commission_money));
    }

    @Test
    public void thePointsScreenShowsThePoints() {
        AppHost.login("13800000001", "123456");
        MainActivity main = AppHost.personalTab();
        PointsActivity points = open(main.findViewById(R.id.rl_My_points));
        assertTrue(Integer.parseInt(AppHost.text(points, R.id.tv_Points)) > 0);
        // The tab's label is "积分: " followed by the same figure.
        assertEquals(AppHost.text(main, R.id.tv_Integral), "积分: " + AppHost.text(points, R.id.tv_Points));
        click(points.findViewById(R.id.btn_GetPoints));
        // Getting points is not available yet; the button only shows a snackbar.
        assertTrue(AppHost.snackbars(points).contains("功能正在开发中"));
    }
}
