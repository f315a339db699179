package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the views and listeners set by the binder. It holds the click views because iv_Back has
 * no field to reach it by.
 */
public class Add_AddressActivity$$ViewBinder$InnerUnbinder<T extends Add_AddressActivity> implements Unbinder {
  private T target;

  View etSSQView;

  View btnAddAddressView;

  View ivBackView;

  protected Add_AddressActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    unbind(target);

    this.target = null;
  }

  /**
   * Each stored click view must have been set by bind, or clearing its listener fails.
   */
  protected void unbind(T target) {
    target.etName = null;
    target.etPhone = null;
    etSSQView.setOnClickListener(null);
    target.etSSQ = null;
    target.etAddressInfo = null;
    target.cbDefault = null;
    btnAddAddressView.setOnClickListener(null);
    target.btnAddAddress = null;
    ivBackView.setOnClickListener(null);
  }
}
