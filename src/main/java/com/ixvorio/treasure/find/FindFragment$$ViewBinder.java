/*
 * Binds the two clickable rows of FindFragment's view to its fields and sends their taps to its
 * onClick, then returns an unbinder that undoes both bindings. For each row, bind looks up the
 * required view (a missing id fails with the given description), casts it into the target field,
 * records it in the unbinder and sets a listener. The unbinder holds the target until unbind
 * clears listeners and fields, and a second unbind throws IllegalStateException.
 */
package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

// ButterKnife looks this class up by the name "<target>$$ViewBinder".
public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return its own InnerUnbinder subclass
    // that also clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_Sun_Sharing, "field 'rlSunSharing' and method 'onClick'");
    target.rlSunSharing = finder.castView(view, R.id.rl_Sun_Sharing, "field 'rlSunSharing'");
    // The raw view is kept here so unbind can detach its listener without going through the
    // target's field.
    unbinder.sunSharingView = view;
    // Each row gets its own listener instance, but both call the same target onClick, which tells
    // the rows apart by view id.
    view.setOnClickListener(new RowClickListener(this, target));

    view = finder.findRequiredView(source, R.id.rl_Friend, "field 'rlFriend' and method 'onClick'");
    target.rlFriend = finder.castView(view, R.id.rl_Friend, "field 'rlFriend'");
    unbinder.friendView = view;
    view.setOnClickListener(new RowClickListener(this, target));

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindFragment> implements Unbinder {
    private T target;

    View sunSharingView;

    View friendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the already-cleared check and the dropping of the target run on every unbind, even
     * when a subclass overrides unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so a late tap cannot reach a fragment
     * whose fields are already cleared.
     */
    protected void unbind(T target) {
      sunSharingView.setOnClickListener(null);
      target.rlSunSharing = null;

      friendView.setOnClickListener(null);
      target.rlFriend = null;
    }
  }

  /**
   * Forwards either row's clicks to FindFragment.onClick; the debouncing base ignores a second click
   * in the same frame.
   */
  static class RowClickListener extends DebouncingOnClickListener {
    private final FindFragment$$ViewBinder binder;

    private final FindFragment target;

    RowClickListener(FindFragment$$ViewBinder binder, FindFragment target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
