/*
 * A debounced click handler that the view binder attaches to the add-address button. Each click it
 * accepts is passed to the activity's onClick, which then switches on the view id.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
  final Add_AddressActivity$$ViewBinder binder;
  final Add_AddressActivity activity;

  AddAddressClickListener(Add_AddressActivity$$ViewBinder finder, Add_AddressActivity target) {
    binder = finder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
