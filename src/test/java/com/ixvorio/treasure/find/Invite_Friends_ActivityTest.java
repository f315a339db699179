/*
 * Robolectric tests of the invite-friends screen. Each test launches a new instance with no
 * extras. Two tests first log a member in through AppHost, because without a session the invite
 * button opens login instead of the share dialog, as the last test shows. The tests read the
 * activity's alertDialog field directly to check when the dialog is shown and dismissed. They also
 * check the shared intent, the clipboard, the toast and snackbar texts, and the colour spans of
 * the rules.
 */
package com.ixvorio.treasure.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.LoginActivity;
import com.ixvorio.treasure.net.UrlManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Invite_Friends_ActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    private static Invite_Friends_Activity inviteScreen() {
        // Gives each test a new activity; the session comes only from an earlier AppHost.login
        // call.
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), Invite_Friends_Activity.class));
    }

    /** A platform in the share dialog shares the member's invite through the share SDK. */
    @Test
    public void theShareDialogSharesTheInvite() {
        AppHost.login("13800000002", "123456");
        Invite_Friends_Activity invite = inviteScreen();
        AppHost.click(invite, R.id.btn_Invite);
        // alertDialog is a field of the activity in the same package; it is set only when a
        // logged-in member taps invite.
        assertTrue(invite.alertDialog.isShowing());

        AppHost.click(invite.alertDialog.findViewById(R.id.weChat_share));
        // Sharing can start its activity after a delay, so the test polls AppHost.started() before
        // it takes the next started intent from the shadow application.
        AppHost.waitFor(() -> AppHost.started() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The platform button starts a chooser, and the SEND intent sits inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text must hold the page URL on UrlManager.HOST followed by an invite query
        // parameter.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(UrlManager.HOST + "example-api/lottery/index.html?invite="));
        // After the share is handed off, the dialog is dismissed and a snackbar reports the
        // result.
        assertFalse(invite.alertDialog.isShowing());
        assertEquals("分享成功", AppHost.snackbar(invite));
    }

    /** Copy puts the invite link on the clipboard. */
    @Test
    public void copyPutsTheLinkOnTheClipboard() {
        AppHost.login("13800000002", "123456");
        Invite_Friends_Activity invite = inviteScreen();
        AppHost.click(invite, R.id.btn_Invite);
        AppHost.click(invite.alertDialog.findViewById(R.id.tv_Copy_text));

        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the bare page URL, with no invite parameter, unlike the shared text
        // checked in the other test.
        assertEquals(UrlManager.HOST + "example-api/lottery/index.html", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.alertDialog.isShowing());
    }

    /** The rules show with their headings highlighted. */
    @Test
    public void theRulesShowWithTheirHighlights() {
        // No login here: the rules show whether or not a member is logged in.
        Invite_Friends_Activity invite = inviteScreen();
        Spanned rules = (Spanned) ((TextView) invite.findViewById(R.id.tv_Rule_Description)).getText();
        String text = rules.toString();
        ForegroundColorSpan[] spans = rules.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly four spans are expected, and each of them must be black.
        assertEquals(4, spans.length);
        boolean second = false, third = false;
        for (ForegroundColorSpan span : spans) {
            assertEquals(Color.BLACK, span.getForegroundColor());
            String part = text.substring(rules.getSpanStart(span), rules.getSpanEnd(span));
            // A flag is set only when a span covers exactly the text from one heading up to the
            // marker that follows it. A span one character shorter or longer than that range
            // leaves the flag false.
            second |= part.equals(text.substring(text.indexOf("二,邀请成功返佣金"), text.indexOf(" A用户")));
            third |= part.equals(text.substring(text.indexOf("三,佣金提现"), text.indexOf(" 您获得")));
        }
        // Both headings must each be matched by some span; the other two spans are checked only
        // for their colour.
        assertTrue(second && third);
    }

    /**
     * Without a session, tapping invite never builds the dialog, so the field stays null, and the
     * next started screen is LoginActivity.
     */
    @Test
    public void invitingWithoutASessionOpensLogin() {
        Invite_Friends_Activity invite = inviteScreen();
        AppHost.click(invite, R.id.btn_Invite);
        assertTrue(invite.alertDialog == null);
        assertTrue(AppHost.next() instanceof LoginActivity);
    }
}
