/*
 * Tests of the main screen. The package's launch intent goes through the splash screen to the home
 * tab. Each child of the bottom bar switches to its own fragment, and earlier fragment instances
 * are kept. A second back press finishes the activity. The visible() helper scans the support
 * fragment manager and fails the test if more than one fragment is visible.
 */
package com.ixvorio.treasure.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.find.FindFragment;
import com.ixvorio.treasure.index.IndexFragment;
import com.ixvorio.treasure.personal.PersonalFragment;
import com.ixvorio.treasure.unveiled.UnveiledFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void theLauncherOpensTheMainScreenOnTheHomeTab() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = AppHost.launch(launcher);
        // Lets 2000 ms pass so the splash has moved on before the assertions.
        AppHost.idleFor(2000);
        assertTrue(splash.isFinishing());
        MainActivity main = AppHost.next();
        Fragment shown = visible(main);
        assertTrue(shown instanceof IndexFragment);
    }

    @Test
    public void eachTabShowsItsFragmentAndKeepsIt() {
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.bottom_layout);
        Fragment home = visible(main);
        Class<?>[] tabs = {IndexFragment.class, UnveiledFragment.class, FindFragment.class, PersonalFragment.class};
        // Goes from the last tab (3) down to the first (0), so the loop ends back on home; tabs[i]
        // is the fragment class expected for child i of the bar.
        for (int i = 3; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            AppHost.idleFor(10);
            assertTrue(tabs[i].isInstance(visible(main)));
        }
        // assertSame checks identity: the home fragment was reused rather than created again.
        assertSame(home, visible(main));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The first press only warns, so the activity is still running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // No time passes between the two presses, which keeps them within the two-second window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the single visible fragment, or null if none is visible; null entries in the
     * manager's list are skipped.
     */
    static Fragment visible(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                assertTrue("one tab at a time", shown == null);
                shown = fragment;
            }
        }
        return shown;
    }
}
