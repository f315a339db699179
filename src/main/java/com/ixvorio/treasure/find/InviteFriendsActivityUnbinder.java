package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.Unbinder;

public class InviteFriendsActivityUnbinder<T extends Invite_Friends_Activity> implements Unbinder {
  private T target;

  View inviteView;

  protected InviteFriendsActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Only btn_Invite had a listener; tvRuleDescription is just nulled.
   */
  protected void unbind(T target) {
    inviteView.setOnClickListener(null);
    target.btnInvite = null;
    target.tvRuleDescription = null;
  }
}
