package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The only listener made by the binder; the dialog buttons get theirs in initDialog.
 */
class InviteFriendsActivityClickListener extends DebouncingOnClickListener {
  private final Invite_Friends_Activity$$ViewBinder binder;

  private final Invite_Friends_Activity target;

  InviteFriendsActivityClickListener(Invite_Friends_Activity$$ViewBinder binder, Invite_Friends_Activity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
