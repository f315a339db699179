/*
 * Binds MessageActivity's list, refresh view and back button to its fields through ButterKnife,
 * and sends back-button clicks to onClick. bind finds each view in source, stores it on target and
 * returns an InnerUnbinder that holds target and the back button's view. Calling unbind on it
 * removes the click listener and nulls the same three fields.
 */
package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;


public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.lvMessage = finder.castView(finder.findRequiredView(source, R.id.lv_Message, "field 'lvMessage'"), R.id.lv_Message, "field 'lvMessage'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    View view;
    // One lookup serves both the field and the listener. The view is also kept on the unbinder, so
    // unbind can still reach it to drop the listener after it nulls target.tvBack.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // target is declared final in bind because this listener captures it.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Clears the fields bound by MessageActivity$$ViewBinder. A second unbind throws, because target is
   * null by then.
   */
  protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
    private T target;

    View tvBackView;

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
      target.lvMessage = null;
      target.swipeRefresh = null;

      tvBackView.setOnClickListener(null);
      target.tvBack = null;
    }
  }
}
