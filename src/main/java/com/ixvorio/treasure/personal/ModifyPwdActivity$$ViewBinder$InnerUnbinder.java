package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

/**
 * Releases the views and the click listener set up by ModifyPwdActivity$$ViewBinder, so the
 * activity is no longer referenced through them.
 */
public class ModifyPwdActivity$$ViewBinder$InnerUnbinder<T extends ModifyPwdActivity> implements Unbinder {
    View btnYESView;
    private T target;

    protected ModifyPwdActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // Single use: a second unbind throws rather than running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbind(target);
        target = null;
    }

    protected void unbind(T activity) {
        activity.ivBack = null;
        activity.etPWD = null;
        activity.etNewPWD = null;
        activity.etNewTWOPWD = null;
        // The listener holds the activity, so it is removed from the view itself.
        btnYESView.setOnClickListener(null);
        activity.btnYES = null;
        activity.tvXiugaicg = null;
        activity.ivGou = null;
        activity.ivSi = null;
    }
}
