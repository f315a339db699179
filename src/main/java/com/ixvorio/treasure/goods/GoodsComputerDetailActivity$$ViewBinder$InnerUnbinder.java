package com.ixvorio.treasure.goods;

import butterknife.Unbinder;

/**
 * No listeners were attached, so unbind only nulls the fields. A second call throws.
 */
public class GoodsComputerDetailActivity$$ViewBinder$InnerUnbinder<T extends GoodsComputerDetailActivity> implements Unbinder {
    private T target;

    protected GoodsComputerDetailActivity$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lastNum = null;
      target.luckCode = null;
      target.treasureRecordList = null;
      target.swipeRefreshLayout = null;
    }
}
