/*
 * Robolectric tests of the commission screen, run against the server that AppHost.server()
 * provides. Each test logs a member in through AppHost and opens the screen with
 * Steps.commissionScreen(). It then reads the header labels, the three tab lists, the paging and
 * refresh of the invite list, and the rules screen. The page helper switches the view pager and
 * picks the fragment of the wanted type out of the activity's fragments. The list helper takes the
 * recycle_view from that fragment's view, so a page must be shown before its list is read.
 */
package com.ixvorio.treasure.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.Steps;
import com.ixvorio.treasure.commission.fragment.CampaignRebateFragment;
import com.ixvorio.treasure.commission.fragment.InviteRebateFragment;
import com.ixvorio.treasure.commission.fragment.PayMoreFragment;
import com.ixvorio.treasure.personal.CommissionActivity;
import com.ixvorio.treasure.personal.CommissionDescriptionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommissionListsTest {
    @BeforeClass
    public static void server() {
        // @BeforeClass runs this once, before the first test of the class, so the server is in
        // place before any login or list load.
        AppHost.server();
    }

    /**
     * Sets the pager's tab, lets AppHost run for 100 ms, and then returns the first attached
     * fragment that is an instance of the type. It fails with the type's simple name when no such
     * fragment is attached.
     */
    private static <T extends Fragment> T page(CommissionActivity commission, int tab, Class<T> type) {
        ((ViewPager) commission.findViewById(R.id.commission_view_pager)).setCurrentItem(tab);
        AppHost.idleFor(100);
        for (Fragment fragment : commission.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // An AssertionError fails the calling test directly, with the missing page's class name as
        // its message.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment page) {
        // Relies on the fragment having created its view; page() idles first so that getView() is
        // set.
        return page.getView().findViewById(R.id.recycle_view);
    }

    /** The totals in the header and the three lists of a member with commission. */
    @Test
    public void theHeaderShowsTheTotalsAndEachTabItsList() {
        AppHost.login("13800000001", "123456");
        CommissionActivity commission = Steps.commissionScreen();
        String balance = AppHost.text(commission, R.id.commission_remain);
        // Each total needs digits, a dot and exactly two decimals before the unit, so "12.50"
        // passes and "12.5" fails. The balance text is the failure message, so a mismatch shows
        // what was displayed.
        assertTrue(balance, balance.matches("佣金余额:\\d+\\.\\d\\d元"));
        assertTrue(AppHost.text(commission, R.id.income_count).matches("累计收入:\\d+\\.\\d\\d元"));
        assertTrue(AppHost.text(commission, R.id.cash_out_count).matches("累计提现:\\d+\\.\\d\\d元"));

        // Tab index 1 of the pager; index 0 is the invite list and index 2 is the pay-more list,
        // as the other lookups show.
        CampaignRebateFragment campaign = page(commission, 1, CampaignRebateFragment.class);
        // The list loads asynchronously, so the test polls until at least two rows are bound
        // before it reads row 0.
        AppHost.waitFor(() -> AppHost.rows(list(campaign)) >= 2);
        TextView uid = (TextView) AppHost.row(list(campaign), 0).findViewById(R.id.ID);
        assertTrue(uid.getText().length() > 0);

        PayMoreFragment payMore = page(commission, 2, PayMoreFragment.class);
        AppHost.waitFor(() -> AppHost.rows(list(payMore)) >= 2);
        assertTrue(((TextView) AppHost.row(list(payMore), 0).findViewById(R.id.commission)).getText().length() > 0);
        // The balance read before switching tabs must be unchanged, so moving between tabs does
        // not alter the header totals.
        assertEquals(balance, AppHost.text(commission, R.id.commission_remain));
    }

    /** Swipes the list up to its end until its footer says there is no more. */
    private static void scrollToTheEnd(RecyclerView list) {
        // Each poll scrolls 10000 px further and then reads the footer hint. The footer view may
        // be null until it is bound, so it ends only once the footer exists and reads "-- End --".
        AppHost.waitFor(() -> {
            list.scrollBy(0, 10000);
            TextView footer = (TextView) list.findViewById(R.id.process_hint);
            return footer != null && "-- End --".equals(footer.getText().toString());
        });
    }

    /** A list pages on when scrolled to its end, and pulling it restarts at page 1. */
    @Test
    public void theInviteRebateListPagesAndARefreshRestarts() {
        AppHost.login("13800000001", "123456");
        CommissionActivity commission = Steps.commissionScreen();
        InviteRebateFragment invite = page(commission, 0, InviteRebateFragment.class);
        RecyclerView rebates = list(invite);
        // A page holds 10 rows; the member has more.
        AppHost.waitFor(() -> AppHost.rows(rebates) >= 10);
        // Scrolling to the end makes the list load page after page until the footer reports no
        // more.
        scrollToTheEnd(rebates);
        int all = AppHost.rows(rebates);
        // More than 10 rows after the end is reached proves that at least a second page was
        // appended to the first.
        assertTrue(all > 10);

        // Row counts are recorded on each onChanged. The observer is registered only after paging,
        // so only notifications caused by the refresh are captured.
        List<Integer> shown = new ArrayList<>();
        rebates.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(AppHost.rows(rebates));
            }
        });
        SwipeRefreshLayout pull = (SwipeRefreshLayout) invite.getView().findViewById(R.id.swipeRefresh);
        // setRefreshing does not call the listener, so the spinner is set by hand and onRefresh is
        // invoked directly, as a pull would do.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) invite).onRefresh();
        // The fragment clears the spinner once its reload is done; that is the signal that page 1
        // has come back.
        AppHost.waitFor(() -> !pull.isRefreshing());
        // The first change after the refresh must show exactly 10 rows. The list is replaced by
        // page 1 rather than having rows appended to the old ones.
        assertEquals(Integer.valueOf(10), shown.get(0));
        scrollToTheEnd(rebates);
        // Paging again after the refresh must reach the same total as before, so no page is
        // skipped or duplicated.
        assertEquals(all, AppHost.rows(rebates));
    }

    /** The rules screen shows the commission rules with their highlights. */
    @Test
    public void theRulesScreenOpensFromTheHeader() {
        AppHost.login("13800000001", "123456");
        CommissionActivity commission = Steps.commissionScreen();
        // Tapping the header link starts the rules screen, and AppHost.next() returns it typed as
        // the assigned class.
        AppHost.click(commission, R.id.tv_Commission_Description);
        CommissionDescriptionActivity rules = AppHost.next();
        Spanned text = (Spanned) ((TextView) rules.findViewById(R.id.tv_Comm_One)).getText();
        // At least two ForegroundColorSpans must exist, so some parts of the text are coloured.
        assertTrue(text.getSpans(0, text.length(), ForegroundColorSpan.class).length >= 2);
        // The plain text must equal the commission_text resource exactly, so the spans change only
        // colour and never the wording.
        assertEquals(rules.getString(R.string.commission_text), text.toString());
    }
}
