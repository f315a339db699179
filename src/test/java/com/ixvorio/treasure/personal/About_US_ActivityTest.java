/*
 * Robolectric test of the about screen: with AppHost's server set up once for the class, a fresh
 * member opens it from the personal tab, reads the version label, then follows the feedback row.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.FeedBackActivity;
import com.ixvorio.treasure.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class About_US_ActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aboutUsShowsTheVersionAndLeadsToFeedback() {
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        About_US_Activity about = open(main.findViewById(R.id.rl_About_US));
        assertEquals("V1.0", AppHost.text(about, R.id.tv_Version_Number));
        // The instanceof check holds only if the feedback row leads to FeedBackActivity.
        assertTrue(open(about.findViewById(R.id.rl_rl_Proposed_feedback)) instanceof FeedBackActivity);
    }
}
