package com.ixvorio.treasure.goods;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;

import miverix.adapter.BaseRecycleViewAdapter;

/** Reading what a screen shows. */
public final class Views {
    private Views() {
    }

    /** The view of one list row, scrolled into sight and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.idleFor(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row at " + position);
        }
        return holder.itemView;
    }

    /** The text of the view with this id inside a parent view. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id on a screen. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the view with this id on a screen, or "" while the screen has none. */
    public static String shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** The rows of a paged list, without its footer. */
    public static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 1;
    }

    /** Whether a paged list's footer tells that the last page is in. */
    public static boolean atEnd(RecyclerView list) {
        BaseRecycleViewAdapter.FooterViewHolder footer = ((BaseRecycleViewAdapter) list.getAdapter()).getFooterHolder();
        return footer != null && "-- End --".equals(text(footer.itemView, R.id.process_hint));
    }
}
