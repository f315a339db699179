/*
 * Binds the seven row views of a ClassGoodsListAdapter ViewHolder from the inflated item layout
 * and clears them again. bind finds each view by id, failing if it is absent, casts it to the
 * field's declared type and assigns it; the returned unbinder nulls all seven fields.
 */
package com.ixvorio.treasure.classification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class ClassGoodsListAdapter$ViewHolder$$ViewBinder<T extends ClassGoodsListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup passes the field description, so a missing or mistyped view is reported by field
    // name.
    target.goodsImage = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
    target.buyNow = finder.castView(finder.findRequiredView(source, R.id.buy_now, "field 'buyNow'"), R.id.buy_now, "field 'buyNow'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.rewardProcess = finder.castView(finder.findRequiredView(source, R.id.reward_process, "field 'rewardProcess'"), R.id.reward_process, "field 'rewardProcess'");
    target.rewardProcessBar = finder.castView(finder.findRequiredView(source, R.id.reward_process_bar, "field 'rewardProcessBar'"), R.id.reward_process_bar, "field 'rewardProcessBar'");
    target.countAllNeed = finder.castView(finder.findRequiredView(source, R.id.count_all_need, "field 'countAllNeed'"), R.id.count_all_need, "field 'countAllNeed'");
    target.countRemain = finder.castView(finder.findRequiredView(source, R.id.count_remain, "field 'countRemain'"), R.id.count_remain, "field 'countRemain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, so the holder's views can be released afterwards.
   */
  protected static class InnerUnbinder<T extends ClassGoodsListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Calling unbind a second time throws IllegalStateException because the target was already
     * dropped.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.goodsImage = null;
      target.buyNow = null;
      target.goodsName = null;
      target.rewardProcess = null;
      target.rewardProcessBar = null;
      target.countAllNeed = null;
      target.countRemain = null;
    }
  }
}
