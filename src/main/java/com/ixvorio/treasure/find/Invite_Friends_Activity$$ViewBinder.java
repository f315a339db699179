package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

// ButterKnife looks this class up by the name "<target>$$ViewBinder".
public class Invite_Friends_Activity$$ViewBinder<T extends Invite_Friends_Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the invite button's view can be stored on it.
    InviteFriendsActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if btn_Invite is missing, naming the field and method in the message.
    view = finder.findRequiredView(source, R.id.btn_Invite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = finder.castView(view, R.id.btn_Invite, "field 'btnInvite'");
    unbinder.inviteView = view;
    view.setOnClickListener(new InviteFriendsActivityClickListener(this, target));

    // Has no listener, so the unbinder does not keep this view.
    target.tvRuleDescription = finder.castView(finder.findRequiredView(source, R.id.tv_Rule_Description, "field 'tvRuleDescription'"), R.id.tv_Rule_Description, "field 'tvRuleDescription'");

    return unbinder;
  }

  protected InviteFriendsActivityUnbinder<T> createUnbinder(T target) {
    return new InviteFriendsActivityUnbinder<T>(target);
  }
}
