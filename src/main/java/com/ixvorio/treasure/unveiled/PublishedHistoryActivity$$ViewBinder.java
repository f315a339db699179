/*
 * Looks up goods_list and swipeRefresh in the source and stores them in the activity's fields,
 * then returns an unbinder that nulls both fields again.
 */
package com.ixvorio.treasure.unveiled;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Binds the list and its swipe-refresh layout; both are required.
 */
public class PublishedHistoryActivity$$ViewBinder<T extends PublishedHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so that a subclass overriding createUnbinder gets an unbinder for
    // this same target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    // castView throws if the found view does not match the field's type.
    target.goodsList = finder.castView(view, R.id.goods_list, "field 'goodsList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PublishedHistoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder works once; a second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Drops the activity reference so the unbinder cannot keep it alive.
      target = null;
    }

    /**
     * Clears both bound views.
     */
    protected void unbind(T target) {
      target.goodsList = null;
      target.swipeRefresh = null;
    }
  }
}
