/*
 * Stores the five views of a countdown list item in a CountDownViewHolder's fields, and clears
 * them again. bind finds each view by id under source, casts it to the field's type and stores it.
 * It then returns an InnerUnbinder that holds the same holder. Calling its unbind once sets those
 * fields to null, and a second call throws because the held reference is already gone.
 * createUnbinder and the protected unbind(T) can be overridden by a subclass to extend both steps.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PersonalTreasureListAdapter$CountDownViewHolder$$ViewBinder<T extends PersonalTreasureListAdapter.CountDownViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if source has no view with this id, and its error message uses
        // the quoted field text. castView then fails if the view is not of the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
        target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
        view = finder.findRequiredView(source, R.id.treasure_goods_name, "field 'treasureGoodsName'");
        target.treasureGoodsName = finder.castView(view, R.id.treasure_goods_name, "field 'treasureGoodsName'");
        view = finder.findRequiredView(source, R.id.treasure_goods_series, "field 'treasureGoodsSeries'");
        target.treasureGoodsSeries = finder.castView(view, R.id.treasure_goods_series, "field 'treasureGoodsSeries'");
        view = finder.findRequiredView(source, R.id.count_down_text_hint, "field 'countDownTextHint'");
        target.countDownTextHint = finder.castView(view, R.id.count_down_text_hint, "field 'countDownTextHint'");
        view = finder.findRequiredView(source, R.id.count_down_text, "field 'countDownText'");
        target.countDownText = finder.castView(view, R.id.count_down_text, "field 'countDownText'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PersonalTreasureListAdapter.CountDownViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.goodsImage = null;
            target.treasureGoodsName = null;
            target.treasureGoodsSeries = null;
            target.countDownTextHint = null;
            target.countDownText = null;
        }
    }
}
