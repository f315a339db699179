/*
 * Robolectric tests of the personal tab in the main screen. They cover logging in from the tab and
 * the profile it then shows, and the screen that each row or icon starts. They also cover the
 * unread-message badge, which hides once the welcome message is read, either through the tab's own
 * message icon or after a payment reloads the tab. readFirstMessage() opens the newest message,
 * checks its text and waits until the list shows it as read.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.click;
import static com.ixvorio.treasure.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.LoginActivity;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.activity.MessageActivity;
import com.ixvorio.treasure.activity.MessageInfoActivity;
import com.ixvorio.treasure.bribery.activity.BriberyMoneyActivity;
import com.ixvorio.treasure.goods.StandIn;
import com.ixvorio.treasure.treasure.MineRewardListActivity;
import com.ixvorio.treasure.treasure.MineTreasureListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void theTabAsksForLoginAndThenShowsTheProfile() {
        String mobile = AppHost.freshMobile();
        // Registered but not logged in, so tapping the tab leads to the login screen.
        AppHost.register(mobile, AppHost.PASSWORD);
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The fourth child of the bottom bar is the personal tab entry.
        LoginActivity login = open(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(3));
        // The tab is fetched before logging in so the wait below can watch it fill.
        PersonalFragment tab = Screens.tab(main);
        AppHost.type(login, R.id.et_UserPhoneNumber, mobile);
        AppHost.type(login, R.id.et_UserPassWord, AppHost.PASSWORD);
        click(login.findViewById(R.id.bun_Login));
        // totalMoney becomes non-null once the profile has loaded, and only then are the labels
        // below read.
        AppHost.waitFor(() -> tab.totalMoney != null);

        assertEquals("用户" + mobile.substring(7), AppHost.text(main, R.id.tv_UserName));
        // Any run of digits after the full-width colon is accepted, since the code differs per
        // member.
        assertTrue(AppHost.text(main, R.id.tv_Invitation_code).matches("邀请码：\\d+"));
        assertEquals("余额:¥0.00", AppHost.text(main, R.id.tv_Balance));
        assertEquals("积分: 0", AppHost.text(main, R.id.tv_Integral));
        // the first login brings a welcome message: one unread
        assertEquals(View.VISIBLE, tab.badgeView.getVisibility());
        assertEquals("1", tab.badgeView.getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        // Each pair is a clickable view id and the activity it must start; the settings row and
        // the forward icon both go to settings, and a fresh member's QR icon opens the single-code
        // screen.
        Object[][] entries = {
                {R.id.rl_My_wallet, WalletActivity.class},
                {R.id.rl_My_points, PointsActivity.class},
                {R.id.rl_Recharge_record, RechargeRecordActivity.class},
                {R.id.rl_Indiana_records, MineTreasureListActivity.class},
                {R.id.rl_Winning_record, MineRewardListActivity.class},
                {R.id.rl_My_Red_Envelopes, BriberyMoneyActivity.class},
                {R.id.rl_My_sun, MySunActivity.class},
                {R.id.rl_About_US, About_US_Activity.class},
                {R.id.rl_Personal_settings, SettingsActivity.class},
                {R.id.setting_forward, SettingsActivity.class},
                {R.id.iv_Message, MessageActivity.class},
                {R.id.iv_QR_Code, My_QR_Code_NoClick.class},
        };
        for (Object[] entry : entries) {
            click(main.findViewById((Integer) entry[0]));
            // getNextStartedActivity takes the next started intent off the application's queue, so
            // each click is checked against the intent it produced.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void readingTheMessageClearsTheBadge() {
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        PersonalFragment tab = Screens.tab(main);
        // A fresh member has the one unread welcome message.
        assertEquals("1", tab.badgeView.getText().toString());

        MessageActivity messages = open(main.findViewById(R.id.iv_Message));
        readFirstMessage(messages);
        // Leaving through the message screen's own back view returns to the tab, which must then
        // hide the badge.
        click(messages.findViewById(R.id.tv_back));
        AppHost.back(main, messages);
        AppHost.waitFor(() -> tab.badgeView.getVisibility() == View.GONE);
    }

    @Test
    public void aPaymentReloadsTheTab() {
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        PersonalFragment tab = Screens.tab(main);
        assertEquals(View.VISIBLE, tab.badgeView.getVisibility());
        // the message is read on a screen the tab did not open, so only a reload shows it
        readFirstMessage(AppHost.launch(new Intent(main, MessageActivity.class)));

        RechargeActivity recharge = AppHost.launch(new Intent(main, RechargeActivity.class));
        // Picks the rongBao payment row, then pays and answers yes to the payment-succeeded
        // question.
        click(recharge.findViewById(R.id.rl_rongBao));
        click(recharge.findViewById(R.id.btn_Pay));
        AlertDialog asked = Screens.dialog("是否支付成功？");
        click(asked.getButton(DialogInterface.BUTTON_POSITIVE));
        // The poll passes once the reloaded tab finds no unread message.
        AppHost.waitFor(() -> tab.badgeView.getVisibility() == View.GONE);
    }

    /** Opens the newest message, comes back, and waits until the list shows it read. */
    static void readFirstMessage(MessageActivity messages) {
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.lv_Message);
        // More than one child means at least one message row has appeared alongside the footer.
        AppHost.waitFor(() -> list.getChildCount() > 1);
        TextView row = (TextView) list.getChildAt(0).findViewById(R.id.tv_MessageContent);
        // An unread row is drawn in #4A98EF; the same row must turn #a1a1a1 once read.
        assertEquals(Color.parseColor("#4A98EF"), row.getCurrentTextColor());
        MessageInfoActivity info = open(list.getChildAt(0));
        // The detail screen shows the same text as the list row.
        assertEquals(row.getText().toString(), AppHost.text(info, R.id.tv_MessageInfoContent));
        // The wait comes before going back, so the reload after it can show the read state.
        StandIn.waitUntilMessagesRead();
        click(info.findViewById(R.id.iv_Back));
        AppHost.back(messages, info);
        // the list reloads: until its rows are back, its first child may be the footer or none
        AppHost.waitFor(() -> list.getChildAt(0) != null
                && list.getChildAt(0).findViewById(R.id.tv_MessageContent) != null
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_MessageContent))
                .getCurrentTextColor() == Color.parseColor("#a1a1a1"));
    }
}
