package com.ixvorio.treasure.personal;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** What the personal-area tests do the way a member does: find the tab, scroll a list, answer a dialog. */
final class Screens {
    private Screens() {
    }

    /** The personal tab of a main screen. */
    static PersonalFragment tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                return (PersonalFragment) f;
            }
        }
        throw new AssertionError("no personal tab");
    }

    /** Swipes the list up and then down to its end, as a member looking for more rows does. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    /** Scrolls until the list shows that it has ended. */
    static void toTheEnd(RecyclerView list) {
        AppHost.waitFor(() -> {
            scrollToEnd(list);
            View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            return footer != null && footer.findViewById(R.id.process_hint) != null
                    && "-- End --".equals(((TextView) footer.findViewById(R.id.process_hint)).getText().toString());
        });
    }

    /** Waits for the dialog showing this message and returns it. */
    static AlertDialog dialog(String message) {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
