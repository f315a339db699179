package com.ixvorio.treasure.commission.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class CampaignRebateFragment$$ViewBinder<T extends CampaignRebateFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        CampaignRebateFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
        return unbinder;
    }

    protected CampaignRebateFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new CampaignRebateFragment$$ViewBinder$InnerUnbinder<T>(target);
    }
}
