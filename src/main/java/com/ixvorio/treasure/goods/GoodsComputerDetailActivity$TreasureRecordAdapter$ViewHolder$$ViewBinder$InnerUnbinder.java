package com.ixvorio.treasure.goods;

import butterknife.Unbinder;

/**
 * Clears the row's two text fields. A second unbind throws, because target is nulled after the
 * first call.
 */
public class GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder> implements Unbinder {
    private T target;

    protected GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.treasureTime = null;
      target.account = null;
    }
}
