/*
 * Tests of the red packet screens. A new member's first-login packet is on the usable tab, the
 * used and expired tabs are empty, and "use now" finishes the screen and shows the home tab. A
 * failed packet list for an order stops the spinner and shows a toast. A packet spent on an order
 * moves from the usable tab to the used one. tab() selects a pager page, finds the BriberyFragment
 * whose "useType" argument is the tab index plus one, and waits until that page stops refreshing;
 * rows() and emptyLabel() read the page it returns.
 */
package com.ixvorio.treasure.bribery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.activity.Steps;
import com.ixvorio.treasure.bribery.activity.BriberyMoneyActivity;
import com.ixvorio.treasure.bribery.activity.BriberyToUseActivity;
import com.ixvorio.treasure.bribery.fragment.BriberyFragment;
import com.ixvorio.treasure.goods.BuyGoodsSuccessActivity;
import com.ixvorio.treasure.index.IndexFragment;
import com.ixvorio.treasure.treasure.PayOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BriberyMoneyActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** Shows a tab and waits until its list has answered; returns its page. */
    private static View tab(BriberyMoneyActivity bribery, int tab) {
        ((ViewPager) bribery.findViewById(R.id.list_viewpager)).setCurrentItem(tab);
        // Gives the pager time to attach the fragment for the chosen page.
        AppHost.idleFor(100);
        // Tab 0 maps to useType "1", tab 1 to "2" and tab 2 to "3".
        String useType = String.valueOf(tab + 1);
        for (Fragment fragment : bribery.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BriberyFragment && useType.equals(fragment.getArguments().getString("useType"))) {
                View page = fragment.getView();
                // The spinner stopping is the sign that the list has answered.
                AppHost.waitFor(() -> !((SwipeRefreshLayout) page.findViewById(R.id.swipeRefresh)).isRefreshing());
                return page;
            }
        }
        // No attached fragment matched the tab's useType.
        throw new AssertionError("no tab " + tab);
    }

    private static int rows(View page) {
        return AppHost.rows(page.findViewById(R.id.recycle_view));
    }

    private static boolean emptyLabel(View page) {
        return page.findViewById(R.id.no_bribery_info_layout).getVisibility() == View.VISIBLE;
    }

    /** A new member's first-login packet is usable; "use now" returns to the home tab. */
    @Test
    public void theFirstLoginPacketIsUsableAndUseNowReturnsHome() {
        AppHost.freshMember();
        ActivityController<MainActivity> mainScreen = Steps.main();
        MainActivity main = mainScreen.get();
        AppHost.personalTab(main);
        AppHost.click(main, R.id.rl_My_Red_Envelopes);
        BriberyMoneyActivity bribery = AppHost.next();
        // Covers the main screen as Android would while the packet screen is on top; restart and
        // resume below uncover it.
        mainScreen.pause().stop();

        View usable = tab(bribery, 0);
        // Exactly one packet: the first-login one, worth 5.
        assertEquals(1, rows(usable));
        View packet = AppHost.row(usable.findViewById(R.id.recycle_view), 0);
        assertEquals("新人红包", ((TextView) packet.findViewById(R.id.bribery_type_name)).getText().toString());
        assertEquals("¥5", ((TextView) packet.findViewById(R.id.bribery_size)).getText().toString());
        View used = tab(bribery, 1);
        // An empty tab must both have no rows and show the empty label.
        assertTrue(rows(used) == 0 && emptyLabel(used));
        View expired = tab(bribery, 2);
        assertTrue(rows(expired) == 0 && emptyLabel(expired));

        usable = tab(bribery, 0);
        AppHost.click(AppHost.row(usable.findViewById(R.id.recycle_view), 0));
        // Tapping a usable packet closes the packet screen.
        assertTrue(bribery.isFinishing());
        mainScreen.restart().resume();
        AppHost.idleFor(100);
        // After it is uncovered, the main screen shows the home tab.
        assertTrue(visibleIndex(main));
    }

    /** A failed list of the packets for an order stops the spinner and says so. */
    @Test
    public void aFailedPacketListStopsTheSpinner() {
        // Clears earlier toasts so one left from another test cannot satisfy the wait.
        ShadowToast.reset();
        AppHost.server().failNext("member/getMemberRedPacketByTypeAndMobile");
        BriberyToUseActivity choose = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), BriberyToUseActivity.class));
        AppHost.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((SwipeRefreshLayout) choose.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    /**
     * Only the first visible fragment decides the result; returns false when none is visible.
     */
    private static boolean visibleIndex(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                return fragment instanceof IndexFragment;
            }
        }
        return false;
    }

    /** A packet spent on an order leaves the usable tab for the used one. */
    @Test
    public void aPacketSpentOnAnOrderMovesToTheUsedTab() {
        AppHost.login("13800000001", "123456");
        BriberyMoneyActivity bribery = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), BriberyMoneyActivity.class));
        // Counts taken before the order, so the check below is relative; for example 3 usable and
        // 0 used must become 2 and 1.
        int usable = rows(tab(bribery, 0));
        int used = rows(tab(bribery, 1));

        PayOrderActivity pay = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("goodsId", "4").putExtra("goNumber", "10"));
        // The order code appears only once the order has been created, so the total is read after
        // it.
        AppHost.waitFor(() -> AppHost.text(pay, R.id.goods_order_code).startsWith("订单号:"));
        String total = AppHost.text(pay, R.id.pay_num);
        AppHost.click(pay, R.id.forward_to_use_bribery);
        BriberyToUseActivity choose = AppHost.next();
        // Waits until the pay total differs from the value read before the packet chooser opened.
        AppHost.waitFor(() -> !AppHost.text(pay, R.id.pay_num).equals(total));
        AppHost.click(choose, R.id.submit);
        assertTrue(choose.isFinishing());
        AppHost.click(pay, R.id.buy_now_confirm);
        // Waits until the payment has started some activity, then checks it is the success screen.
        AppHost.waitFor(() -> AppHost.started() != null);
        assertTrue(AppHost.next() instanceof BuyGoodsSuccessActivity);

        bribery = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), BriberyMoneyActivity.class));
        assertEquals(usable - 1, rows(tab(bribery, 0)));
        assertEquals(used + 1, rows(tab(bribery, 1)));
        // Showing the used tab built the expired one: its list comes back here, so that its
        // request cannot take a failure that a later test asks of the stand-in.
        tab(bribery, 2);
    }
}
