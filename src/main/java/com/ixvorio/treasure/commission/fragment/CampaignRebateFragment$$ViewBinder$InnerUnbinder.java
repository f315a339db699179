package com.ixvorio.treasure.commission.fragment;

import butterknife.Unbinder;

public class CampaignRebateFragment$$ViewBinder$InnerUnbinder<T extends CampaignRebateFragment> implements Unbinder {
    private T target;

    protected CampaignRebateFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    /**
     * Allowed once only; a second call throws. Nulling the fields releases the fragment's views.
     */
    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.recycleView = null;
        target.swipeRefresh = null;
    }
}
