package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;

/**
 * Releases the activity's bound tab layout and pager.
 */
public class MineTreasureListActivity$$ViewBinder$InnerUnbinder<T extends MineTreasureListActivity> implements Unbinder {
    private T target;

    protected MineTreasureListActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // Unbinding is allowed only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.goodsTabLayout = null;
        target.listViewpager = null;
    }
}
