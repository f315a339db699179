/*
 * Fills the on-sale header's ten view fields from the given source and returns an unbinder that
 * nulls the same ten. Besides the image pager, title and two link views shared with the other
 * headers, it binds the progress text, the progress bar and the total and remaining count views.
 * createUnbinder runs before any lookup, then bind walks the ids in a fixed order. The unbinder's
 * public unbind may be called exactly once.
 */
package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Binds the views of the on-sale header (header_activity_goods_detail_pulishing).
 */
public class GoodsJoinRecordListAdapter$GoodsDetailPublishingViewHolder$$ViewBinder<T extends GoodsJoinRecordListAdapter.GoodsDetailPublishingViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups; if a lookup throws, the unbinder is never returned
    // and the holder keeps the fields set so far.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imageViewPager, "field 'imageViewPager'");
    target.imageViewPager = finder.castView(view, R.id.imageViewPager, "field 'imageViewPager'");
    view = finder.findRequiredView(source, R.id.viewPagerIndicatorLayout, "field 'viewPagerIndicatorLayout'");
    target.viewPagerIndicatorLayout = finder.castView(view, R.id.viewPagerIndicatorLayout, "field 'viewPagerIndicatorLayout'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.rewarded_num, "field 'rewardedNum'");
    target.rewardedNum = finder.castView(view, R.id.rewarded_num, "field 'rewardedNum'");
    // rewardedProcess and rewardProcessBar are two separate ids; castView checks each against its
    // own field's type.
    view = finder.findRequiredView(source, R.id.rewarded_process, "field 'rewardedProcess'");
    target.rewardedProcess = finder.castView(view, R.id.rewarded_process, "field 'rewardedProcess'");
    view = finder.findRequiredView(source, R.id.reward_process_bar, "field 'rewardProcessBar'");
    target.rewardProcessBar = finder.castView(view, R.id.reward_process_bar, "field 'rewardProcessBar'");
    view = finder.findRequiredView(source, R.id.reward_total_count, "field 'rewardTotalCount'");
    target.rewardTotalCount = finder.castView(view, R.id.reward_total_count, "field 'rewardTotalCount'");
    view = finder.findRequiredView(source, R.id.reward_remain_count, "field 'rewardRemainCount'");
    target.rewardRemainCount = finder.castView(view, R.id.reward_remain_count, "field 'rewardRemainCount'");
    // published_history and goods_content are stored in fields with Forward in their names. The
    // quoted strings use the field names, so an error reports publishedHistoryForward, not
    // published_history.
    view = finder.findRequiredView(source, R.id.published_history, "field 'publishedHistoryForward'");
    target.publishedHistoryForward = finder.castView(view, R.id.published_history, "field 'publishedHistoryForward'");
    view = finder.findRequiredView(source, R.id.goods_content, "field 'goodsContentForward'");
    target.goodsContentForward = finder.castView(view, R.id.goods_content, "field 'goodsContentForward'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsDetailPublishingViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of quietly clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field the binder set.
     */
    protected void unbind(T target) {
      // This list must stay in step with bind: a field set there but not cleared here keeps its
      // view after unbind.
      target.imageViewPager = null;
      target.viewPagerIndicatorLayout = null;
      target.goodsTitle = null;
      target.rewardedNum = null;
      target.rewardedProcess = null;
      target.rewardProcessBar = null;
      target.rewardTotalCount = null;
      target.rewardRemainCount = null;
      target.publishedHistoryForward = null;
      target.goodsContentForward = null;
    }
  }
}
