package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

/**
 * Undoes My_QR_Code_Click$$ViewBinder: nulls the four fields and removes both row click listeners.
 */
public class My_QR_Code_Click$$ViewBinder$InnerUnbinder<T extends My_QR_Code_Click> implements Unbinder {
    /**
     * The row views are kept here because the listeners must be removed from the views themselves,
     * after the activity fields are cleared.
     */
    View rlClickInvitationView;
    View rlClickPromotionView;
    private T target;

    protected My_QR_Code_Click$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // Single use: a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbind(target);
        target = null;
    }

    protected void unbind(T activity) {
        activity.tvMyInvitationCode = null;
        rlClickInvitationView.setOnClickListener(null);
        activity.rlClickInvitation = null;
        activity.tvMyPromotionCode = null;
        rlClickPromotionView.setOnClickListener(null);
        activity.rlClickPromotion = null;
    }
}
