package com.ixvorio.treasure.treasure;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class MineTreasureListActivity$$ViewBinder<T extends MineTreasureListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        MineTreasureListActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.goods_tab_layout, "field 'goodsTabLayout'");
        target.goodsTabLayout = (TabLayout) finder.castView(view, R.id.goods_tab_layout, "field 'goodsTabLayout'");
        view = (View) finder.findRequiredView(source, R.id.list_viewpager, "field 'listViewpager'");
        target.listViewpager = (ViewPager) finder.castView(view, R.id.list_viewpager, "field 'listViewpager'");
        return unbinder;
    }

    /**
     * Overridable hook. bind returns the unbinder made here.
     */
    protected MineTreasureListActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new MineTreasureListActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
