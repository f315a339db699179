package com.ixvorio.treasure.goods;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** Reading what a screen shows. */
public final class Views {
    private Views() {
    }

    /** The text of the view with this id on a screen, or "" while the screen has none. */
    public static String shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
