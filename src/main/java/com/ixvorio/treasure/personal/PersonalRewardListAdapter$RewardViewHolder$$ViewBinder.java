/*
 * Binds the seven views of one prize-list row to RewardViewHolder's fields with ButterKnife and
 * clears them again on unbind. bind looks each view up by id in source, casts it to the field's
 * type and assigns it. The InnerUnbinder it returns keeps the holder until unbind nulls the same
 * seven fields.
 */
package com.ixvorio.treasure.personal;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PersonalRewardListAdapter$RewardViewHolder$$ViewBinder<T extends PersonalRewardListAdapter.RewardViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup is required. A missing id or a mismatched type fails with the quoted field
   * description, so once bind returns, every field is set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.goodsImage = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.rewardGoodsTotalNeed = finder.castView(finder.findRequiredView(source, R.id.reward_goods_total_need, "field 'rewardGoodsTotalNeed'"), R.id.reward_goods_total_need, "field 'rewardGoodsTotalNeed'");
    target.rewardGoodsSeries = finder.castView(finder.findRequiredView(source, R.id.reward_goods_series, "field 'rewardGoodsSeries'"), R.id.reward_goods_series, "field 'rewardGoodsSeries'");
    target.rewardLuckCode = finder.castView(finder.findRequiredView(source, R.id.reward_luck_code, "field 'rewardLuckCode'"), R.id.reward_luck_code, "field 'rewardLuckCode'");
    target.rewardPublishTime = finder.castView(finder.findRequiredView(source, R.id.reward_publish_time, "field 'rewardPublishTime'"), R.id.reward_publish_time, "field 'rewardPublishTime'");
    target.rewardJoinTimes = finder.castView(finder.findRequiredView(source, R.id.reward_join_times, "field 'rewardJoinTimes'"), R.id.reward_join_times, "field 'rewardJoinTimes'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PersonalRewardListAdapter.RewardViewHolder>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means unbind already ran, and calling it twice throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is protected so a subclass can clear more fields. It runs only from unbind(), after the
     * already-cleared check has passed.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsName = null;
      target.rewardGoodsTotalNeed = null;
      target.rewardGoodsSeries = null;
      target.rewardLuckCode = null;
      target.rewardPublishTime = null;
      target.rewardJoinTimes = null;
    }
  }
}
