/*
 * Checks the unveiled tab of MainActivity, reached by clicking the second child of bottom_layout,
 * against AppHost's server. One test sells out a period and watches its row show a count-down,
 * then the draw result; the detail screen opens with status -102 before the draw and -101 after.
 * The other makes one page request fail and checks that scrolling asks for it again until every
 * row is loaded.
 */
package com.ixvorio.treasure.unveiled;

import static com.ixvorio.treasure.AppHost.atEnd;
import static com.ixvorio.treasure.AppHost.row;
import static com.ixvorio.treasure.AppHost.rows;
import static com.ixvorio.treasure.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.goods.StandIn;

import miverix.ui.RecycleViewFooter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnveiledFragmentTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void drawDelay() {
        // Runs after each test, so the short delay one test sets does not carry over into the
        // next.
        AppHost.server().setDrawDelayMillis(60000);
    }

    @Test
    public void aSoldOutPeriodCountsDownAndThenShowsItsWinner() {
        // A 5000 ms draw delay lets the draw happen inside the test's waits.
        AppHost.server().setDrawDelayMillis(5000);
        String member = StandIn.login("13800000001");
        JsonObject milk = null;
        for (JsonElement each : StandIn.get("goods/getGoodsList?catId=6&sort=&pageNum=1").getAsJsonArray()) {
            if ("进口纯牛奶一箱".equals(each.getAsJsonObject().get("title").getAsString())) {
                milk = each.getAsJsonObject();
            }
        }
        String id = milk.get("id").getAsString();
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(1).performClick();
        // Idles after switching tabs so the unveiled fragment exists before it is looked up.
        AppHost.idleFor(10);
        UnveiledFragment tab = unveiled(main);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) tab.getView().findViewById(R.id.swipeRefresh);
        AppHost.waitFor(() -> !pull.isRefreshing());

        // Buying every remaining share (shenyurenshu) sells the period out.
        StandIn.buy(member, id, milk.get("shenyurenshu").getAsInt());
        pull.setRefreshing(true);
        // onRefresh is called directly with the spinner set, as a pull gesture would, and the wait
        // ends when it clears.
        tab.onRefresh();
        AppHost.waitFor(() -> !pull.isRefreshing());
        RecycleViewFooter list = (RecycleViewFooter) tab.getView().findViewById(R.id.goods_list);
        assertNotNull(row(list, 0).findViewById(R.id.goods_count_down));
        assertEquals("进口纯牛奶一箱", text(row(list, 0), R.id.goods_name));
        assertEquals("期号: " + milk.get("qishu").getAsString(), text(row(list, 0), R.id.goods_series));
        row(list, 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(id, detail.getStringExtra("goodsId"));
        // -102 is the status the detail screen gets while the period is still counting down.
        assertEquals(-102, detail.getIntExtra("detailStatus", 0));

        AppHost.waitFor(() -> {
            AppHost.idleFor(20);
            // Idles 20 on each poll and looks at the holder bound at position 0, since the drawn
            // row uses a layout with luck_num.
            return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.luck_num) != null;
        });
        // The drawn result is read from the server so the row's text can be compared with it.
        JsonObject drawn = StandIn.get("goods/getGoodsDetailById?goodsId=" + id).getAsJsonObject();
        assertEquals("幸运号码: " + drawn.get("qUserCode").getAsString(), text(row(list, 0), R.id.luck_num));
        assertEquals("获奖用户: " + drawn.get("username").getAsString(), text(row(list, 0), R.id.reward_buyer));
        assertEquals("参与人数: " + drawn.get("gonumber").getAsString(), text(row(list, 0), R.id.join_count));
        row(list, 0).performClick();
        detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(id, detail.getStringExtra("goodsId"));
        // -101 is the status once the winner is known.
        assertEquals(-101, detail.getIntExtra("detailStatus", 0));
    }

    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextScroll() {
        // Makes page 2 of this endpoint fail once, so the list must ask for it again.
        AppHost.server().failNextPage("goods/getGoodsListForNoShengYu", 2);
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(1).performClick();
        AppHost.idleFor(10);
        RecycleViewFooter list = (RecycleViewFooter) unveiled(main).getView().findViewById(R.id.goods_list);
        AppHost.waitFor(() -> rows(list) > 0);
        AppHost.waitFor(() -> {
            // Scrolling up first gives each poll a fresh scroll to the end, which is what triggers
            // the next page request.
            list.scrollBy(0, -100);
            list.scrollBy(0, 100000);
            return atEnd(list);
        });
        // The row count must equal every item the endpoint holds across pages: none lost to the
        // failure, none doubled.
        assertEquals(StandIn.all("goods/getGoodsListForNoShengYu?").size(), rows(list));
    }

    static UnveiledFragment unveiled(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UnveiledFragment) {
                return (UnveiledFragment) fragment;
            }
        }
        // Fails the test when no UnveiledFragment is among the activity's fragments.
        throw new AssertionError("no unveiled tab");
    }
}
