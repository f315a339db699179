/*
 * Fills the two view fields of a ShareOrderActivity from its layout and returns an unbinder that
 * later clears them. bind looks up each required view by id and casts it, and unbind nulls the
 * same fields; the unbinder can be used only once.
 */
package com.ixvorio.treasure.shareorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

public class ShareOrderActivity$$ViewBinder<T extends ShareOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and createUnbinder is protected so a subclass can
    // supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.shareOrderList = finder.<RecycleViewFooter>castView(finder.<View>findRequiredView(source, R.id.share_order_list, "field 'shareOrderList'"), R.id.share_order_list, "field 'shareOrderList'");
    target.swipeRefreshLayout = finder.<SwipeRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShareOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.shareOrderList = null;
      target.swipeRefreshLayout = null;
    }
  }
}
