package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;

public class BuyGoodsSuccessActivity$$ViewBinder$InnerUnbinder<T extends BuyGoodsSuccessActivity> implements Unbinder {
    View treasureForwardView;

    View recordForwardView;

    private T target;

    protected BuyGoodsSuccessActivity$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listeners stops the views from holding the activity.
     */
    protected void unbind(T target) {
      target.hintMsg = null;
      treasureForwardView.setOnClickListener(null);
      target.treasureForward = null;
      recordForwardView.setOnClickListener(null);
      target.recordForward = null;
    }
}
