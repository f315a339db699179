/*
 * Wires the password-change screen's views into the activity's fields and sends taps on the
 * confirm button to the activity's onClick. bind looks up each required view in the given source,
 * casts it into its field, and returns an InnerUnbinder that keeps the button view. Calling unbind
 * on that unbinder detaches the click listener and nulls every bound field. A second call to
 * unbind throws.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T activity, Object source) {
        // The unbinder is created first so the button view can be stored in it as soon as it is
        // found, ready for removing its listener later.
        InnerUnbinder<T> unbinder = createUnbinder(activity);
        activity.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_Back,
                "field 'ivBack'"), R.id.iv_Back, "field 'ivBack'");
        activity.etPWD = finder.castView(finder.findRequiredView(source, R.id.et_PWD,
                "field 'etPWD'"), R.id.et_PWD, "field 'etPWD'");
        activity.etNewPWD = finder.castView(finder.findRequiredView(source, R.id.et_NewPWD,
                "field 'etNewPWD'"), R.id.et_NewPWD, "field 'etNewPWD'");
        activity.etNewTWOPWD = finder.castView(finder.findRequiredView(source, R.id.et_NewTWO_PWD,
                "field 'etNewTWOPWD'"), R.id.et_NewTWO_PWD, "field 'etNewTWOPWD'");
        // The button is looked up once and used for both the field and the listener, so the error
        // text names both uses if the view is absent.
        View view = finder.findRequiredView(source, R.id.btn_YES, "field 'btnYES' and method 'onClick'");
        activity.btnYES = finder.castView(view, R.id.btn_YES, "field 'btnYES'");
        unbinder.btnYESView = view;
        // DebouncingOnClickListener drops rapid repeat taps before they reach onClick. The final
        // activity parameter is what lets this anonymous class call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.tvXiugaicg = finder.castView(finder.findRequiredView(source, R.id.tv_xiugaicg,
                "field 'tvXiugaicg'"), R.id.tv_xiugaicg, "field 'tvXiugaicg'");
        activity.ivGou = finder.castView(finder.findRequiredView(source, R.id.iv_gou,
                "field 'ivGou'"), R.id.iv_gou, "field 'ivGou'");
        activity.ivSi = finder.castView(finder.findRequiredView(source, R.id.iv_Si,
                "field 'ivSi'"), R.id.iv_Si, "field 'ivSi'");
        return unbinder;
    }

    /**
     * A protected hook: a subclass can return its own InnerUnbinder subclass to clear extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T activity) {
        return new InnerUnbinder<>(activity);
    }

    /**
     * Holds the activity until unbind runs. A null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends ModifyPwdActivity> implements Unbinder {
        /**
         * Kept here because activity.btnYES is nulled during unbind, while the listener must still
         * be detached from the view itself.
         */
        View btnYESView;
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
            // Nulling target after clearing makes unbind one-shot: the check above turns a second
            // call into an IllegalStateException.
            target = null;
        }

        protected void unbind(T activity) {
            activity.ivBack = null;
            activity.etPWD = null;
            activity.etNewPWD = null;
            activity.etNewTWOPWD = null;
            // Removing the listener drops the button's reference to the anonymous class, which
            // holds the activity.
            btnYESView.setOnClickListener(null);
            activity.btnYES = null;
            activity.tvXiugaicg = null;
            activity.ivGou = null;
            activity.ivSi = null;
        }
    }
}
