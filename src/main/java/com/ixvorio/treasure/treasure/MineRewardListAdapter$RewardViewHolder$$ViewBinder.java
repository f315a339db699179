/*
 * Connects a RewardViewHolder's fields to the views of its row layout, and later disconnects them.
 * bind looks up each of nine views by resource id in the source, casts it to the field's type and
 * assigns it. It then returns an InnerUnbinder holding the same target. Calling unbind on that
 * object nulls all nine fields and drops the target, so a second call fails.
 */
package com.ixvorio.treasure.treasure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class MineRewardListAdapter$RewardViewHolder$$ViewBinder<T extends MineRewardListAdapter.RewardViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup but is returned only if every lookup succeeds;
        // a missing view makes findRequiredView throw, and the quoted field name in its message
        // tells which field failed.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
        target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
        view = finder.findRequiredView(source, R.id.detail_forward, "field 'detailForward'");
        target.detailForward = finder.castView(view, R.id.detail_forward, "field 'detailForward'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'");
        target.goodsSeries = finder.castView(view, R.id.goods_series, "field 'goodsSeries'");
        view = finder.findRequiredView(source, R.id.goods_join_count, "field 'goodsJoinCount'");
        target.goodsJoinCount = finder.castView(view, R.id.goods_join_count, "field 'goodsJoinCount'");
        view = finder.findRequiredView(source, R.id.reward_luck_code, "field 'rewardLuckCode'");
        target.rewardLuckCode = finder.castView(view, R.id.reward_luck_code, "field 'rewardLuckCode'");
        view = finder.findRequiredView(source, R.id.reward_publish_time, "field 'rewardPublishTime'");
        target.rewardPublishTime = finder.castView(view, R.id.reward_publish_time, "field 'rewardPublishTime'");
        // Here the field name and the id differ: logisticalText takes the logistical_forward view,
        // and shareOrder below takes share_order_forward.
        view = finder.findRequiredView(source, R.id.logistical_forward, "field 'logisticalText'");
        target.logisticalText = finder.castView(view, R.id.logistical_forward, "field 'logisticalText'");
        view = finder.findRequiredView(source, R.id.share_order_forward, "field 'shareOrder'");
        target.shareOrder = finder.castView(view, R.id.share_order_forward, "field 'shareOrder'");
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass can return its own InnerUnbinder subtype that also
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MineRewardListAdapter.RewardViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks this unbinder as used; because the target is cleared after the
            // fields are nulled, unbind works only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.goodsImage = null;
            target.detailForward = null;
            target.goodsName = null;
            target.goodsSeries = null;
            target.goodsJoinCount = null;
            target.rewardLuckCode = null;
            target.rewardPublishTime = null;
            target.logisticalText = null;
            target.shareOrder = null;
        }
    }
}
