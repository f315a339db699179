/*
 * Stores the seven views of a published list item in a PublishedViewHolder's fields, and clears
 * them when unbound. bind looks up each id under the source view, casts the view to the field's
 * type and assigns it, in a fixed order. It returns an InnerUnbinder tied to the same holder, and
 * that unbinder may be used only once. A second unbind fails instead of silently passing over an
 * already cleared holder.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PersonalTreasureListAdapter$PublishedViewHolder$$ViewBinder<T extends PersonalTreasureListAdapter.PublishedViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup. If a required view is missing, the exception
        // ends bind before the unbinder is returned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
        target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
        view = finder.findRequiredView(source, R.id.reward_name, "field 'rewardName'");
        target.rewardName = finder.castView(view, R.id.reward_name, "field 'rewardName'");
        // The publishing holder binds the same total_count id. Each lookup searches only the given
        // item's source view, so the shared id does not mix the two layouts.
        view = finder.findRequiredView(source, R.id.total_count, "field 'totalCount'");
        target.totalCount = finder.castView(view, R.id.total_count, "field 'totalCount'");
        view = finder.findRequiredView(source, R.id.reward_goods_name, "field 'rewardGoodsName'");
        target.rewardGoodsName = finder.castView(view, R.id.reward_goods_name, "field 'rewardGoodsName'");
        view = finder.findRequiredView(source, R.id.reward_goods_series, "field 'rewardGoodsSeries'");
        target.rewardGoodsSeries = finder.castView(view, R.id.reward_goods_series, "field 'rewardGoodsSeries'");
        view = finder.findRequiredView(source, R.id.reward_luck_code, "field 'rewardLuckCode'");
        target.rewardLuckCode = finder.castView(view, R.id.reward_luck_code, "field 'rewardLuckCode'");
        view = finder.findRequiredView(source, R.id.reward_publish_time, "field 'rewardPublishTime'");
        target.rewardPublishTime = finder.castView(view, R.id.reward_publish_time, "field 'rewardPublishTime'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PersonalTreasureListAdapter.PublishedViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The null check turns a second unbind into an IllegalStateException with a clear
            // message.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the same fields bind set, so the holder no longer refers to the item's views. A
         * subclass that binds more fields can override this to clear them as well.
         */
        protected void unbind(T target) {
            target.goodsImage = null;
            target.rewardName = null;
            target.totalCount = null;
            target.rewardGoodsName = null;
            target.rewardGoodsSeries = null;
            target.rewardLuckCode = null;
            target.rewardPublishTime = null;
        }
    }
}
