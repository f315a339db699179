/*
 * Binds the four TextViews of an invitation-rebate row holder by resource id and releases them on
 * unbind. bind finds each required view in source, casts it to the field's type and assigns it,
 * then returns an unbinder that keeps a reference to the target. The unbinder's public unbind
 * clears the four fields through the protected unbind, then drops the target, so it works only
 * once. The resource ids use underscores while the fields use camel case, for example pay_num is
 * stored in payNum.
 */
package com.ixvorio.treasure.commission.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class InviteRabateAdapter$InviteRebateViewHolder$$ViewBinder<T extends InviteRabateAdapter.InviteRebateViewHolder> implements ViewBinder<T> {
        @Override
        public Unbinder bind(final Finder finder, final T target, Object source) {
            InnerUnbinder<T> unbinder = createUnbinder(target);
            View view;
            // A missing id makes findRequiredView fail, and the quoted text names the field in
            // that error.
            view = finder.findRequiredView(source, R.id.ID, "field 'ID'");
            target.ID = finder.castView(view, R.id.ID, "field 'ID'");
            view = finder.findRequiredView(source, R.id.time, "field 'time'");
            target.time = finder.castView(view, R.id.time, "field 'time'");
            // The resource id pay_num fills the field payNum; the description string is used only
            // for error messages.
            view = finder.findRequiredView(source, R.id.pay_num, "field 'payNum'");
            target.payNum = finder.castView(view, R.id.pay_num, "field 'payNum'");
            view = finder.findRequiredView(source, R.id.pay_more, "field 'payMore'");
            target.payMore = finder.castView(view, R.id.pay_more, "field 'payMore'");
            return unbinder;
        }

        /**
         * Protected hook, so a subclass can return its own InnerUnbinder holding the same target.
         */
        protected InnerUnbinder<T> createUnbinder(
                T target) {
            return new InnerUnbinder<T>(target);
        }

        protected static class InnerUnbinder<T extends InviteRabateAdapter.InviteRebateViewHolder>
                    implements Unbinder {
                private T target;

                protected InnerUnbinder(T target) {
                    this.target = target;
                }

                @Override public final void unbind() {
                    // The target is set to null after the first unbind, so a second call ends here
                    // with an exception.
                    if (target == null) throw new IllegalStateException("Bindings already cleared.");
                    unbind(target);
                    target = null;
                }

                /**
                 * Mirrors bind field for field; a field added to bind needs clearing here too.
                 */
                protected void unbind(T target) {
                    target.ID = null;
                    target.time = null;
                    target.payNum = null;
                    target.payMore = null;
                }
        }
}
