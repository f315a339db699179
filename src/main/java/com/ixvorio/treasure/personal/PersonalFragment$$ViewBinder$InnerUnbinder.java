package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

/**
 * Undoes PersonalFragment$$ViewBinder by removing click listeners and nulling the bound fields.
 */
public class PersonalFragment$$ViewBinder$InnerUnbinder<T extends PersonalFragment> implements Unbinder {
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

  protected PersonalFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second call throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Each listener is cleared through the view stored at bind time, before the field is nulled. The
   * three display-only text views have only their fields nulled.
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
