package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

public class SettingsActivity$$ViewBinder$InnerUnbinder<T extends SettingsActivity> implements Unbinder {
  private T target;

  View view2131624088;

  View view2131624500;

  View view2131624508;

  View view2131624509;

  View view2131624510;

  protected SettingsActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding works only once. A second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.ivSetHead = null;
    target.tvUserID = null;
    target.textView = null;
    target.etNickName = null;
    target.tvUserPhone = null;
    // The stored views have their listeners removed, so the activity is no longer referenced from
    // them.
    view2131624508.setOnClickListener(null);
    target.rlAddressManage = null;
    view2131624509.setOnClickListener(null);
    target.rlModifyPassWord = null;
    view2131624088.setOnClickListener(null);
    target.ivBack = null;
    view2131624510.setOnClickListener(null);
    view2131624500.setOnClickListener(null);
  }
}
