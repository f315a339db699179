/*
 * Takes the buyer, through the Flows helpers, to a win that is claimed but not shared yet, adds a
 * share order to it, and follows that order to my wins, its detail and the success screen. A
 * second test checks that continuing from the success screen reuses a main screen that is already
 * open instead of starting another one. After each test the draw delay is reset so that one test's
 * setting does not carry over to the next.
 */
package com.ixvorio.treasure.shareorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.treasure.Flows;
import com.ixvorio.treasure.treasure.MineRewardListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddShareOrderActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void drawDelay() {
        AppHost.server().setDrawDelayMillis(Flows.DRAW_DELAY);
    }

    /**
     * A claimed win is shared with text and photos; my wins then show it as shared and open
     * it, and the success screen shares it on for points.
     */
    @Test
    public void aShareOrderWithPhotosIsAddedAndShared() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        MineRewardListActivity wins = Flows.winsWithAClaimedWinNotShared();
        // Finds the position of the win row that shows both the logistics button and the share
        // button.
        int position = Flows.winRow(wins, "查看物流", "去晒单");

        AddShareOrderActivity empty = AppHost.open(AppHost.row(Flows.winsList(wins), position).findViewById(R.id.share_order_forward));
        // Submitting with no text only shows a snackbar; the real order is added through Flows
        // below.
        AppHost.click(empty.findViewById(R.id.submit));
        AppHost.waitForSnackbar(empty, "请输入晒单内容");

        // The timestamp makes the content unique, so later text matches find this order and no
        // older one.
        String content = "收到了，很满意 " + System.currentTimeMillis();
        // Adds the order with two photos.
        AddShareOrderActivity add = Flows.addShareOrder(wins, position, content, 2);
        // 4 is the result code the add screen sets after a successful share order.
        assertEquals(4, shadowOf(add).getResultCode());
        // The success screen's intent carries the new order's id, which the detail screen must
        // receive as well.
        Intent next = AppHost.started();
        assertEquals(ShareOrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        String shareOrderId = next.getStringExtra("shareOrderId");
        AppHost.back(wins, add);
        // Back on my wins, the row's share button reads "已晒单" once the list has reloaded.
        AppHost.waitFor(() -> "已晒单".equals(AppHost.text(AppHost.row(Flows.winsList(wins), position), R.id.share_order_forward)));
        ShareOrderInfoActivity detail = AppHost.open(AppHost.row(Flows.winsList(wins), position).findViewById(R.id.share_order_forward));
        assertEquals(shareOrderId, detail.getIntent().getStringExtra("shareOrderId"));
        AppHost.waitFor(() -> content.equals(AppHost.text(detail, R.id.tv_Content)));
        assertEquals(2, detail.llImageVIewList.getChildCount());

        // Points are read before sharing so the gain can be checked.
        int points = Flows.points();
        ShareOrderSuccessActivity success = AppHost.launch(next);
        AppHost.click(success.findViewById(R.id.share_forward));
        // Clearing the started activities makes the next started() return only what the QQ share
        // starts.
        AppHost.clearStarted();
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.QQ_share));
        AppHost.waitFor(() -> AppHost.started() != null);
        assertEquals(Intent.ACTION_CHOOSER, AppHost.started().getAction());
        // Sharing on from the success screen adds 10 points.
        AppHost.waitFor(() -> Flows.points() == points + 10);
    }

    /**
     * "继续夺宝" on the success screen brings back the main screen that is already open,
     * instead of starting a second one (whose start would close the first).
     */
    @Test
    public void continueBringsBackTheOpenMainScreen() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        // The main screen is built, then paused and stopped, so it stands open in the background.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        controller.pause().stop();

        ShareOrderSuccessActivity success = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShareOrderSuccessActivity.class)
                .putExtra("shareOrderId", "1"));
        AppHost.clearStarted();
        AppHost.click(success.findViewById(R.id.treasure_forward_layout));
        Intent intent = AppHost.started();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(success.isFinishing());
        // FLAG_ACTIVITY_SINGLE_TOP means the intent is delivered to the open main screen.
        assertTrue("the open main screen is reused", (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // Delivering the intent to the stopped main screen and resuming it must leave that screen
        // open.
        controller.newIntent(intent).restart().resume();
        AppHost.idleFor(10);
        assertFalse(main.isFinishing());
    }
}
