package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click handler that the view binder attaches to the region field. Each click it
 * accepts goes to the activity's onClick, which opens the region picker dialog.
 */
class SsqClickListener extends DebouncingOnClickListener {
  final Add_AddressActivity$$ViewBinder binder;
  final Add_AddressActivity activity;

  SsqClickListener(Add_AddressActivity$$ViewBinder finder, Add_AddressActivity target) {
    binder = finder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
