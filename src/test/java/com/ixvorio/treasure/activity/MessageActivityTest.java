/*
 * Tests of the message list. A new member opens the list from the personal tab and sees the
 * welcome message in the unread colour. Opening that message and coming back reloads the row in
 * the read colour. A failed first page stops the refresh spinner and shows a snackbar, and a
 * manual refresh then loads rows. firstRow and content read the text view of the first row as the
 * list has laid it out.
 */
package com.ixvorio.treasure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.goods.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** The first row, laid out as the list shows it. */
    private static View firstRow(MessageActivity messages) {
        return AppHost.row((RecyclerView) messages.findViewById(R.id.lv_Message), 0);
    }

    private static TextView content(View row) {
        return (TextView) row.findViewById(R.id.tv_MessageContent);
    }

    /** The personal tab's message icon lists the messages; reading one marks it read. */
    @Test
    public void readingAMessageMarksItRead() {
        // A new member, whose list the test then expects to hold exactly one row.
        AppHost.freshMember();
        MainActivity main = Steps.main().get();
        AppHost.personalTab(main);
        AppHost.click(main, R.id.iv_Message);
        MessageActivity messages = AppHost.next();
        AppHost.waitFor(() -> AppHost.rows((RecyclerView) messages.findViewById(R.id.lv_Message)) == 1);
        // The one row lays out at the list's end, which asks for page 2: the member reads on once it is back.
        AppHost.waitForSnackbar(messages, "加载完了。");
        View row = firstRow(messages);
        String text = content(row).getText().toString();
        assertTrue(text.startsWith("欢迎加入！新人红包"));
        // #4A98EF is the colour asserted for the unread row; #a1a1a1 is asserted for the read row
        // further down.
        assertEquals(Color.parseColor("#4A98EF"), content(row).getCurrentTextColor());

        AppHost.click(row);
        // The row starts the info screen for a result; the shadow only records the intent, so the
        // test launches the screen itself.
        ShadowActivity.IntentForResult opened = shadowOf(messages).getNextStartedActivityForResult();
        MessageInfoActivity info = AppHost.launch(opened.intent);
        assertEquals(text, AppHost.text(info, R.id.tv_MessageInfoContent));
        // Waits for the read to reach the server before leaving, so the reload that follows can
        // show the new colour.
        StandIn.waitUntilMessagesRead();
        AppHost.click(info, R.id.iv_Back);
        assertTrue(info.isFinishing());

        // Robolectric does not pass results back by itself; the info screen's result code is
        // handed to the list here, and the list then reloads.
        shadowOf(messages).receiveResult(opened.intent, shadowOf(info).getResultCode(), null);
        // Both conditions share one wait because the count is already 1 before the reloaded row
        // takes the read colour.
        AppHost.waitFor(() -> AppHost.rows((RecyclerView) messages.findViewById(R.id.lv_Message)) == 1
                && content(firstRow(messages)).getCurrentTextColor() == Color.parseColor("#a1a1a1"));
    }

    /** A page that fails stops the spinner and says so; a pull loads it. */
    @Test
    public void aFailedPageSaysSoAndAPullLoadsIt() {
        AppHost.login("13800000002", AppHost.PASSWORD);
        // Makes the list's first page request fail.
        AppHost.server().failNext("member/getMemberMessagelist");
        MessageActivity messages = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        AppHost.waitForSnackbar(messages, "加载失败");
        assertFalse(((SwipeRefreshLayout) messages.findViewById(R.id.swipeRefresh)).isRefreshing());

        // Called directly, as a pull to refresh would call it.
        messages.onRefresh();
        AppHost.waitFor(() -> AppHost.rows((RecyclerView) messages.findViewById(R.id.lv_Message)) > 0);
    }
}
