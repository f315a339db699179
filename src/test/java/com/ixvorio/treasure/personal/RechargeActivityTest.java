/*
 * Drives the recharge screen end to end under Robolectric against the server that AppHost brings
 * up for the class. A fresh member pays through each channel, no payment completes, and the
 * balance and recharge records are read afterwards. The records helpers must be used in order:
 * loaded waits for the refresh spinner to stop, then rows reads whatever list rows are laid out.
 * Paging is checked by making eleven unpaid orders, scrolling to the footer and then refreshing.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.click;
import static com.ixvorio.treasure.AppHost.open;
import static com.ixvorio.treasure.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.wxapi.WXPayEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class; later AppHost.server() calls in the tests use it to make a
        // request fail.
        AppHost.server();
    }

    @Test
    public void everyChannelAnswersUnpaidAndTheBalanceStays() {
        // The final assertions depend on this member starting with a zero balance and no recharge
        // records, so only this test's three orders appear.
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        WalletActivity wallet = open(main.findViewById(R.id.rl_My_wallet));
        RechargeActivity recharge = open(wallet.findViewById(R.id.btn_Recharge));

        // Alipay, the channel chosen first, with the amount chosen first (10)
        ShadowToast.reset();
        // No channel or amount is clicked first, so the screen's defaults are used; the record
        // later reads 支付宝 10.00.
        click(recharge.findViewById(R.id.btn_Pay));
        // The order is answered later, so the test polls for the toast instead of asserting at
        // once.
        AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // WeChat answers through its entry screen
        click(recharge.findViewById(R.id.rl_WeiXin));
        click(recharge.findViewById(R.id.rb_Twenty));
        click(recharge.findViewById(R.id.btn_Pay));
        // Waits until the pay click has started an activity before reading the started intent.
        AppHost.waitFor(() -> AppHost.started() != null);
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The app names the entry activity under the manifest package, which differs from this
        // test's package.
        assertEquals("com.baosheng.treasure.wxapi.WXPayEntryActivity", wechat.getComponent().getClassName());
        // The intent is pointed at the test's own WXPayEntryActivity class so Robolectric can
        // create it; that screen reports the cancel back to the recharge screen as a snackbar.
        AppHost.launch(wechat.setComponent(new ComponentName(recharge, WXPayEntryActivity.class)));
        AppHost.waitForSnackbar(recharge, "支付已取消");

        // RongBao: its page opens, and the member answers that it was not paid
        click(recharge.findViewById(R.id.rl_rongBao));
        click(recharge.findViewById(R.id.rb_Fifty));
        click(recharge.findViewById(R.id.btn_Pay));
        // Waiting for the dialog first means the browser intent has already been started when it
        // is read on the next line.
        AlertDialog asked = Screens.dialog("是否支付成功？");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith(UrlManager.HOST + "pay-api/rongpay/rongpaytoH5.jsp?merchant_id="));
        // The negative button is the "not paid" answer; it must close the dialog and credit
        // nothing.
        click(asked.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(asked.isShowing());

        recharge.onBackPressed();
        AppHost.back(wallet, recharge);
        assertEquals("¥0.00", AppHost.text(wallet, R.id.tv_Money));
        RechargeRecordActivity records = open(main.findViewById(R.id.rl_Recharge_record));
        loaded(records);
        // Rows are newest first, the reverse of the payment order: 50, then 20, then 10, each
        // shown as 未支付.
        assertEquals("[融宝支付 50.00 未支付, 微信支付 20.00 未支付, 支付宝 10.00 未支付]", rows(records).toString());
        // a fresh look at the account: nothing was credited
        MainActivity again = AppHost.personalTab();
        // A newly opened personal tab reloads the account, so this checks the server balance and
        // not a cached label.
        assertEquals("余额:¥0.00", AppHost.text(again, R.id.tv_Balance));
    }

    @Test
    public void anotherAmountMustBeTypedAboveZero() {
        AppHost.freshMember();
        RechargeActivity recharge = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        // Selecting the other-amount field with nothing typed is the empty-amount case, which the
        // pay button refuses with a snackbar.
        click(recharge.findViewById(R.id.et_Other));
        click(recharge.findViewById(R.id.btn_Pay));
        assertTrue(AppHost.snackbars(recharge).contains("请输入正确的金额"));
        // "0" is refused as well; there is no assertion here, but the record list below shows that
        // no order was made.
        AppHost.type(recharge, R.id.et_Other, "0");
        click(recharge.findViewById(R.id.btn_Pay));
        AppHost.type(recharge, R.id.et_Other, "35");
        click(recharge.findViewById(R.id.btn_Pay));
        AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        RechargeRecordActivity records = AppHost.launch(new Intent(recharge, RechargeRecordActivity.class));
        loaded(records);
        // neither the empty amount nor 0 made an order
        assertEquals("[支付宝 35.00 未支付]", rows(records).toString());
    }

    @Test
    public void theRecordsComeInPages() {
        AppHost.freshMember();
        RechargeActivity recharge = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        // Eleven orders are enough to make the records list load a second page.
        for (int i = 0; i < 11; i++) {
            // Clearing the toast before each payment makes the wait see this payment's "支付失败" and
            // not the previous one's.
            ShadowToast.reset();
            click(recharge.findViewById(R.id.btn_Pay));
            AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        }
        RechargeRecordActivity records = AppHost.launch(new Intent(recharge, RechargeRecordActivity.class));
        loaded(records);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.lv_RechargeRecord);
        // the second page is appended once the end of the first shows
        Screens.toTheEnd(list);
        assertEquals(11, records.adapter.getItemCount());

        // a failed refresh stops the spinner and says so
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) records.findViewById(R.id.swipeRefresh);
        // Only the next account-list request fails, so the refresh after this one succeeds.
        AppHost.server().failNext("member/getAccountList");
        // Calling onRefresh directly does not show the spinner, so it is switched on by hand, as a
        // pull would do; the failure path must switch it off.
        swipe.setRefreshing(true);
        records.onRefresh();
        AppHost.waitForSnackbar(records, "加载失败");
        assertFalse(swipe.isRefreshing());

        // a refresh starts again at the first page: the rows are not shown twice
        swipe.setRefreshing(true);
        records.onRefresh();
        loaded(records);
        // Scrolling again on each poll gives the list every chance to append; a count that stays
        // at 11 shows that page one replaced the old rows instead of being added to them.
        AppHost.waitFor(() -> {
            Screens.scrollToEnd(list);
            return records.adapter.getItemCount() == 11;
        });
    }

    static void loaded(RechargeRecordActivity records) {
        // A stopped spinner is the sign that a load, successful or not, has finished.
        AppHost.waitFor(() -> !((SwipeRefreshLayout) records.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    /** The rows as the member sees them: channel, amount, status. */
    static List<String> rows(RechargeRecordActivity records) {
        // Idling lets pending layout run so the visible rows are bound before they are read.
        AppHost.idleFor(10);
        ViewGroup list = (ViewGroup) records.findViewById(R.id.lv_RechargeRecord);
        List<String> rows = new ArrayList<>();
        // Reads only attached child views, so only rows laid out on screen are returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Skips children without a payment-method view, such as a list footer.
            if (row.findViewById(R.id.tv_Payment_method) != null) {
                rows.add(text(row, R.id.tv_Payment_method) + " " + text(row, R.id.tv_Payment_amount) + " "
                        + text(row, R.id.tv_Payment_status));
            }
        }
        return rows;
    }
}
