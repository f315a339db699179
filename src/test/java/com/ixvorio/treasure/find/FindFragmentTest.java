/*
 * A Robolectric test of the main screen's find tab, started with no login. It opens the third
 * bottom-bar item and taps the tab's two rows. For the share-order row it checks only the intent
 * that was started. For the invite row it takes the opened screen and compares its rule text with
 * the invite_friends resource.
 */
package com.ixvorio.treasure.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.shareorder.ShareOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** The find tab's two rows open the share-order list and the invite screen. */
    @Test
    public void theFindTabOpensShareOrdersAndInviteFriends() {
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Child 2 of the bottom bar is its third item, which the test treats as the find tab.
        AppHost.click(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(2));

        AppHost.click(main, R.id.rl_Sun_Sharing);
        // Reads the queued intent from the application's shadow; ShareOrderActivity itself is
        // never created.
        Intent shareOrders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareOrderActivity.class.getName(), shareOrders.getComponent().getClassName());

        AppHost.click(main, R.id.rl_Friend);
        // AppHost.next() returns the screen started by the tap, typed by the assignment, so the
        // test can read its views.
        Invite_Friends_Activity invite = AppHost.next();
        assertEquals(invite.getString(R.string.invite_friends), AppHost.text(invite, R.id.tv_Rule_Description));
    }
}
