/*
 * Tests my wins for the logged-in BUYER: the rows and their next steps, claiming a prize with an
 * address, and a claimed prize's logistics. Failed pages are set up with failNextPage before a
 * list asks for them, and Flows.secondPageFailed then checks the failure message and the recovery.
 * Tests that call Flows.win shorten the server's draw delay, so the method after each test puts it
 * back. The tests share server state, so a win claimed in one test shows up as a claimed row in
 * later ones.
 */
package com.ixvorio.treasure.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.bean.PersonalRewardListBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineRewardListActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void drawDelay() {
        // Flows.win sets the draw delay to 300 ms; putting back DRAW_DELAY keeps later tests from
        // seeing periods drawn almost at once.
        AppHost.server().setDrawDelayMillis(Flows.DRAW_DELAY);
    }

    /** My wins list each won period; claimed ones offer logistics and sharing, the others a claim. */
    @Test
    public void myWinsShowEachWinWithItsNextStep() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        // Page 2 must be made to fail before the list opens, because a short list asks for page 2
        // as soon as page 1 is shown.
        AppHost.server().failNextPage("member/getLotteryListByMemberId", 2);
        MineRewardListActivity wins = Flows.wins();
        Flows.secondPageFailed(wins, wins.recycleView);
        int rows = AppHost.rows(wins.recycleView);
        // At least two rows are needed, so that the check covers more than the first page's first
        // row.
        assertTrue(rows >= 2);
        for (int i = 0; i < rows; i++) {
            PersonalRewardListBean.DataBean bean = wins.rewardListAdapter.getDataBeanList().get(i);
            View row = AppHost.row(wins.recycleView, i);
            assertEquals("商品名称：" + bean.getTitle(), AppHost.text(row, R.id.goods_name));
            assertEquals("幸运号码：" + bean.getQUserCode(), AppHost.text(row, R.id.reward_luck_code));
            // A row counts as claimed when its receiver name is non-empty. A claimed row reads
            // "查看物流" and shows the share button. An unclaimed row reads "去领奖" and hides the share
            // button as INVISIBLE, so it still keeps its space.
            boolean claimed = !bean.getWinShouhuoren().isEmpty();
            assertEquals(claimed ? "查看物流" : "去领奖", AppHost.text(row, R.id.logistical_forward));
            assertEquals(claimed ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.share_order_forward).getVisibility());
        }
        TreasureRecordDetailActivity detail = AppHost.open(AppHost.row(wins.recycleView, 0).findViewById(R.id.detail_forward));
        AppHost.waitFor(() -> detail.rewardCodeLayout.getChildCount() > 0);
        String lucky = wins.rewardListAdapter.getDataBeanList().get(0).getQUserCode();
        boolean found = false;
        for (int i = 0; i < detail.rewardCodeLayout.getChildCount(); i++) {
            // Each code row of the detail holds four cells, so j runs from 0 to 3.
            for (int j = 0; j < 4; j++) {
                found |= lucky.equals(MineTreasureListActivityTest.cell(detail.rewardCodeLayout.getChildAt(i), j));
            }
        }
        assertTrue("the winner's codes hold the lucky code", found);
    }

    /**
     * Claiming a win asks for an address, sends the claim with the chosen one, and both my
     * wins (result 3) and my draw records ("ReceiveSuccess") then show the claim.
     */
    @Test
    public void claimingAPrizeWithAnAddress() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        // Flows.win leaves a fresh, unclaimed win of the small goods as the newest row, which is
        // why the checks below read row 0.
        Flows.win();
        MineTreasureListActivity records = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MineTreasureListActivity.class));
        MineTreasureListFragment all = MineTreasureListActivityTest.tab(records, 0);
        AppHost.waitFor(() -> AppHost.rows(all.recycleView) > 0);
        // My draw records offer the same claim on the won period before the claim is made.
        assertEquals("去领奖", AppHost.text(AppHost.row(all.recycleView, 0), R.id.receive_prize));

        MineRewardListActivity wins = Flows.wins();
        View row = AppHost.row(wins.recycleView, 0);
        assertEquals("去领奖", AppHost.text(row, R.id.logistical_forward));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.share_order_forward).getVisibility());
        // The address list's second page fails, which exercises the same recovery as the wins
        // list.
        AppHost.server().failNextPage("member/getMemberDizhi", 2);
        ReceivePrizeActivity receive = AppHost.open(row.findViewById(R.id.logistical_forward));
        assertEquals("商品名称：" + Flows.SMALL_GOODS, AppHost.text(receive, R.id.goods_name));
        AppHost.waitFor(() -> AppHost.rows(receive.addressList) > 0);
        Flows.secondPageFailed(receive, receive.addressList);
        // Submitting with no address chosen only shows "请选择地址"; the screen stays open.
        AppHost.click(receive.findViewById(R.id.submit));
        AppHost.waitForSnackbar(receive, "请选择地址");

        View address = AppHost.row(receive.addressList, 0);
        AppHost.click(address);
        // Row 0 is fetched again after the click, because the chosen row is rebound and its
        // background turns white.
        assertEquals(Color.WHITE, ((ColorDrawable) AppHost.row(receive.addressList, 0).getBackground()).getColor());
        AppHost.click(receive.findViewById(R.id.submit));
        AppHost.waitFor(receive::isFinishing);
        // Result code 3 is what the claim screen hands back to my wins when it finishes.
        assertEquals(3, shadowOf(receive).getResultCode());
        AppHost.back(wins, receive);
        // After returning, my wins reloads, and row 0 turns into "查看物流" with a "去晒单" share button.
        AppHost.waitFor(() -> "查看物流".equals(AppHost.text(AppHost.row(wins.recycleView, 0), R.id.logistical_forward)));
        assertEquals("去晒单", AppHost.text(AppHost.row(wins.recycleView, 0), R.id.share_order_forward));
        // The draw records screen is still alive behind, and its row 0 also turns to "查看物流".
        AppHost.waitFor(() -> "查看物流".equals(AppHost.text(AppHost.row(all.recycleView, 0), R.id.receive_prize)));
    }

    /** A claimed prize's logistics list the courier's lines, oldest first, the latest marked. */
    @Test
    public void aClaimedPrizeShowsItsLogistics() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        MineRewardListActivity wins = Flows.wins();
        // -1 means no claimed win exists; the test relies on an earlier claim or on seeded data
        // having one.
        int position = Flows.winRow(wins, "查看物流", null);
        assertTrue(position >= 0);
        PersonalRewardListBean.DataBean bean = wins.rewardListAdapter.getDataBeanList().get(position);
        LogisticalDetailActivity logistics = AppHost.open(AppHost.row(wins.recycleView, position).findViewById(R.id.logistical_forward));
        // The express number travels to the logistics screen in the "logisticalCode" extra.
        assertEquals(bean.getExpressNum(), logistics.getIntent().getStringExtra("logisticalCode"));
        AppHost.waitFor(() -> logistics.adapter.getItemCount() >= 2);
        int lines = logistics.adapter.getItemCount();
        View first = AppHost.row(logistics.logisticalList, 0);
        // Lines run oldest first: the address confirmation comes first, then the line that carries
        // the waybill number.
        assertTrue(AppHost.text(first, R.id.logistical_status).startsWith("收货地址已确认"));
        assertTrue(AppHost.text(AppHost.row(logistics.logisticalList, 1), R.id.logistical_status)
                .contains("运单号 " + bean.getExpressNum()));
        // The first line's circle has alpha 0, so it is unmarked, while the last line's circle is
        // drawn, marking the latest step.
        assertEquals(0, first.findViewById(R.id.center_circle_layout).getBackground().getAlpha());
        View last = AppHost.row(logistics.logisticalList, lines - 1);
        assertTrue(last.findViewById(R.id.center_circle_layout).getBackground().getAlpha() > 0);
    }
}
