/*
 * Adds a share order for the buyer, then counts the wins whose share button reads "已晒单" in the
 * wins list. My share orders must show that many rows, the newest first, each with the same buyer
 * name, and a row must open its detail. A failed pull must stop the spinner and report the
 * failure.
 */
package com.ixvorio.treasure.shareorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.personal.MySunActivity;
import com.ixvorio.treasure.treasure.Flows;
import com.ixvorio.treasure.treasure.MineRewardListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySunActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void drawDelay() {
        // Resets the draw delay after the test so that a change to it does not carry into the next
        // test.
        AppHost.server().setDrawDelayMillis(Flows.DRAW_DELAY);
    }

    /** My share orders list the member's own share orders, newest first, one per shared win. */
    @Test
    public void myShareOrdersListMineNewestFirst() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        MineRewardListActivity wins = Flows.winsWithAClaimedWinNotShared();
        String content = "我的晒单 " + System.currentTimeMillis();
        // Adds the order with no photos.
        Flows.addShareOrder(wins, Flows.winRow(wins, "查看物流", "去晒单"), content, 0);
        MineRewardListActivity shared = Flows.wins();
        // Scrolls to the end first so that every page of wins is loaded before counting.
        Flows.scrollToEnd(Flows.winsList(shared));
        int count = 0;
        for (int i = 0; i < AppHost.rows(Flows.winsList(shared)); i++) {
            View share = AppHost.row(Flows.winsList(shared), i).findViewById(R.id.share_order_forward);
            // Only visible buttons showing "已晒单" are counted, so hidden buttons do not add to the
            // count.
            if (share.getVisibility() == View.VISIBLE && "已晒单".equals(((android.widget.TextView) share).getText().toString())) {
                count++;
            }
        }

        MySunActivity mine = AppHost.open(AppHost.personalTab().findViewById(R.id.rl_My_sun));
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.lv_SunList);
        Flows.scrollToEnd(list);
        // One row for each shared win.
        assertEquals(count, AppHost.rows(list));
        View first = AppHost.row(list, 0);
        // Newest first: the order just added is the first row.
        assertEquals(content, AppHost.text(first, R.id.order_content));
        for (int i = 0; i < AppHost.rows(list); i++) {
            assertEquals("幸运星", AppHost.text(AppHost.row(list, i), R.id.buyer_name));
        }
        ShareOrderInfoActivity detail = AppHost.open(first);
        AppHost.waitFor(() -> content.equals(AppHost.text(detail, R.id.tv_Content)));

        // a failed pull stops the spinner and says so
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) mine.findViewById(R.id.swipeRefresh);
        // Only the next fetch of my share orders fails.
        AppHost.server().failNext("member/getMyShaidanList");
        // The spinner is switched on by hand, as a pull would do, because onRefresh is called
        // directly.
        swipe.setRefreshing(true);
        mine.onRefresh();
        AppHost.waitForSnackbar(mine, "加载失败");
        assertFalse(swipe.isRefreshing());
    }
}
