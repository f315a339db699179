/*
 * Robolectric tests of the home tab of MainActivity against AppHost's server. They cover the
 * turning banner pager, the winners ticker and its list, and the four goods tabs with their paging
 * and refresh. They also cover a purchase made from a row's detail, the red-packet dialog after a
 * first login, and the two shortcuts. The helpers reach the IndexFragment through the fragment
 * manager and each GoodsFragment through the pager adapter's sparse array. Goods ids and titles
 * from the shown adapters are compared with what StandIn reads from the same list URLs. Every test
 * launches a new MainActivity; login state comes from AppHost.login calls.
 */
package com.ixvorio.treasure.index;

import static com.ixvorio.treasure.AppHost.atEnd;
import static com.ixvorio.treasure.AppHost.row;
import static com.ixvorio.treasure.AppHost.rows;
import static com.ixvorio.treasure.AppHost.text;
import static com.ixvorio.treasure.goods.Views.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.bean.IndexBannerBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.bribery.activity.BriberyMoneyActivity;
import com.ixvorio.treasure.goods.BannerDetailActivity;
import com.ixvorio.treasure.goods.BuyGoodsSuccessActivity;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.goods.StandIn;
import com.ixvorio.treasure.personal.PersonalActivity;
import com.ixvorio.treasure.treasure.FindTreasureActivity;
import com.ixvorio.treasure.treasure.PayOrderActivity;

import miverix.ui.RecycleViewFooter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /**
     * The goods whose remaining count the purchase test follows from the grid through the detail
     * to payment.
     */
    static final String LAPTOP = "轻薄笔记本电脑 14英寸";

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void bannersTurnByThemselvesAndATapOpensTheirPage() {
        MainActivity main = main();
        ViewPager banners = (ViewPager) main.findViewById(R.id.imageViewPager);
        // The banners load asynchronously, so the test waits for both the adapter and a first
        // child before it reads the current item.
        AppHost.waitFor(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        int current = banners.getCurrentItem();
        AppHost.idleFor(3000);
        // After 3000 ms of idling the pager must have moved on by exactly one page, without any
        // user input.
        assertEquals(current + 1, banners.getCurrentItem());
        assertEquals(3, banners.getChildCount());

        List<String> titles = new ArrayList<>();
        Intent page = null;
        // Each banner click queues a BannerDetailActivity intent. The titles are compared as a
        // set, so the pager's child order does not matter; page keeps the last intent for
        // launching.
        for (int i = 0; i < banners.getChildCount(); i++) {
            banners.getChildAt(i).performClick();
            page = shadowOf(app()).getNextStartedActivity();
            assertEquals(BannerDetailActivity.class.getName(), page.getComponent().getClassName());
            titles.add(page.getStringExtra("title"));
        }
        assertEquals(new HashSet<>(Arrays.asList("新人专享红包", "晒单赢积分", "邀请好友赚佣金")), new HashSet<>(titles));
        BannerDetailActivity detail = AppHost.launch(page);
        assertEquals(page.getStringExtra("title"), text(detail, R.id.title));
        WebView web = (WebView) detail.findViewById(R.id.webView);
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // The page served at the banner's URL must itself contain the banner's title.
        assertTrue(StandIn.page(page.getStringExtra("url")).contains(page.getStringExtra("title")));

        // An answer without banners leaves the pager empty.
        index(main).setViewPagerData(new Gson().fromJson("{\"code\":\"1\",\"data\":{\"banners\":[]}}", IndexBannerBean.class));
        // Gives the auto-turn a full interval after the empty answer, so a leftover turn cannot
        // re-add children.
        AppHost.idleFor(3000);
        assertEquals(0, banners.getChildCount());
    }

    @Test
    public void theTickerCyclesTheLatestWinnersWhoseListOpensDetailAndUserPages() {
        MainActivity main = main();
        main.findViewById(R.id.msg_layout).performClick();
        RewardListActivity winners = AppHost.next();
        // The winner list's first load is done once its spinner stops.
        AppHost.waitFor(() -> !winners.swipeRefreshLayout.isRefreshing());
        RecycleViewFooter list = (RecycleViewFooter) winners.findViewById(R.id.reward_list);
        List<String> latest = new ArrayList<>();
        // Up to the first 10 winners, joined as name plus content, which is what the ticker is
        // expected to cycle through.
        for (int i = 0; i < Math.min(10, rows(list)); i++) {
            latest.add(text(row(list, i), R.id.reward_name) + text(row(list, i), R.id.reward_content));
        }
        TextSwitcher ticker = (TextSwitcher) main.findViewById(R.id.index_msg);
        Set<String> cycled = new HashSet<>();
        // Each poll lets the ticker turn for 3 s and collects the non-empty lines of both switcher
        // children. The wait ends once every expected line has been seen.
        AppHost.waitFor(() -> {
            AppHost.idleFor(3000);
            for (int i = 0; i < ticker.getChildCount(); i++) {
                CharSequence line = ((TextView) ticker.getChildAt(i)).getText();
                if (line.length() > 0) {
                    cycled.add(line.toString());
                }
            }
            return cycled.containsAll(latest);
        });
        // Set equality also rules out ticker lines that are not among those first winners.
        assertEquals(new HashSet<>(latest), cycled);

        List<JsonElement> all = StandIn.all("homepage/getLottery?");
        AppHost.waitFor(() -> {
            list.scrollBy(0, 100000);
            return atEnd(list);
        });
        // After paging to the end, the list holds every winner the server returns over all pages.
        assertEquals(all.size(), rows(list));

        JsonElement winner = all.get(0);
        row(list, 0).findViewById(R.id.reward_name).performClick();
        Intent user = shadowOf(app()).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), user.getComponent().getClassName());
        // Tapping a winner's name opens the member page with the period's qUid as memberId.
        assertEquals(winner.getAsJsonObject().get("qUid").getAsString(), user.getStringExtra("memberId"));
        row(list, 0).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(winner.getAsJsonObject().get("id").getAsString(), detail.getStringExtra("goodsId"));
        // Tapping the row itself opens the detail as an announced period, status -101.
        assertEquals(-101, detail.getIntExtra("detailStatus", 0));
    }

    @Test
    public void theFourTabsLoadTheirOrderAndCategoryAndARowOpensItsDetail() {
        MainActivity main = main();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.goods_tab_layout);
        String[] names = {"人气", "最新", "扫单", "夺游"};
        // The fourth tab filters by category 3 with an empty sort; the other three sort by 1, 2
        // and 3 with no category.
        String[] queries = {"catId=&sort=1", "catId=&sort=2", "catId=&sort=3", "catId=3&sort="};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // A copy of i, because the lambda can only capture an effectively final variable.
            int at = i;
            AppHost.waitFor(() -> goods(main, at) != null && goods(main, at).goodsAdapter.getItemCount() > 0);
            // The query is the assertion message, so a mismatch names the tab. The ids must match
            // page 1 of the same query in order.
            assertEquals(queries[i], ids(StandIn.get("goods/getGoodsList?" + queries[i] + "&pageNum=1")), ids(goods(main, i)));
        }
        GoodsFragment travel = goods(main, 3);
        row(travel.recyclerView, 0).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(travel.goodsAdapter.getIndexGoodsBeanList().get(0).getId(), detail.getStringExtra("goodsId"));
        // A row of a goods tab opens the detail with status -100, unlike the -101 of the winner
        // list.
        assertEquals(-100, detail.getIntExtra("detailStatus", 0));
    }

    @Test
    public void theGridAppendsPage2AtItsEndAndARefreshStartsAgainAtPage1() {
        MainActivity main = main();
        GoodsFragment popular = goods(main, 0);
        AppHost.waitFor(() -> popular.goodsAdapter.getItemCount() > 0);
        List<String> page1 = ids(StandIn.get("goods/getGoodsList?catId=&sort=1&pageNum=1"));
        assertEquals(page1, ids(popular));
        // The grid starts at page index 1 after its first load.
        assertEquals(1, popular.recyclerView.getPageIndex());

        AppHost.waitFor(() -> {
            popular.recyclerView.scrollBy(0, 100000);
            return atEnd(popular.recyclerView);
        });
        List<String> both = new ArrayList<>(page1);
        both.addAll(ids(StandIn.get("goods/getGoodsList?catId=&sort=1&pageNum=2")));
        // Reaching the end appends page 2 after page 1, keeping the order of both answers.
        assertEquals(both, ids(popular));

        // Scrolls back to the top before the pull, as a member would have to do.
        popular.recyclerView.scrollToPosition(0);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) index(main).getView().findViewById(R.id.swipeRefresh);
        pull.setRefreshing(true);
        index(main).onRefresh();
        AppHost.waitFor(() -> !pull.isRefreshing());
        assertEquals(page1, ids(popular));
        // After the refresh the grid holds page 1 only, and its page index is back to 1.
        assertEquals(1, popular.recyclerView.getPageIndex());
    }

    @Test
    public void aPurchaseFromARowsDetailRefreshesTheGrid() {
        AppHost.login("13800000001", "123456");
        MainActivity main = main();
        GoodsFragment popular = goods(main, 0);
        AppHost.waitFor(() -> find(popular, LAPTOP) != null);
        IndexGoodsBean.DataBean before = find(popular, LAPTOP);
        // The grid's row position equals the bean's index in the adapter list.
        row(popular.recyclerView, popular.goodsAdapter.getIndexGoodsBeanList().indexOf(before)).performClick();
        GoodsDetailActivity detail = AppHost.next();
        AppHost.waitFor(() -> shown(detail, R.id.goods_title).equals(LAPTOP));

        detail.findViewById(R.id.join_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView count = (TextView) dialog.findViewById(R.id.buy_count);
        // Minus at a count of 1 leaves it at 1, plus makes it 2, and minus brings it back to 1
        // before confirming.
        dialog.findViewById(R.id.count_minus).performClick();
        assertEquals("1", count.getText().toString());
        dialog.findViewById(R.id.count_plus).performClick();
        assertEquals("2", count.getText().toString());
        dialog.findViewById(R.id.count_minus).performClick();
        dialog.findViewById(R.id.buy_confirm).performClick();
        assertFalse(dialog.isShowing());
        Intent order = AppHost.started();
        assertEquals(PayOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(before.getId(), order.getStringExtra("goodsId"));
        // goNumber travels as the string "1", not an int.
        assertEquals("1", order.getStringExtra("goNumber"));

        PayOrderActivity pay = AppHost.next();
        AppHost.waitFor(() -> text(pay, R.id.goods_title).equals(LAPTOP));
        pay.findViewById(R.id.buy_now_confirm).performClick();
        AppHost.waitFor(pay::isFinishing);
        assertTrue(AppHost.next() instanceof BuyGoodsSuccessActivity);
        // The refreshed grid holds a new bean object for the goods, so the wait uses identity to
        // tell the new answer from the old one.
        AppHost.waitFor(() -> find(popular, LAPTOP) != null && find(popular, LAPTOP) != before);
        // One share bought lowers the remaining count by exactly 1.
        assertEquals(Integer.parseInt(before.getShenyurenshu()) - 1, Integer.parseInt(find(popular, LAPTOP).getShenyurenshu()));
    }

    @Test
    public void theRedPacketDialogShowsOnceAfterAFirstLogin() {
        // A new mobile for each run, so this login is that member's first.
        String mobile = AppHost.freshMobile();
        StandIn.register(mobile);
        AppHost.login(mobile, "123456");
        MainActivity main = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the button closes the dialog and opens the red-packet list, which shows the
        // new-member packet.
        dialog.findViewById(R.id.tv_See_Red).performClick();
        assertFalse(dialog.isShowing());
        BriberyMoneyActivity packets = AppHost.next();
        AppHost.waitFor(() -> packets.findViewById(R.id.bribery_type_name) != null);
        assertEquals("新人红包", text(packets, R.id.bribery_type_name));

        ViewGroup bar = (ViewGroup) main.findViewById(R.id.bottom_layout);
        // Switches tabs and back, relaunches the main screen, logs in again and relaunches. Any of
        // these could show the dialog a second time.
        bar.getChildAt(1).performClick();
        AppHost.idleFor(10);
        bar.getChildAt(0).performClick();
        AppHost.idleFor(10);
        main();
        AppHost.login(mobile, "123456");
        main();
        int redPacketDialogs = 0;
        for (Dialog each : ShadowDialog.getShownDialogs()) {
            // Counts every dialog shown so far that contains the red-packet button; exactly one
            // may have appeared.
            redPacketDialogs += each.findViewById(R.id.tv_See_Red) != null ? 1 : 0;
        }
        assertEquals(1, redPacketDialogs);
    }

    @Test
    public void theShortcutsOpenFindTreasureAndTheInvitePage() {
        AppHost.login("13800000001", "123456");
        MainActivity main = main();
        main.findViewById(R.id.find_treasure).performClick();
        FindTreasureActivity find = AppHost.next();
        RecycleViewFooter grid = (RecycleViewFooter) find.findViewById(R.id.treasure_list);
        AppHost.waitFor(() -> grid.getAdapter().getItemCount() > 1);
        List<String> titles = titles(StandIn.get("goods/getGoodsList?catId=&sort=&pageNum=1"));
        // The find-treasure grid shows page 1 of the unsorted goods list, with no footer row left
        // over.
        assertEquals(titles.size(), rows(grid));
        assertEquals(titles.get(0), text(row(grid, 0), R.id.goods_name));
        assertEquals(titles.get(titles.size() - 1), text(row(grid, titles.size() - 1), R.id.goods_name));

        // Taps the shortcut only after the banner answer has set the pager's adapter.
        AppHost.waitFor(() -> ((ViewPager) main.findViewById(R.id.imageViewPager)).getAdapter() != null);
        main.findViewById(R.id.code_scan).performClick();
        BannerDetailActivity invite = AppHost.next();
        assertEquals("邀请", text(invite, R.id.title));
        String url = shadowOf((WebView) invite.findViewById(R.id.webView)).getLastLoadedUrl();
        // The invite page is loaded with an invite query, and the served page contains the
        // invite-code hint.
        assertTrue(url, url.contains("?invite="));
        assertTrue(StandIn.page(url).contains("注册时填写邀请码"));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static MainActivity main() {
        // Each call launches a new MainActivity; the red-packet test relies on this to reopen the
        // screen.
        return AppHost.launch(new Intent(app(), MainActivity.class));
    }

    static IndexFragment index(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IndexFragment) {
                return (IndexFragment) fragment;
            }
        }
        // Fails the test when no home fragment is attached.
        throw new AssertionError("no home tab");
    }

    static GoodsFragment goods(MainActivity main, int tab) {
        IndexFragment index = index(main);
        // SparseArray.get returns null for a tab whose fragment has not been created yet, so
        // callers poll until it is non-null.
        return ((IndexGoodsFragmentAdapter) index.goodsListViewpager.getAdapter()).getGoodsFragmentSparseArray().get(tab);
    }

    static IndexGoodsBean.DataBean find(GoodsFragment tab, String title) {
        // Returns the first bean with the title, or null while the grid has not loaded it.
        for (IndexGoodsBean.DataBean bean : tab.goodsAdapter.getIndexGoodsBeanList()) {
            if (title.equals(bean.getTitle())) {
                return bean;
            }
        }
        return null;
    }

    static List<String> ids(GoodsFragment tab) {
        List<String> ids = new ArrayList<>();
        for (IndexGoodsBean.DataBean bean : tab.goodsAdapter.getIndexGoodsBeanList()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    static List<String> ids(JsonElement list) {
        List<String> ids = new ArrayList<>();
        // Keeps the order of the JSON array so it can be compared with the adapter's order.
        list.getAsJsonArray().forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    static List<String> titles(JsonElement list) {
        List<String> titles = new ArrayList<>();
        list.getAsJsonArray().forEach(e -> titles.add(e.getAsJsonObject().get("title").getAsString()));
        return titles;
    }
}
