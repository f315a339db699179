package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards invite row clicks to FindFragment.onClick; the debouncing base ignores a second click
 * in the same frame.
 */
class FindFragmentFriendClickListener extends DebouncingOnClickListener {
  private final FindFragment$$ViewBinder binder;

  private final FindFragment target;

  FindFragmentFriendClickListener(FindFragment$$ViewBinder binder, FindFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
