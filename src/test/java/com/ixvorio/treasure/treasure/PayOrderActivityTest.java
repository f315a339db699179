/*
 * Drives the pay-order screen end to end under Robolectric against the server AppHost.server()
 * provides. The tests cover reaching it from the goods grid through detail and the join dialog,
 * paying from the balance, a refusal when the balance is short, unpaid answers from the other pay
 * channels, a red-packet discount, and both exits from the success screen. Results are read back
 * only from UI text (balance label, progress percentage) and the "全部" records list, which balance,
 * myRecords and rowOf turn into values. Three tests log in as the same BUYER, so amounts are
 * checked as differences from a value measured first, never as absolutes.
 */
package com.ixvorio.treasure.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.bribery.activity.BriberyToUseActivity;
import com.ixvorio.treasure.goods.BuyGoodsSuccessActivity;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.index.IndexGoodsFragmentAdapter;
import com.ixvorio.treasure.wxapi.WXPayEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {
    /**
     * Runs once before any test of the class, so the server is in place before the first login or
     * launch.
     */
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /**
     * Goods grid → detail → join → pay order paid from the balance → success screen;
     * the grid reloads ("BuyGoods") and shows the share bought; "继续夺宝" goes back to it.
     */
    @Test
    public void payFromBalanceBuysAndTheGoodsGridReloads() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewPager pager = (ViewPager) main.findViewById(R.id.goods_list_viewpager);
        // The grid is the goods_list view inside the fragment the pager's adapter keeps under key
        // 0, not a view of the activity itself.
        RecyclerView grid = (RecyclerView) ((IndexGoodsFragmentAdapter) pager.getAdapter())
                .getGoodsFragmentSparseArray().get(0).getView().findViewById(R.id.goods_list);
        // Rows arrive asynchronously; without this wait rowOf would scan an empty grid and return
        // -1.
        AppHost.waitFor(() -> AppHost.rows(grid) > 0);
        int position = rowOf(grid, Flows.LARGE_GOODS);
        assertTrue(position >= 0);
        String progress = AppHost.text(AppHost.row(grid, position), R.id.reward_process);

        GoodsDetailActivity detail = AppHost.open(AppHost.row(grid, position));
        AppHost.waitFor(() -> detail.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        AppHost.click(detail.findViewById(R.id.join_now));
        // join_now opens a dialog, and its buy_confirm button is what opens the pay screen.
        PayOrderActivity pay = AppHost.open(ShadowDialog.getLatestDialog().findViewById(R.id.buy_confirm));
        // Waits until the screen has its goRecordId and a balance label such as "余额: ¥12.50", the
        // form balance() later parses.
        AppHost.waitFor(() -> pay.goRecordId != null && AppHost.text(pay, R.id.balance_pay).matches("余额: ¥\\d+\\.\\d\\d"));
        assertEquals(Flows.LARGE_GOODS, AppHost.text(pay, R.id.goods_title));
        assertEquals("¥1.00", AppHost.text(pay, R.id.total_money));
        assertEquals("¥1.00", AppHost.text(pay, R.id.pay_num));
        assertTrue(AppHost.text(pay, R.id.goods_order_code).startsWith("订单号:"));

        // No channel is clicked first, so this pays from the balance, opens the success screen and
        // finishes the pay screen.
        BuyGoodsSuccessActivity success = AppHost.open(pay.findViewById(R.id.buy_now_confirm));
        assertTrue(pay.isFinishing());
        // Expects one bought share to move the progress by one percent: "42%" gives 42 + 1, so
        // "43%".
        String bought = (Integer.parseInt(progress.replace("%", "")) + 1) + "%";
        // The row is looked up again on every poll because the reload rebinds the grid; checking
        // for -1 first keeps row() from being given an invalid position.
        AppHost.waitFor(() -> rowOf(grid, Flows.LARGE_GOODS) >= 0
                && bought.equals(AppHost.text(AppHost.row(grid, rowOf(grid, Flows.LARGE_GOODS)), R.id.reward_process)));

        // Clearing first means started() can only return the intent sent by treasure_forward.
        AppHost.clearStarted();
        AppHost.click(success.findViewById(R.id.treasure_forward));
        Intent back = AppHost.started();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // SINGLE_TOP brings back the existing MainActivity instead of stacking a new one, which is
        // why main is still not finishing.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue(success.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** The balance rule: enough balance pays and takes the money; too little is refused. */
    @Test
    public void theBalancePaysOnlyWhenItIsEnough() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        String goodsId = Flows.roomy().getId();
        // Three shares are bought, so the expected drop is 3; the 0.001 delta absorbs double
        // rounding of the parsed labels.
        double before = balance(Flows.payOrder(goodsId, 3));
        Flows.buy(goodsId, 3);
        assertEquals(before - 3, balance(Flows.payOrder(goodsId, 1)), 0.001);

        // A new member starts with a zero balance, as the next check shows, and with no records.
        AppHost.freshMember();
        PayOrderActivity pay = Flows.payOrder(goodsId, 1);
        assertEquals("余额: ¥0.00", AppHost.text(pay, R.id.balance_pay));
        AppHost.clearStarted();
        AppHost.click(pay.findViewById(R.id.buy_now_confirm));
        AppHost.waitForSnackbar(pay, "余额不足，请先充值");
        assertNull(AppHost.started());
        assertFalse(pay.isFinishing());
        // An empty "全部" list proves the refused payment recorded no purchase.
        assertTrue(myRecords().isEmpty());
    }

    /** Alipay, WeChat and RongBao stand-ins answer unpaid; the pay screen stays, nothing is bought. */
    @Test
    public void paymentChannelsThatAnswerUnpaidBuyNothing() {
        // A fresh member, so the record list checked at the end can only fill from these channel
        // attempts.
        AppHost.freshMember();
        String goodsId = Flows.roomy().getId();
        PayOrderActivity pay = Flows.payOrder(goodsId, 2);

        AppHost.click(pay.findViewById(R.id.alipay));
        AppHost.click(pay.findViewById(R.id.buy_now_confirm));
        // The alipay channel ends with a "支付失败" toast and starts no screen.
        AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        AppHost.click(pay.findViewById(R.id.wechat_pay));
        AppHost.clearStarted();
        AppHost.click(pay.findViewById(R.id.buy_now_confirm));
        AppHost.waitFor(() -> AppHost.started() != null);
        Intent wechat = AppHost.started();
        AppHost.clearStarted();
        // Robolectric only records started intents, so the captured wechat intent is pointed at
        // WXPayEntryActivity and launched by hand; the entry must finish and start nothing,
        // meaning no success screen.
        wechat.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        WXPayEntryActivity entry = AppHost.launch(wechat);
        assertTrue(entry.isFinishing());
        assertNull(AppHost.started());

        AppHost.click(pay.findViewById(R.id.rongbao_pay));
        AppHost.click(pay.findViewById(R.id.buy_now_confirm));
        AppHost.waitFor(() -> AppHost.started() != null);
        Intent page = AppHost.started();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The rongbao channel opens an ACTION_VIEW page, then asks with a dialog whether the
        // payment succeeded.
        assertTrue(page.getDataString().contains("rongpay/rongpaytoH5.jsp"));
        AppHost.clearStarted();
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否支付成功？", ((TextView) asked.findViewById(android.R.id.message)).getText().toString());
        // The negative button answers no, so nothing may be bought afterwards.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(() -> !asked.isShowing());

        assertNull(AppHost.started());
        assertFalse(pay.isFinishing());
        assertTrue(myRecords().isEmpty());
    }

    /** The chosen red packet comes off the price shown, and paying with it uses it up. */
    @Test
    public void aChosenRedPacketLowersThePriceAndIsUsedUp() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        String goodsId = Flows.roomy().getId();
        PayOrderActivity pay = Flows.payOrder(goodsId, 10);
        // The number of red packets the screen offers; the test needs at least one to choose.
        int packets = pay.briberyCount;
        assertTrue(packets > 0);
        double before = balance(pay);

        BriberyToUseActivity choose = AppHost.open(pay.findViewById(R.id.forward_to_use_bribery));
        // The choose screen must receive the same goRecordId as the pay screen it was opened from.
        assertEquals(pay.goRecordId, choose.getIntent().getStringExtra("goRecordId"));
        RecyclerView list = (RecyclerView) choose.findViewById(R.id.recycle_view);
        AppHost.waitFor(() -> AppHost.rows(list) == packets);
        AppHost.click(AppHost.row(list, packets - 1));
        String amount = AppHost.text(AppHost.row(list, packets - 1), R.id.bribery_size);
        AppHost.click(choose.findViewById(R.id.submit));
        assertTrue(choose.isFinishing());
        // Strips everything but digits and dots from the amount, e.g. "¥2元" gives 2.0.
        double off = Double.parseDouble(amount.replaceAll("[^0-9.]", ""));
        // The expected text comes from concatenating a double, so with off 2.0 it is "¥8.0"; the
        // screen must show the same form.
        assertEquals("¥" + (10 - off), AppHost.text(pay, R.id.pay_num));

        AppHost.clearStarted();
        AppHost.click(pay.findViewById(R.id.buy_now_confirm));
        AppHost.waitFor(() -> AppHost.started() != null);
        assertEquals(BuyGoodsSuccessActivity.class.getName(), AppHost.started().getComponent().getClassName());
        PayOrderActivity next = Flows.payOrder(goodsId, 10);
        // E.g. balance 50 and off 2: 50 - 10 + 2 = 42, as only the discounted price is charged.
        assertEquals(before - 10 + off, balance(next), 0.001);
        // The chosen packet is used up, so one fewer is offered on a new pay screen.
        assertEquals(packets - 1, next.briberyCount);
    }

    /** The success screen goes on to my draw records, leaving only the main screen below. */
    @Test
    public void theSuccessScreenGoesOnToMyRecords() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        // Launched directly with no purchase; only the navigation of the success screen is
        // checked.
        BuyGoodsSuccessActivity success = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), BuyGoodsSuccessActivity.class));
        // record_forward opens the records screen and finishes the success screen.
        MineTreasureListActivity records = AppHost.open(success.findViewById(R.id.record_forward));
        assertTrue(success.isFinishing());
        assertEquals("全部", records.goodsTabLayout.getTabAt(0).getText().toString());
    }

    static double balance(PayOrderActivity pay) {
        // Drops the "余额: ¥" prefix and parses the rest, e.g. "余额: ¥12.50" gives 12.5; any other
        // label text makes parseDouble throw.
        return Double.parseDouble(AppHost.text(pay, R.id.balance_pay).replace("余额: ¥", ""));
    }

    /** The rows of "全部" in my draw records. */
    static java.util.List<com.ixvorio.treasure.bean.PersonalTreasureBean.DataBean> myRecords() {
        // Each call launches a new records screen for the member logged in now, waits for the "全部"
        // fragment at index 0 to stop refreshing, then returns its adapter's rows.
        MineTreasureListActivity records = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MineTreasureListActivity.class));
        MineTreasureListFragment all = (MineTreasureListFragment) ((MineTreasureFragmentAdapter) records.listViewpager.getAdapter()).getItem(0);
        AppHost.waitFor(() -> !all.swipeRefresh.isRefreshing());
        return all.myTreasureListAdapter.getDataBeanList();
    }

    /**
     * Linear scan by goods_name returning the first matching position, or -1 when no row has that
     * title.
     */
    static int rowOf(RecyclerView grid, String title) {
        for (int i = 0; i < AppHost.rows(grid); i++) {
            if (title.equals(AppHost.text(AppHost.row(grid, i), R.id.goods_name))) {
                return i;
            }
        }
        return -1;
    }
}
