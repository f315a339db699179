/*
 * Binds the two code labels and the two clickable rows of My_QR_Code_Click. Taps on either row go
 * to the activity's single onClick, which tells them apart by view id. The views that get
 * listeners are stored in the returned InnerUnbinder, so unbind can detach the listeners before
 * nulling the fields. unbind works once and throws on a second call.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class My_QR_Code_Click$$ViewBinder<T extends My_QR_Code_Click> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T activity, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(activity);
        activity.tvMyInvitationCode = finder.castView(finder.findRequiredView(source,
                R.id.tv_My_Invitation_Code, "field 'tvMyInvitationCode'"), R.id.tv_My_Invitation_Code,
                "field 'tvMyInvitationCode'");
        // One lookup serves both the field and the click listener, and its error text names both
        // uses.
        View invitationView = finder.findRequiredView(source, R.id.rl_click_Invitation,
                "field 'rlClickInvitation' and method 'onClick'");
        activity.rlClickInvitation = finder.castView(invitationView, R.id.rl_click_Invitation,
                "field 'rlClickInvitation'");
        unbinder.rlClickInvitationView = invitationView;
        // Both rows share the activity's onClick. The debouncing listener drops rapid repeat taps
        // before they reach it.
        invitationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.tvMyPromotionCode = finder.castView(finder.findRequiredView(source,
                R.id.tv_My_Promotion_Code, "field 'tvMyPromotionCode'"), R.id.tv_My_Promotion_Code,
                "field 'tvMyPromotionCode'");
        View promotionView = finder.findRequiredView(source, R.id.rl_click_Promotion,
                "field 'rlClickPromotion' and method 'onClick'");
        activity.rlClickPromotion = finder.castView(promotionView, R.id.rl_click_Promotion,
                "field 'rlClickPromotion'");
        unbinder.rlClickPromotionView = promotionView;
        promotionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T activity) {
        return new InnerUnbinder<>(activity);
    }

    protected static class InnerUnbinder<T extends My_QR_Code_Click> implements Unbinder {
        /**
         * The row views are kept here because the activity fields pointing at them are nulled
         * during unbind, while the listeners must still be detached from the views.
         */
        View rlClickInvitationView;
        View rlClickPromotionView;
        /**
         * Non-null while the bindings are live; unbind sets it to null.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Nulling target after clearing is what makes the guard above throw on a second
            // unbind.
            target = null;
        }

        protected void unbind(T activity) {
            activity.tvMyInvitationCode = null;
            // The listener is removed before the field is nulled, which drops the anonymous
            // listener's hold on the activity.
            rlClickInvitationView.setOnClickListener(null);
            activity.rlClickInvitation = null;
            activity.tvMyPromotionCode = null;
            rlClickPromotionView.setOnClickListener(null);
            activity.rlClickPromotion = null;
        }
    }
}
