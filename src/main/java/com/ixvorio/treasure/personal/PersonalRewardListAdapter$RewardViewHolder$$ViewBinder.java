package com.ixvorio.treasure.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PersonalRewardListAdapter$RewardViewHolder$$ViewBinder<T extends PersonalRewardListAdapter.RewardViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup throws if the id is absent from the item layout or the view is not the declared
   * type. The quoted field name appears in that error.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PersonalRewardListAdapter$RewardViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // ImageView that Glide loads the item thumbnail into.
    target.goodsImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
    target.goodsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.rewardGoodsTotalNeed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reward_goods_total_need, "field 'rewardGoodsTotalNeed'"), R.id.reward_goods_total_need, "field 'rewardGoodsTotalNeed'");
    target.rewardGoodsSeries = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reward_goods_series, "field 'rewardGoodsSeries'"), R.id.reward_goods_series, "field 'rewardGoodsSeries'");
    target.rewardLuckCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reward_luck_code, "field 'rewardLuckCode'"), R.id.reward_luck_code, "field 'rewardLuckCode'");
    target.rewardPublishTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reward_publish_time, "field 'rewardPublishTime'"), R.id.reward_publish_time, "field 'rewardPublishTime'");
    target.rewardJoinTimes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reward_join_times, "field 'rewardJoinTimes'"), R.id.reward_join_times, "field 'rewardJoinTimes'");
    return unbinder;
  }

  protected PersonalRewardListAdapter$RewardViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new PersonalRewardListAdapter$RewardViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
