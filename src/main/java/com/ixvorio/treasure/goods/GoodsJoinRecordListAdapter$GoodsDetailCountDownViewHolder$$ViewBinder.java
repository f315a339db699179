/*
 * Attaches the countdown header's seven views to the holder's fields and returns an unbinder that
 * clears them. bind looks up each id in source through the finder, then casts the view to the
 * field's type. createUnbinder is called first, so the returned object already points at the
 * holder. The unbinder can run only once: after clearing the fields it drops the holder, and a
 * second unbind throws.
 */
package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Binds the views of the counting-down header (header_activity_goods_detail_countdown).
 */
public class GoodsJoinRecordListAdapter$GoodsDetailCountDownViewHolder$$ViewBinder<T extends GoodsJoinRecordListAdapter.GoodsDetailCountDownViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when an id is missing from source, and castView throws when the view
    // has another type. The quoted text names the field in that error, so a wrong layout fails at
    // bind time rather than later, when the field is used.
    view = finder.findRequiredView(source, R.id.imageViewPager, "field 'imageViewPager'");
    target.imageViewPager = finder.castView(view, R.id.imageViewPager, "field 'imageViewPager'");
    view = finder.findRequiredView(source, R.id.viewPagerIndicatorLayout, "field 'viewPagerIndicatorLayout'");
    target.viewPagerIndicatorLayout = finder.castView(view, R.id.viewPagerIndicatorLayout, "field 'viewPagerIndicatorLayout'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.rewarded_num, "field 'rewardedNum'");
    target.rewardedNum = finder.castView(view, R.id.rewarded_num, "field 'rewardedNum'");
    view = finder.findRequiredView(source, R.id.publish_countdown, "field 'publishCountdown'");
    target.publishCountdown = finder.castView(view, R.id.publish_countdown, "field 'publishCountdown'");
    view = finder.findRequiredView(source, R.id.published_history, "field 'publishedHistoryForward'");
    target.publishedHistoryForward = finder.castView(view, R.id.published_history, "field 'publishedHistoryForward'");
    view = finder.findRequiredView(source, R.id.goods_content, "field 'goodsContentForward'");
    target.goodsContentForward = finder.castView(view, R.id.goods_content, "field 'goodsContentForward'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsDetailCountDownViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the used flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field the binder set.
     */
    protected void unbind(T target) {
      target.imageViewPager = null;
      target.viewPagerIndicatorLayout = null;
      target.goodsTitle = null;
      target.rewardedNum = null;
      target.publishCountdown = null;
      target.publishedHistoryForward = null;
      target.goodsContentForward = null;
    }
  }
}
