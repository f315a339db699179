/*
 * Finds each view of a just-published row in the given source by its resource id and stores it in
 * the matching field of the holder. The views that are filled are the image, name, issue, winner,
 * participant count, lucky number and publish time. The unbinder that bind returns sets those same
 * seven fields back to null, and it can be used only once.
 */
package com.ixvorio.treasure.unveiled;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class UnveliedListAdapter$JustPublishedViewHolder$$ViewBinder<T extends UnveliedListAdapter.JustPublishedViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name goes
    // into that error; castView then casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'");
    target.goodsSeries = finder.castView(view, R.id.goods_series, "field 'goodsSeries'");
    view = finder.findRequiredView(source, R.id.reward_buyer, "field 'rewardBuyer'");
    target.rewardBuyer = finder.castView(view, R.id.reward_buyer, "field 'rewardBuyer'");
    view = finder.findRequiredView(source, R.id.join_count, "field 'joinCount'");
    target.joinCount = finder.castView(view, R.id.join_count, "field 'joinCount'");
    view = finder.findRequiredView(source, R.id.luck_num, "field 'luckNum'");
    target.luckNum = finder.castView(view, R.id.luck_num, "field 'luckNum'");
    view = finder.findRequiredView(source, R.id.publish_time, "field 'publishTime'");
    target.publishTime = finder.castView(view, R.id.publish_time, "field 'publishTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UnveliedListAdapter.JustPublishedViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after the first call, so a second unbind throws IllegalStateException
     * instead of clearing fields again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null exactly the fields that bind assigned; a field added to bind needs a matching
     * line here, or the holder keeps that view after unbinding.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsName = null;
      target.goodsSeries = null;
      target.rewardBuyer = null;
      target.joinCount = null;
      target.luckNum = null;
      target.publishTime = null;
    }
  }
}
