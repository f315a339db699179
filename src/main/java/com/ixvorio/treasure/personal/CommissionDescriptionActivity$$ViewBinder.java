/*
 * Binds CommissionDescriptionActivity's two text views to its fields and clears them again. bind
 * looks up each required view by its ID and casts it to the field's type. The returned unbinder
 * nulls both fields and may be called only once.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class CommissionDescriptionActivity$$ViewBinder<T extends CommissionDescriptionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Missing IDs make findRequiredView fail, naming the field in the message.
    view = finder.findRequiredView(source, R.id.tv_Comm_One, "field 'tvCommOne'");
    target.tvCommOne = finder.castView(view, R.id.tv_Comm_One, "field 'tvCommOne'");
    view = finder.findRequiredView(source, R.id.tv_Comm_Two, "field 'tvCommTwo'");
    target.tvCommTwo = finder.castView(view, R.id.tv_Comm_Two, "field 'tvCommTwo'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommissionDescriptionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvCommOne = null;
      target.tvCommTwo = null;
    }
  }
}
