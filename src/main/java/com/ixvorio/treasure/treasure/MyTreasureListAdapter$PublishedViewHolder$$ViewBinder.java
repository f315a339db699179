/*
 * Connects a PublishedViewHolder's nine view fields to the views found by id in a published-record
 * row, and later clears them. bind looks up each id through the Finder, casts the view to the
 * field's type and assigns it. It returns an InnerUnbinder that keeps the holder until unbind
 * nulls the same nine fields. Because unbind drops its reference to the holder, a second call
 * throws instead of clearing again.
 */
package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

@SuppressWarnings("unchecked")
public class MyTreasureListAdapter$PublishedViewHolder$$ViewBinder<T extends MyTreasureListAdapter.PublishedViewHolder> implements 
  ViewBinder<T> {
  /**
   * Each findRequiredView call throws if its id is not in source, so the layout must contain all
   * nine ids, detail_forward and receive_prize included.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.goodsImage = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.goodsSeries = finder.castView(finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'"), R.id.goods_series, "field 'goodsSeries'");
    target.goodsJoinCount = finder.castView(finder.findRequiredView(source, R.id.goods_join_count, "field 'goodsJoinCount'"), R.id.goods_join_count, "field 'goodsJoinCount'");
    target.goodsRewarderName = finder.castView(finder.findRequiredView(source, R.id.goods_rewarder_name, "field 'goodsRewarderName'"), R.id.goods_rewarder_name, "field 'goodsRewarderName'");
    target.rewardLuckCode = finder.castView(finder.findRequiredView(source, R.id.reward_luck_code, "field 'rewardLuckCode'"), R.id.reward_luck_code, "field 'rewardLuckCode'");
    target.rewardPublishTime = finder.castView(finder.findRequiredView(source, R.id.reward_publish_time, "field 'rewardPublishTime'"), R.id.reward_publish_time, "field 'rewardPublishTime'");
    target.detailForward = finder.castView(finder.findRequiredView(source, R.id.detail_forward, "field 'detailForward'"), R.id.detail_forward, "field 'detailForward'");
    target.receivePrize = finder.castView(finder.findRequiredView(source, R.id.receive_prize, "field 'receivePrize'"), R.id.receive_prize, "field 'receivePrize'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own InnerUnbinder with extra clearing.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends MyTreasureListAdapter.PublishedViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding: target is null after the first successful call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Keep this list in step with bind, or a field added there would keep its view after
     * unbinding.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsName = null;
      target.goodsSeries = null;
      target.goodsJoinCount = null;
      target.goodsRewarderName = null;
      target.rewardLuckCode = null;
      target.rewardPublishTime = null;
      target.detailForward = null;
      target.receivePrize = null;
    }
  }
}
