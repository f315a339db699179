/*
 * Binds the three TextViews of a pay-more list row into a PayMoreAdapter.PayMoreViewHolder and
 * clears them again later. bind looks each view up by id in the source, casts it to the field's
 * type and assigns it. It then returns an InnerUnbinder that keeps the holder until unbind is
 * called once.
 */
package com.ixvorio.treasure.commission.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PayMoreAdapter$PayMoreViewHolder$$ViewBinder<T extends PayMoreAdapter.PayMoreViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing, and the quoted field name is what that
        // failure reports.
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.commission, "field 'commission'");
        target.commission = finder.castView(view, R.id.commission, "field 'commission'");
        view = finder.findRequiredView(source, R.id.commission_remain, "field 'commissionRemain'");
        target.commissionRemain = finder.castView(view, R.id.commission_remain, "field 'commissionRemain'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PayMoreAdapter.PayMoreViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A repeat call throws because target is nulled after the first one, so the three fields
         * are cleared exactly once.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.time = null;
            target.commission = null;
            target.commissionRemain = null;
        }
    }
}
