/*
 * Robolectric tests of a member's public page, launched with a memberId extra. One checks the
 * header and tab titles for a fresh member. The others use seeded member 10001 to check that the
 * draw list pages without duplicates, also after a refresh, and that every win listed belongs to
 * that member. fragment() finds a tab's fragment and distinct() counts unique shop ids.
 */
package com.ixvorio.treasure.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void theHeaderShowsTheMember() {
        String mobile = AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        // Strips the four-character 邀请码： prefix to leave the uid.
        String uid = AppHost.text(main, R.id.tv_Invitation_code).substring(4);
        PersonalActivity page = open(uid);
        // The header fills after a load, so the id label is polled; its colon is full-width.
        AppHost.waitFor(() -> ("id：" + uid).equals(AppHost.text(page, R.id.personal_id)));
        assertEquals("用户" + mobile.substring(7), AppHost.text(page, R.id.personal_name));
        TabLayout tabs = (TabLayout) page.findViewById(R.id.goods_tab_layout);
        assertEquals("云购记录", tabs.getTabAt(0).getText().toString());
        assertEquals("中奖记录", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void theMembersDrawsComeInPages() {
        // the seeded member who joined more periods than one page holds
        PersonalActivity page = open("10001");
        PersonalTreasureFragment draws = fragment(page, PersonalTreasureFragment.class);
        // rows is fetched once and its size read later, so the checks rely on it tracking the
        // adapter's rows as pages arrive.
        List<PersonalTreasureBean.DataBean> rows = draws.personalTreasureListAdapter.getDataBeanList();
        AppHost.waitFor(() -> !draws.swipeRefreshLayout.isRefreshing());
        Screens.toTheEnd(draws.recycleView);
        int all = rows.size();
        // More than ten rows means a later page was appended to the first.
        assertTrue(all > 10);
        // Equal counts mean no shop id repeats across pages.
        assertEquals(all, distinct(rows));

        draws.swipeRefreshLayout.setRefreshing(true);
        // onRefresh is called directly, so the spinner is set by hand to give the wait something
        // to see stop.
        draws.onRefresh();
        AppHost.waitFor(() -> !draws.swipeRefreshLayout.isRefreshing());
        // Scrolling inside the poll keeps pulling pages until the refreshed list is back to the
        // earlier total.
        AppHost.waitFor(() -> {
            Screens.scrollToEnd(draws.recycleView);
            return rows.size() == all;
        });
        assertEquals(all, distinct(rows));
    }

    @Test
    public void theMembersWinsAreListed() {
        PersonalActivity page = open("10001");
        ((TabLayout) page.findViewById(R.id.goods_tab_layout)).getTabAt(1).select();
        // Looked up after selecting the second tab, so the wins fragment is attached.
        PersonalRewardFragment wins = fragment(page, PersonalRewardFragment.class);
        AppHost.waitFor(() -> !wins.swipeRefreshLayout.isRefreshing());
        List<PersonalRewardListBean.DataBean> rows = wins.rewardListAdapter.getDataBeanList();
        Screens.toTheEnd(wins.recycleView);
        assertTrue(rows.size() >= 2);
        for (PersonalRewardListBean.DataBean row : rows) {
            // Each win must carry the page's memberId, so no other member's win shows in the list.
            assertEquals("10001", row.getQUid());
        }
    }

    static PersonalActivity open(String memberId) {
        // as the winners list and the join records open it
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .putExtra("memberId", memberId));
    }

    /**
     * Idles first, then returns the first attached fragment of the type; if there is none the test
     * fails.
     */
    static <T extends Fragment> T fragment(PersonalActivity page, Class<T> type) {
        AppHost.idleFor(10);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts unique shop ids, which equals rows.size() only when no row repeats: ids a, b, a give
     * 2 for 3 rows.
     */
    static int distinct(List<PersonalTreasureBean.DataBean> rows) {
        Set<String> ids = new HashSet<>();
        for (PersonalTreasureBean.DataBean row : rows) {
            ids.add(row.getShopid());
        }
        return ids.size();
    }
}
