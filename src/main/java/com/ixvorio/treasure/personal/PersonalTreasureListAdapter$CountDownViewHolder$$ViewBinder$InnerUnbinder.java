package com.ixvorio.treasure.personal;

import butterknife.Unbinder;

/**
 * Nulls the view fields set by the matching ViewBinder, so the holder stops referencing those
 * views.
 */
public class PersonalTreasureListAdapter$CountDownViewHolder$$ViewBinder$InnerUnbinder<T extends PersonalTreasureListAdapter.CountDownViewHolder> implements Unbinder {
    private T target;

    protected PersonalTreasureListAdapter$CountDownViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // target is nulled after the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
    }

    protected void unbind(T target) {
        target.goodsImage = null;
        target.treasureGoodsName = null;
        target.treasureGoodsSeries = null;
        target.countDownTextHint = null;
        target.countDownText = null;
    }
}
