/*
 * Tests my draw records: the tabs that split periods by state, a countdown row that turns into its
 * winner, the retry of a page that failed, and the record detail that lays out the member's codes
 * four to a row with "load more". The helpers cell and tab at the end are also used by
 * MineRewardListActivityTest. The draw delay is changed inside the tests and is put back after
 * each one.
 */
package com.ixvorio.treasure.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.goods.BuyGoodsSuccessActivity;
import com.ixvorio.treasure.personal.PersonalActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTreasureListActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void drawDelay() {
        // The tests here set the draw delay to 6000 ms, and Flows.win sets it to 300 ms; this puts
        // back the normal value for later tests.
        AppHost.server().setDrawDelayMillis(Flows.DRAW_DELAY);
    }

    /**
     * A period bought whole shows in my draw records (opened from the success screen) counting
     * down; when the countdown ends the row shows the winner; the tabs split in progress and announced.
     */
    @Test
    public void aCountdownRowTurnsIntoTheWinnerAndTheTabsSplitByState() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        IndexGoodsBean.DataBean period = Flows.goods(Flows.SMALL_GOODS);
        // When the open period is partly sold, buying the rest sells it out, and a fresh, whole
        // period opens; the bean is then fetched again for that new period.
        if (!period.getShenyurenshu().equals(period.getZongrenshu())) {
            Flows.buy(period.getId(), Integer.parseInt(period.getShenyurenshu()));
            period = Flows.goods(Flows.SMALL_GOODS);
        }
        // Six seconds gives the records screen time to show the countdown before the draw happens.
        AppHost.server().setDrawDelayMillis(6000);
        // Buying zongrenshu shares takes the whole period, so it sells out to this buyer alone.
        PayOrderActivity pay = Flows.payOrder(period.getId(), Integer.parseInt(period.getZongrenshu()));
        // Confirming the pay order opens the success screen, and its record button opens my draw
        // records.
        BuyGoodsSuccessActivity success = AppHost.open(pay.findViewById(R.id.buy_now_confirm));
        MineTreasureListActivity records = AppHost.open(success.findViewById(R.id.record_forward));
        assertEquals("进行中", records.goodsTabLayout.getTabAt(1).getText().toString());
        assertEquals("已揭晓", records.goodsTabLayout.getTabAt(2).getText().toString());
        MineTreasureListFragment all = tab(records, 0);
        AppHost.waitFor(() -> AppHost.rows(all.recycleView) > 0);
        View row = AppHost.row(all.recycleView, 0);
        assertEquals("商品名称: " + Flows.SMALL_GOODS, AppHost.text(row, R.id.goods_name));
        assertNotNull(row.findViewById(R.id.count_down));

        // Each poll idles the app for 100 ms so the countdown timer can advance, until row 0 is
        // rebound with a winner name view.
        AppHost.waitFor(() -> {
            AppHost.idleFor(100);
            return AppHost.row(all.recycleView, 0).findViewById(R.id.goods_rewarder_name) != null;
        });
        row = AppHost.row(all.recycleView, 0);
        assertEquals("获奖者: 幸运星", AppHost.text(row, R.id.goods_rewarder_name));
        // The small goods' period has 5 shares, so the lucky code is one of 10000001 to 10000005.
        assertTrue(AppHost.text(row, R.id.reward_luck_code).matches("幸运号码: 1000000[1-5]"));

        records.goodsTabLayout.getTabAt(2).select();
        MineTreasureListFragment announced = tab(records, 2);
        // The fragment's view, and with it recycleView, only exists after its tab has been
        // selected and created.
        AppHost.waitFor(() -> announced.recycleView != null && AppHost.rows(announced.recycleView) > 0);
        // The newest announced period is the same shop item as the first row of the "all" tab.
        assertEquals(all.myTreasureListAdapter.getDataBeanList().get(0).getShopid(),
                announced.myTreasureListAdapter.getDataBeanList().get(0).getShopid());
        for (int i = 0; i < AppHost.rows(announced.recycleView); i++) {
            PersonalTreasureBean.DataBean bean = announced.myTreasureListAdapter.getDataBeanList().get(i);
            assertTrue(bean.getQUid().length() > 0);
            // The check opens a winner's page only for a row won by another member, and stops at
            // the first such row; when every row is the buyer's own, nothing is opened.
            if (!bean.getQUid().equals(bean.getUid())) {
                PersonalActivity winner = AppHost.open(AppHost.row(announced.recycleView, i).findViewById(R.id.goods_rewarder_name));
                assertEquals("the winner's page", bean.getQUid(), winner.getIntent().getStringExtra("memberId"));
                break;
            }
        }
        MineTreasureListFragment inProgress = tab(records, 1);
        // The refresh is driven by hand, with the spinner shown first, just as a swipe would start
        // it.
        inProgress.swipeRefresh.setRefreshing(true);
        inProgress.onRefresh();
        AppHost.waitFor(() -> !inProgress.swipeRefresh.isRefreshing());
        for (PersonalTreasureBean.DataBean bean : inProgress.myTreasureListAdapter.getDataBeanList()) {
            // Periods still in progress have no winner, so their winner id is empty.
            assertEquals("", bean.getQUid());
        }
    }

    /** A page of my records that fails to load is asked for again when the member scrolls on. */
    @Test
    public void aFailedPageOfMyRecordsIsAskedForAgain() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        MineTreasureListActivity records = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MineTreasureListActivity.class));
        MineTreasureListFragment all = tab(records, 0);
        Flows.scrollToEnd(all.recycleView);
        int total = AppHost.rows(all.recycleView);
        // This is set after the full list has loaded, so the refresh below starts again from page
        // 1, and the list then asks for page 2, which fails.
        AppHost.server().failNextPage("member/getGoodsListByMemberId", 2);
        all.swipeRefresh.setRefreshing(true);
        all.onRefresh();
        AppHost.waitFor(() -> !all.swipeRefresh.isRefreshing());
        Flows.secondPageFailed(records, all.recycleView);
        // After the recovery the row count is exactly the earlier total, so no row was lost or
        // loaded twice.
        assertEquals(total, AppHost.rows(all.recycleView));
    }

    /** A record's detail shows my codes four to a row, ten codes in three rows, the time on the first. */
    @Test
    public void theRecordDetailShowsMyCodesFourToARow() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        IndexGoodsBean.DataBean goods = Flows.roomy();
        // The roomy period has the most shares left, so buying 10 does not sell it out and start a
        // draw.
        Flows.buy(goods.getId(), 10);
        MineTreasureListActivity records = AppHost.open(AppHost.personalTab().findViewById(R.id.rl_Indiana_records));
        MineTreasureListFragment all = tab(records, 0);
        AppHost.waitFor(() -> AppHost.rows(all.recycleView) > 0);
        View row = AppHost.row(all.recycleView, 0);
        assertEquals("商品名称: " + goods.getTitle(), AppHost.text(row, R.id.goods_name));

        // The first detail load fails, and the screen shows "加载失败。" with no loading dialog left
        // open.
        AppHost.server().failNext("goods/getGoodsDetailAndGouCode");
        TreasureRecordDetailActivity failed = AppHost.open(row.findViewById(R.id.detail_forward));
        AppHost.waitForSnackbar(failed, "加载失败。");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppHost.click(failed, R.id.load_more);

        // Opening the detail again loads normally.
        TreasureRecordDetailActivity detail = AppHost.open(row.findViewById(R.id.detail_forward));
        LinearLayout codes = detail.rewardCodeLayout;
        AppHost.waitFor(() -> codes.getChildCount() > 0);
        // "load more" is clicked until the all-loaded message appears, at most 10 times, so that a
        // missing message ends the loop instead of hanging it.
        for (int page = 0; page < 10 && !AppHost.snackbars(detail).contains("已经全部加载完毕"); page++) {
            AppHost.click(detail.findViewById(R.id.load_more));
            AppHost.idleFor(100);
        }
        assertTrue(AppHost.snackbars(detail).contains("已经全部加载完毕"));
        // The ten codes just bought fill the last three rows. With a first code c, the rows are
        // c..c+3 (with the time), c+4..c+7, and then c+9, c+8 followed by two empty cells.
        int n = codes.getChildCount();
        View first = codes.getChildAt(n - 3);
        assertEquals(View.VISIBLE, first.findViewById(R.id.reward_code_time).getVisibility());
        assertTrue(AppHost.text(first, R.id.reward_code_time).length() > 0);
        int code = Integer.parseInt(cell(first, 0));
        for (int i = 0; i < 4; i++) {
            assertEquals("" + (code + i), cell(first, i));
        }
        View second = codes.getChildAt(n - 2);
        assertEquals(View.GONE, second.findViewById(R.id.reward_code_time).getVisibility());
        for (int i = 0; i < 4; i++) {
            assertEquals("" + (code + 4 + i), cell(second, i));
        }
        View third = codes.getChildAt(n - 1);
        assertEquals(View.GONE, third.findViewById(R.id.reward_code_time).getVisibility());
        assertEquals("" + (code + 9), cell(third, 0));
        assertEquals("" + (code + 8), cell(third, 1));
        assertEquals("", cell(third, 2));
        assertEquals("", cell(third, 3));
    }

    /** The detail draws twenty code rows at a time; "load more" adds the next ones, then says all are shown. */
    @Test
    public void loadMoreDrawsTheNextCodeRows() {
        AppHost.login(Flows.BUYER, AppHost.PASSWORD);
        String goodsId = Flows.roomy().getId();
        // Twenty-one single-share buys give more code rows than the 20 that the detail draws at
        // first.
        for (int i = 0; i < 21; i++) {
            Flows.buy(goodsId, 1);
        }
        MineTreasureListActivity records = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MineTreasureListActivity.class));
        MineTreasureListFragment all = tab(records, 0);
        AppHost.waitFor(() -> AppHost.rows(all.recycleView) > 0);
        TreasureRecordDetailActivity detail = AppHost.open(AppHost.row(all.recycleView, 0).findViewById(R.id.detail_forward));
        LinearLayout codes = detail.rewardCodeLayout;
        AppHost.waitFor(() -> codes.getChildCount() > 0);
        assertEquals(20, codes.getChildCount());
        AppHost.click(detail.findViewById(R.id.load_more));
        // A single click adds rows at once, with no wait for the server.
        assertTrue(codes.getChildCount() > 20);
        for (int page = 0; page < 10 && !AppHost.snackbars(detail).contains("已经全部加载完毕"); page++) {
            AppHost.click(detail.findViewById(R.id.load_more));
            AppHost.idleFor(100);
        }
        // The last row is a purchase of its own, so it shows its time and holds one code, one
        // higher than the first code of the row before it.
        View last = codes.getChildAt(codes.getChildCount() - 1);
        assertEquals(View.VISIBLE, last.findViewById(R.id.reward_code_time).getVisibility());
        assertEquals(Integer.parseInt(cell(codes.getChildAt(codes.getChildCount() - 2), 0)) + 1, Integer.parseInt(cell(last, 0)));
        assertEquals("", cell(last, 1));
    }

    /**
     * Reads the i-th text cell of a code row's code_line_layout; an unused cell reads "".
     */
    static String cell(View codeRow, int i) {
        return ((android.widget.TextView) ((LinearLayout) codeRow.findViewById(R.id.code_line_layout)).getChildAt(i))
                .getText().toString();
    }

    /**
     * Takes the tab's fragment from the view pager's adapter by position: 0 is all, 1 is in
     * progress ("进行中") and 2 is announced ("已揭晓").
     */
    static MineTreasureListFragment tab(MineTreasureListActivity records, int position) {
        return (MineTreasureListFragment) ((MineTreasureFragmentAdapter) records.listViewpager.getAdapter()).getItem(position);
    }
}

