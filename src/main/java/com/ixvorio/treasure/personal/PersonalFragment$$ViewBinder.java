/*
 * Connects a PersonalFragment to the views of its inflated layout and later takes those
 * connections down again. bind looks up seventeen views by id and stores each one in the
 * fragment's matching field. Fourteen of those views also get a click listener that forwards to
 * the fragment's single onClick method. bind returns an InnerUnbinder that keeps the fourteen
 * clickable views, so unbind can detach their listeners and null every bound field. bind must run
 * before those fields are read, and each unbinder can be used only once.
 */
package com.ixvorio.treasure.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it right
        // after lookup. createUnbinder is the hook a subclass can override to supply its own
        // InnerUnbinder.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is not found in source, and the description string
        // names the field and method in that failure. castView likewise fails when the view's
        // class does not fit the field's declared type.
        view = finder.findRequiredView(source, R.id.iv_Message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = finder.castView(view, R.id.iv_Message, "field 'ivMessage'");
        // Kept on the unbinder so that unbind can clear this view's listener without going through
        // the fragment's field.
        unbinder.ivMessageView = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable has run on the
        // main thread, so a quick double tap reaches onClick once. Every clickable view here calls
        // the same target.onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_My_wallet, "field 'rlMyWallet' and method 'onClick'");
        target.rlMyWallet = finder.castView(view, R.id.rl_My_wallet, "field 'rlMyWallet'");
        unbinder.rlMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_My_points, "field 'rlMyPoints' and method 'onClick'");
        target.rlMyPoints = finder.castView(view, R.id.rl_My_points, "field 'rlMyPoints'");
        unbinder.rlMyPointsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_Recharge_record, "field 'rlRechargeRecord' and method 'onClick'");
        target.rlRechargeRecord = finder.castView(view, R.id.rl_Recharge_record, "field 'rlRechargeRecord'");
        unbinder.rlRechargeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_Indiana_records, "field 'rlIndianaRecords' and method 'onClick'");
        target.rlIndianaRecords = finder.castView(view, R.id.rl_Indiana_records, "field 'rlIndianaRecords'");
        unbinder.rlIndianaRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_Winning_record, "field 'rlWinningRecord' and method 'onClick'");
        target.rlWinningRecord = finder.castView(view, R.id.rl_Winning_record, "field 'rlWinningRecord'");
        unbinder.rlWinningRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_My_sun, "field 'rlMySun' and method 'onClick'");
        target.rlMySun = finder.castView(view, R.id.rl_My_sun, "field 'rlMySun'");
        unbinder.rlMySunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_Personal_settings, "field 'rlPersonalSettings' and method 'onClick'");
        target.rlPersonalSettings = finder.castView(view, R.id.rl_Personal_settings, "field 'rlPersonalSettings'");
        unbinder.rlPersonalSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_UserName, "field 'tvUserName' and method 'onClick'");
        target.tvUserName = finder.castView(view, R.id.tv_UserName, "field 'tvUserName'");
        unbinder.tvUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_Head, "field 'ivHead' and method 'onClick'");
        target.ivHead = finder.castView(view, R.id.iv_Head, "field 'ivHead'");
        unbinder.ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The balance, integral and invitation-code views are only bound. They get no listener and
        // are not stored on the unbinder, so unbind only nulls their fields.
        view = finder.findRequiredView(source, R.id.tv_Balance, "field 'tvBalance'");
        target.tvBalance = finder.castView(view, R.id.tv_Balance, "field 'tvBalance'");
        view = finder.findRequiredView(source, R.id.tv_Integral, "field 'tvIntegral'");
        target.tvIntegral = finder.castView(view, R.id.tv_Integral, "field 'tvIntegral'");
        view = finder.findRequiredView(source, R.id.tv_Invitation_code, "field 'tvInvitationCode'");
        target.tvInvitationCode = finder.castView(view, R.id.tv_Invitation_code, "field 'tvInvitationCode'");
        view = finder.findRequiredView(source, R.id.rl_My_Red_Envelopes, "field 'rlMyRedEnvelopes' and method 'onClick'");
        target.rlMyRedEnvelopes = finder.castView(view, R.id.rl_My_Red_Envelopes, "field 'rlMyRedEnvelopes'");
        unbinder.rlMyRedEnvelopesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_forward, "field 'settingForwardLayout' and method 'onClick'");
        target.settingForwardLayout = finder.castView(view, R.id.setting_forward, "field 'settingForwardLayout'");
        unbinder.settingForwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_About_US, "field 'rlAboutUS' and method 'onClick'");
        target.rlAboutUS = finder.castView(view, R.id.rl_About_US, "field 'rlAboutUS'");
        unbinder.rlAboutUSView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_QR_Code, "field 'ivQRCode' and method 'onClick'");
        target.ivQRCode = finder.castView(view, R.id.iv_QR_Code, "field 'ivQRCode'");
        unbinder.ivQRCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The returned unbinder is the only handle that can undo these bindings and listeners.
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the fourteen clickable views from one bind call. Being static, it keeps
     * no reference to the ViewBinder that created it.
     */
    protected static class InnerUnbinder<T extends PersonalFragment> implements Unbinder {
        /**
         * unbind sets this to null, and a null value is how a second unbind call is detected.
         */
        private T target;

        View ivMessageView;

        View rlMyWalletView;

        View rlMyPointsView;

        View rlRechargeRecordView;

        View rlIndianaRecordsView;

        View rlWinningRecordView;

        View rlMySunView;

        View rlPersonalSettingsView;

        View tvUserNameView;

        View ivHeadView;

        View rlMyRedEnvelopesView;

        View settingForwardView;

        View rlAboutUSView;

        View ivQRCodeView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so the already-cleared check and the clearing of target always wrap the
         * overridable unbind(T).
         */
        @Override
        public final void unbind() {
            // A second unbind on the same unbinder throws here and touches no views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference means this unbinder no longer keeps the fragment reachable.
            target = null;
        }

        /**
         * Removes each listener before nulling the matching field. The stored view fields are read
         * without null checks, so this relies on bind having filled all fourteen of them.
         */
        protected void unbind(T target) {
            ivMessageView.setOnClickListener(null);
            target.ivMessage = null;

            rlMyWalletView.setOnClickListener(null);
            target.rlMyWallet = null;

            rlMyPointsView.setOnClickListener(null);
            target.rlMyPoints = null;

            rlRechargeRecordView.setOnClickListener(null);
            target.rlRechargeRecord = null;

            rlIndianaRecordsView.setOnClickListener(null);
            target.rlIndianaRecords = null;

            rlWinningRecordView.setOnClickListener(null);
            target.rlWinningRecord = null;

            rlMySunView.setOnClickListener(null);
            target.rlMySun = null;

            rlPersonalSettingsView.setOnClickListener(null);
            target.rlPersonalSettings = null;

            tvUserNameView.setOnClickListener(null);
            target.tvUserName = null;

            ivHeadView.setOnClickListener(null);
            target.ivHead = null;

            target.tvBalance = null;
            target.tvIntegral = null;
            target.tvInvitationCode = null;

            rlMyRedEnvelopesView.setOnClickListener(null);
            target.rlMyRedEnvelopes = null;

            settingForwardView.setOnClickListener(null);
            target.settingForwardLayout = null;

            rlAboutUSView.setOnClickListener(null);
            target.rlAboutUS = null;

            ivQRCodeView.setOnClickListener(null);
            target.ivQRCode = null;

        }
    }
}
