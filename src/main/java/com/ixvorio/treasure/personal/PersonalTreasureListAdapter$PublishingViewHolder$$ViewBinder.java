/*
 * Stores the seven views of a publishing list item, including its ProgressBar, in a
 * PublishingViewHolder's fields, and clears them when unbound. bind finds each id under source,
 * casts the view to the field's declared type and assigns it. It then hands back an InnerUnbinder
 * bound to that holder. The unbinder's unbind runs the protected field-clearing step once, then
 * drops its holder reference.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PersonalTreasureListAdapter$PublishingViewHolder$$ViewBinder<T extends PersonalTreasureListAdapter.PublishingViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
        target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
        view = finder.findRequiredView(source, R.id.follow_buy, "field 'followBuy'");
        target.followBuy = finder.castView(view, R.id.follow_buy, "field 'followBuy'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.process_text, "field 'processText'");
        target.processText = finder.castView(view, R.id.process_text, "field 'processText'");
        // The value is cast to the ProgressBar field type, so process_bar must name a ProgressBar
        // or a subclass in the layout, or castView fails.
        view = finder.findRequiredView(source, R.id.process_bar, "field 'processBar'");
        target.processBar = finder.castView(view, R.id.process_bar, "field 'processBar'");
        view = finder.findRequiredView(source, R.id.total_count, "field 'totalCount'");
        target.totalCount = finder.castView(view, R.id.total_count, "field 'totalCount'");
        view = finder.findRequiredView(source, R.id.remain_count, "field 'remainCount'");
        target.remainCount = finder.castView(view, R.id.remain_count, "field 'remainCount'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PersonalTreasureListAdapter.PublishingViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing target after unbind(target) is what makes a repeat call hit the check
            // above.
            target = null;
        }

        protected void unbind(T target) {
            target.goodsImage = null;
            target.followBuy = null;
            target.goodsName = null;
            target.processText = null;
            target.processBar = null;
            target.totalCount = null;
            target.remainCount = null;
        }
    }
}
