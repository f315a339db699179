/*
 * Binds the list view and the swipe-refresh layout of MySunActivity from the given source. It
 * returns an unbinder whose unbind nulls both fields, and a second unbind throws
 * IllegalStateException. No click listeners are set, so the unbinder keeps no views of its own.
 */
package com.ixvorio.treasure.personal;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

public class MySunActivity$$ViewBinder<T extends MySunActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T activity, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(activity);
        // findRequiredView fails the binding if an id is absent from the source, so both views
        // must exist in the layout.
        activity.lvSunList = finder.castView(finder.findRequiredView(source,
                R.id.lv_SunList, "field 'lvSunList'"), R.id.lv_SunList, "field 'lvSunList'");
        activity.swipeRefreshLayout = finder.castView(finder.findRequiredView(source,
                R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T activity) {
        return new InnerUnbinder<>(activity);
    }

    /**
     * target doubles as the cleared flag: non-null means the bindings are still live.
     */
    protected static class InnerUnbinder<T extends MySunActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Cleared after unbind(target) so the guard above rejects a repeat call.
            target = null;
        }

        protected void unbind(T activity) {
            activity.lvSunList = null;
            activity.swipeRefreshLayout = null;
        }
    }
}
