/*
 * Connects a MineTreasureListActivity's tab layout and view pager fields to its content views, and
 * returns an unbinder that nulls both fields again. Both lookups are required, so a layout missing
 * either id makes bind throw with the quoted field name. The unbinder works once; a second unbind
 * throws IllegalStateException.
 */
package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class MineTreasureListActivity$$ViewBinder<T extends MineTreasureListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.goods_tab_layout, "field 'goodsTabLayout'");
        target.goodsTabLayout = finder.castView(view, R.id.goods_tab_layout, "field 'goodsTabLayout'");
        view = finder.findRequiredView(source, R.id.list_viewpager, "field 'listViewpager'");
        target.listViewpager = finder.castView(view, R.id.list_viewpager, "field 'listViewpager'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MineTreasureListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target is what marks this unbinder as spent for the null check above.
            target = null;
        }

        protected void unbind(T target) {
            target.goodsTabLayout = null;
            target.listViewpager = null;
        }
    }
}
