/*
 * Robolectric tests of the goods detail screen against AppHost's server. StandIn sets up each case
 * over HTTP: it logs in, buys shares, and reads the same JSON the screen loads, so the shown
 * values can be checked against the server's. open() builds the intent with goodsId, memberId and
 * detailStatus and launches the activity. The tests then poll until the asynchronous loads are
 * shown. They cover an on-sale period with paged join records, an announced period with its
 * winner, images and past periods, and a period that sells out, counts down and is drawn by the
 * computation screen. The draw delay set by one test is put back to 60 s after every test.
 */
package com.ixvorio.treasure.goods;

import static com.ixvorio.treasure.AppHost.atEnd;
import static com.ixvorio.treasure.AppHost.row;
import static com.ixvorio.treasure.AppHost.rows;
import static com.ixvorio.treasure.AppHost.text;
import static com.ixvorio.treasure.goods.Views.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.LoginActivity;
import com.ixvorio.treasure.bean.ComputerDetailRecordBean;
import com.ixvorio.treasure.personal.PersonalActivity;
import com.ixvorio.treasure.unveiled.PublishedHistoryActivity;

import miverix.ui.RecycleViewFooter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void drawDelay() {
        // Runs after each test, so the 5 s delay set by the draw test does not carry into the
        // tests that follow.
        AppHost.server().setDrawDelayMillis(60000);
    }

    @Test
    public void anOnSaleDetailShowsItsProgressAndPagedJoinRecords() {
        // StandIn.login only returns a session id for HTTP calls; the app itself stays logged out.
        String member = StandIn.login("13800000001");
        String id = current("扫地机器人", 4).get("id").getAsString();
        // Eleven single-share purchases give at least 11 join records, one more than the 10 rows
        // of the first page.
        for (int i = 0; i < 11; i++) {
            StandIn.buy(member, id, 1);
        }
        JsonObject period = StandIn.get("goods/getGoodsDetailById?goodsId=" + id).getAsJsonObject();
        // The trailing "&" is needed because StandIn.all appends "pageNum=n" directly; it gathers
        // every page, with the newest record first.
        List<JsonElement> records = StandIn.all("record/getGoRecordListByGoodsId?goodsId=" + id + "&");

        // An on-sale period is opened with an empty memberId.
        GoodsDetailActivity detail = open(id, "", GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING);
        // Waits for both the title and more than one list row, because row 0 is the header and the
        // records arrive on their own.
        AppHost.waitFor(() -> shown(detail, R.id.goods_title).equals("扫地机器人") && rows(list(detail)) > 1);
        assertEquals("剩余" + period.get("shenyurenshu").getAsString() + "人次", text(detail, R.id.reward_remain_count));
        assertEquals(period.get("perRenshu").getAsString() + "%", text(detail, R.id.rewarded_process));
        // The bar's progress is the same perRenshu value as an int, so 40 shows as "40%" and a
        // progress of 40.
        assertEquals(period.get("perRenshu").getAsInt(), ((ProgressBar) detail.findViewById(R.id.reward_process_bar)).getProgress());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.join_now).getVisibility());

        RecycleViewFooter list = list(detail);
        // One header row plus a first page of 10 records; the 11th record only arrives after
        // scrolling.
        assertEquals(1 + 10, rows(list));
        JsonObject newest = records.get(0).getAsJsonObject();
        View first = row(list, 1);
        assertEquals(newest.get("username").getAsString(), text(first, R.id.joiner_name));
        // The newest record is this test's last purchase of one share, so its count is "1".
        assertEquals("1", text(first, R.id.join_counter));
        assertEquals(newest.get("time").getAsString(), text(first, R.id.join_time));
        assertEquals("(" + newest.get("ip").getAsString() + ")", text(first, R.id.ip));
        // Each poll scrolls further so the next page loads, until the footer reports the end.
        AppHost.waitFor(() -> {
            list.scrollBy(0, 100000);
            return atEnd(list);
        });
        // Once the end is reached, every record is shown below the header, e.g. 11 records give 12
        // rows.
        assertEquals(1 + records.size(), rows(list));

        row(list, 1).performClick();
        Intent user = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), user.getComponent().getClassName());
        // Tapping a record opens the member page with that record's uid as memberId.
        assertEquals(newest.get("uid").getAsString(), user.getStringExtra("memberId"));
        detail.findViewById(R.id.join_now).performClick();
        // The app has no session, because StandIn.login did not log it in, so joining sends the
        // member to login.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void anAnnouncedDetailShowsTheWinnerWithHisCodesAndLeadsToImagesAndPastPeriods() {
        JsonObject won = null;
        for (JsonElement each : StandIn.all("homepage/getLottery?")) {
            // Keeps the first announced period with this title across all pages. If none is found,
            // won stays null and the test fails at the next line.
            if (won == null && "智能手机 Pro 128G".equals(each.getAsJsonObject().get("title").getAsString())) {
                won = each.getAsJsonObject();
            }
        }
        String id = won.get("id").getAsString();
        String code = won.get("qUserCode").getAsString();
        // An announced period is opened with the winner's uid and the published status.
        GoodsDetailActivity detail = open(id, won.get("qUid").getAsString(), GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHED);
        AppHost.waitFor(() -> shown(detail, R.id.luck_num_value).length() > 0
                && codes(detail.findViewById(R.id.rewarder_list)).contains(code));
        assertEquals(code, text(detail, R.id.luck_num_value));
        assertEquals(won.get("username").getAsString(), text(detail, R.id.reward_name));
        assertEquals("期号：" + won.get("qishu").getAsString(), text(detail, R.id.rewarded_num));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());

        // Without the codes the header keeps one blank code row, however often it is bound.
        AppHost.server().failNext("goods/getGoodsDetailAndGouCode");
        GoodsDetailActivity uncoded = open(id, won.get("qUid").getAsString(), GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHED);
        AppHost.waitForSnackbar(uncoded, "加载失败");
        AppHost.waitFor(() -> rows(list(uncoded)) > 1);
        // Forces the header to be bound again. The count checked below must stay 1, so rebinding
        // does not add a row.
        list(uncoded).getAdapter().notifyDataSetChanged();
        AppHost.idleFor(20);
        assertEquals(1, ((ViewGroup) uncoded.findViewById(R.id.rewarder_list)).getChildCount());

        detail.findViewById(R.id.goods_content).performClick();
        GoodsImageDetailActivity images = AppHost.next();
        // The images screen lists two images for this goods.
        assertEquals(2, ((LinearLayout) images.findViewById(R.id.imageList)).getChildCount());

        detail.findViewById(R.id.published_history).performClick();
        PublishedHistoryActivity history = AppHost.next();
        RecycleViewFooter periods = (RecycleViewFooter) history.findViewById(R.id.goods_list);
        // The number of drawn periods of the same goods and sid, counted over every page.
        int drawn = StandIn.all("goods/getLotteryBySid?id=" + id + "&sid=" + won.get("sid").getAsString() + "&").size();
        AppHost.waitFor(() -> atEnd(periods));
        assertEquals(drawn, rows(periods));
        boolean listed = false;
        for (int i = 0; i < drawn; i++) {
            // At least one past period must show the winning code in its lucky-number label.
            listed |= text(row(periods, i), R.id.luck_num).equals("幸运号码：" + code);
        }
        assertTrue(listed);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) history.findViewById(R.id.swipeRefresh);
        pull.setRefreshing(true);
        history.onRefresh();
        AppHost.waitFor(() -> !pull.isRefreshing());
        // A refresh reloads from the first page and gives the same count, so rows are replaced and
        // not appended.
        assertEquals(drawn, rows(periods));
    }

    @Test
    public void aPeriodIsDrawnOnlyWhenSoldOutByTheRuleItsComputationShows() {
        // Shortens the draw delay so the countdown after selling out ends within the test; @After
        // puts it back.
        AppHost.server().setDrawDelayMillis(5000);
        String member = StandIn.login("13800000001");
        JsonObject milk = current("进口纯牛奶一箱", 6);
        String id = milk.get("id").getAsString();
        int left = milk.get("shenyurenshu").getAsInt();
        if (left > 1) {
            // Buys all but one share. With a total of 5 and 5 left, 4 are bought; if only 1 is
            // left, nothing is bought.
            StandIn.buy(member, id, left - 1);
        }
        GoodsDetailActivity detail = open(id, "", GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING);
        AppHost.waitFor(() -> shown(detail, R.id.reward_remain_count).length() > 0);
        assertEquals("剩余1人次", text(detail, R.id.reward_remain_count));
        assertEquals("总需5人次", text(detail, R.id.reward_total_count));

        // The last share sells the period out, and the refresh reloads the now closed period.
        StandIn.buy(member, id, 1);
        detail.onRefresh();
        // A sold-out period shows the countdown. The lucky number is absent and the buy bar is
        // hidden until the draw.
        AppHost.waitFor(() -> detail.findViewById(R.id.publish_countdown) != null);
        assertNull(detail.findViewById(R.id.luck_num_value));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());
        // The countdown's end reloads the detail. Screens that earlier tests left open share the
        // countdown thread and can clear this timer; a pull after 8 s, as a member would, covers that.
        long[] pull = {System.currentTimeMillis() + 8000};
        // The deadline lives in an array because the lambda can only capture an effectively final
        // variable. Once the deadline passes, the poll pulls to refresh and moves the deadline 8 s
        // further on.
        AppHost.waitFor(() -> {
            if (System.currentTimeMillis() > pull[0]) {
                pull[0] += 8000;
                detail.onRefresh();
            }
            return shown(detail, R.id.luck_num_value).length() > 0;
        });
        String code = text(detail, R.id.luck_num_value);

        detail.findViewById(R.id.computer_detail).performClick();
        GoodsComputerDetailActivity computation = AppHost.next();
        AppHost.waitFor(() -> !computation.swipeRefreshLayout.isRefreshing());
        List<ComputerDetailRecordBean.DataBean.ListBean> basis = computation.recordAdapter.getDataBeanList();
        assertTrue(basis.size() > 0);
        long sum = 0;
        for (ComputerDetailRecordBean.DataBean.ListBean record : basis) {
            // Takes the time from its twelfth character on and keeps only its digits, e.g. a clock
            // part "10:15:30.123" becomes 101530123. That number must equal the record's shuzhi.
            String clock = record.getTime().substring(11).replaceAll("[^0-9]", "");
            assertEquals(Long.parseLong(clock), Long.parseLong(record.getShuzhi()));
            sum += Long.parseLong(record.getShuzhi());
        }
        View shown = row(computation.treasureRecordList, 0);
        // The first row shows the record's time, an arrow and its value.
        assertEquals(basis.get(0).getTime() + " -> " + basis.get(0).getShuzhi(), text(shown, R.id.treasure_time));
        assertEquals("=" + sum, text(computation, R.id.last_num));
        // The lucky code is the sum mod 5 plus 10000001, with 5 matching the total asserted above.
        // A sum of 101530123 gives 3 and so 10000004.
        assertEquals("幸运号码：" + (sum % 5 + 10000001), text(computation, R.id.luck_code));
        assertEquals(String.valueOf(sum % 5 + 10000001), code);
    }

    /** The open period of a goods, as the goods list of its category shows it. */
    public static JsonObject current(String title, int category) {
        // Looks only at page 1 of the category, unsorted; a goods that is not on that page fails
        // the test.
        for (JsonElement each : StandIn.get("goods/getGoodsList?sort=&pageNum=1&catId=" + category).getAsJsonArray()) {
            if (title.equals(each.getAsJsonObject().get("title").getAsString())) {
                return each.getAsJsonObject();
            }
        }
        throw new AssertionError("not on sale: " + title);
    }

    /** Opens the detail by the intent the goods lists build. */
    static GoodsDetailActivity open(String goodsId, String memberId, int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("memberId", memberId);
        // The same three extras the goods lists put on the intent; the tests use the status
        // constants or the values -100 and -101.
        intent.putExtra("detailStatus", status);
        return AppHost.launch(intent);
    }

    static RecycleViewFooter list(GoodsDetailActivity detail) {
        // The detail list is a RecycleViewFooter, which AppHost.atEnd and the row helpers read.
        return (RecycleViewFooter) detail.findViewById(R.id.goods_detail_list);
    }

    /** Every code shown in a code list. */
    static List<String> codes(View view) {
        // Walks the view tree depth-first and collects the text of every TextView, in layout
        // order. A view that is neither a TextView nor a ViewGroup adds nothing.
        List<String> codes = new ArrayList<>();
        if (view instanceof TextView) {
            codes.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                codes.addAll(codes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return codes;
    }
}
