package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

// ButterKnife looks this class up by the name "<target>$$ViewBinder".
public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view can be recorded on it as it is bound.
    FindFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method.
    view = finder.findRequiredView(source, R.id.rl_Sun_Sharing, "field 'rlSunSharing' and method 'onClick'");
    target.rlSunSharing = finder.castView(view, R.id.rl_Sun_Sharing, "field 'rlSunSharing'");
    // Kept so the unbinder can clear this listener later.
    unbinder.sunSharingView = view;
    view.setOnClickListener(new FindFragmentSunSharingClickListener(this, target));

    view = finder.findRequiredView(source, R.id.rl_Friend, "field 'rlFriend' and method 'onClick'");
    target.rlFriend = finder.castView(view, R.id.rl_Friend, "field 'rlFriend'");
    unbinder.friendView = view;
    view.setOnClickListener(new FindFragmentFriendClickListener(this, target));

    return unbinder;
  }

  /**
   * Subclass binders can override this to return an extended unbinder.
   */
  protected FindFragmentUnbinder<T> createUnbinder(T target) {
    return new FindFragmentUnbinder<T>(target);
  }
}
