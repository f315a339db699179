/*
 * Binds the eighteen views of the announced header, the largest of the three headers, and returns
 * an unbinder that clears all eighteen. Besides the image pager, title and two link views shared
 * with the other headers, it covers rewarderHead, rewardName, rewardLocation, midLine, rewardedId,
 * rewardedNum, rewarderCount, rewarderPublishTime, luckNumValue, computerDetail, rewarderList,
 * buyNow and rewardJoinCount. bind fills the fields one lookup at a time through the finder. The
 * unbinder holds the holder until its single permitted unbind.
 */
package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Binds the views of the announced header (header_activity_goods_detail_pulished).
 */
public class GoodsJoinRecordListAdapter$GoodsDetailViewHolder$$ViewBinder<T extends GoodsJoinRecordListAdapter.GoodsDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups, so the returned unbinder already refers to this holder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: a layout lacking any of these eighteen ids makes bind throw, and
    // castView throws if a view's type differs from its field's.
    view = finder.findRequiredView(source, R.id.imageViewPager, "field 'imageViewPager'");
    target.imageViewPager = finder.castView(view, R.id.imageViewPager, "field 'imageViewPager'");
    view = finder.findRequiredView(source, R.id.viewPagerIndicatorLayout, "field 'viewPagerIndicatorLayout'");
    target.viewPagerIndicatorLayout = finder.castView(view, R.id.viewPagerIndicatorLayout, "field 'viewPagerIndicatorLayout'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.rewarder_head, "field 'rewarderHead'");
    target.rewarderHead = finder.castView(view, R.id.rewarder_head, "field 'rewarderHead'");
    view = finder.findRequiredView(source, R.id.reward_name, "field 'rewardName'");
    target.rewardName = finder.castView(view, R.id.reward_name, "field 'rewardName'");
    view = finder.findRequiredView(source, R.id.reward_location, "field 'rewardLocation'");
    target.rewardLocation = finder.castView(view, R.id.reward_location, "field 'rewardLocation'");
    view = finder.findRequiredView(source, R.id.mid_line, "field 'midLine'");
    target.midLine = finder.castView(view, R.id.mid_line, "field 'midLine'");
    view = finder.findRequiredView(source, R.id.rewarded_id, "field 'rewardedId'");
    target.rewardedId = finder.castView(view, R.id.rewarded_id, "field 'rewardedId'");
    view = finder.findRequiredView(source, R.id.rewarded_num, "field 'rewardedNum'");
    target.rewardedNum = finder.castView(view, R.id.rewarded_num, "field 'rewardedNum'");
    // The id reward_count is stored in rewarderCount. Here the id and the field name differ, and
    // the error text uses the field name.
    view = finder.findRequiredView(source, R.id.reward_count, "field 'rewarderCount'");
    target.rewarderCount = finder.castView(view, R.id.reward_count, "field 'rewarderCount'");
    view = finder.findRequiredView(source, R.id.rewarder_publish_time, "field 'rewarderPublishTime'");
    target.rewarderPublishTime = finder.castView(view, R.id.rewarder_publish_time, "field 'rewarderPublishTime'");
    view = finder.findRequiredView(source, R.id.luck_num_value, "field 'luckNumValue'");
    target.luckNumValue = finder.castView(view, R.id.luck_num_value, "field 'luckNumValue'");
    view = finder.findRequiredView(source, R.id.computer_detail, "field 'computerDetail'");
    target.computerDetail = finder.castView(view, R.id.computer_detail, "field 'computerDetail'");
    view = finder.findRequiredView(source, R.id.rewarder_list, "field 'rewarderList'");
    target.rewarderList = finder.castView(view, R.id.rewarder_list, "field 'rewarderList'");
    // No listener is attached to buyNow here; its clicks have to be wired wherever the holder is
    // used.
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    view = finder.findRequiredView(source, R.id.reward_join_count, "field 'rewardJoinCount'");
    target.rewardJoinCount = finder.castView(view, R.id.reward_join_count, "field 'rewardJoinCount'");
    view = finder.findRequiredView(source, R.id.published_history, "field 'publishedHistoryForward'");
    target.publishedHistoryForward = finder.castView(view, R.id.published_history, "field 'publishedHistoryForward'");
    view = finder.findRequiredView(source, R.id.goods_content, "field 'goodsContentForward'");
    target.goodsContentForward = finder.castView(view, R.id.goods_content, "field 'goodsContentForward'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass of the holder can get an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsDetailViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first call clears the fields; after it target is null, and any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field the binder set.
     */
    protected void unbind(T target) {
      // Nulls the same eighteen fields that bind set, in the same order, so the holder no longer
      // refers to the header's views.
      target.imageViewPager = null;
      target.viewPagerIndicatorLayout = null;
      target.goodsTitle = null;
      target.rewarderHead = null;
      target.rewardName = null;
      target.rewardLocation = null;
      target.midLine = null;
      target.rewardedId = null;
      target.rewardedNum = null;
      target.rewarderCount = null;
      target.rewarderPublishTime = null;
      target.luckNumValue = null;
      target.computerDetail = null;
      target.rewarderList = null;
      target.buyNow = null;
      target.rewardJoinCount = null;
      target.publishedHistoryForward = null;
      target.goodsContentForward = null;
    }
  }
}
