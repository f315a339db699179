/*
 * Binds the list, the swipe-to-refresh layout and the empty-state view of a bribery fragment to
 * views in its inflated layout, and returns an unbinder that nulls them again.
 */
package com.ixvorio.treasure.bribery.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class BriberyFragment$$ViewBinder<T extends BriberyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    
    // noBriberyInfoView is a plain View, so it needs no cast, unlike the two typed fields above.
    view = finder.findRequiredView(source, R.id.no_bribery_info_layout, "field 'noBriberyInfoView'");
    target.noBriberyInfoView = view;

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BriberyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, so each bound view is released.
     */
    protected void unbind(T target) {
      target.recycleView = null;
      target.swipeRefresh = null;
      target.noBriberyInfoView = null;
    }
  }
}
