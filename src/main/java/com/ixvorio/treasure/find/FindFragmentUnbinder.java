package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.Unbinder;

public class FindFragmentUnbinder<T extends FindFragment> implements Unbinder {
  private T target;

  View sunSharingView;

  View friendView;

  protected FindFragmentUnbinder(T target) {
    this.target = target;
  }

  /**
   * Works only once: a second call throws, because target is cleared after the first.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Listeners are removed from the kept views before the fields are nulled, so the views stop
   * calling the fragment.
   */
  protected void unbind(T target) {
    sunSharingView.setOnClickListener(null);
    target.rlSunSharing = null;

    friendView.setOnClickListener(null);
    target.rlFriend = null;
  }
}
