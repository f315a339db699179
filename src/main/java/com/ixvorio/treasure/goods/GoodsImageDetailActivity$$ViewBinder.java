/*
 * Binds and unbinds GoodsImageDetailActivity's linearLayout field for ButterKnife. bind looks up
 * the view with id imageList in the source and stores it on the target, and the returned unbinder
 * later clears that field.
 */
package com.ixvorio.treasure.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class GoodsImageDetailActivity$$ViewBinder<T extends GoodsImageDetailActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.linearLayout = finder.castView(finder.findRequiredView(source, R.id.imageList, "field 'linearLayout'"), R.id.imageList, "field 'linearLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends GoodsImageDetailActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding works only once: the target reference is dropped after the first call, so a
         * second call hits the null check and throws IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.linearLayout = null;
        }
    }
}
