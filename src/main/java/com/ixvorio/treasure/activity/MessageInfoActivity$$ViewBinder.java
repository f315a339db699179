/*
 * Binds MessageInfoActivity's content text and back button to its fields through ButterKnife, and
 * sends back-button clicks to onClick. bind fills both fields from views found in source and
 * returns an InnerUnbinder holding target and the button view. Its unbind removes the listener and
 * nulls both fields.
 */
package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class MessageInfoActivity$$ViewBinder<T extends MessageInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvMessageInfoContent = finder.castView(finder.findRequiredView(source, R.id.tv_MessageInfoContent, "field 'tvMessageInfoContent'"), R.id.tv_MessageInfoContent, "field 'tvMessageInfoContent'");
    View view;
    // If source has no view with this id, findRequiredView throws. If the view is not of the
    // field's type, castView throws. Either message names the field and method.
    view = finder.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_Back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener lets one click through and then ignores clicks until the main thread
    // has run its posted re-enable step. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Clears the fields bound by MessageInfoActivity$$ViewBinder. A second unbind throws, because target
   * is null by then.
   */
  protected static class InnerUnbinder<T extends MessageInfoActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvMessageInfoContent = null;

      ivBackView.setOnClickListener(null);
      target.ivBack = null;
    }
  }
}
