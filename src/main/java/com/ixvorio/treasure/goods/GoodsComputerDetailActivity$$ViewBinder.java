/*
 * Binds GoodsComputerDetailActivity's four views (two text views, the record list and the
 * swipe-refresh layout) by id into its fields. No listeners are attached, so the unbinder needs
 * only the target to null those fields. unbind works once: it clears the target reference, and a
 * second call throws IllegalStateException.
 */
package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class GoodsComputerDetailActivity$$ViewBinder<T extends GoodsComputerDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so a layout lacking any of these ids fails during bind rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.last_num, "field 'lastNum'");
    target.lastNum = finder.castView(view, R.id.last_num, "field 'lastNum'");
    view = finder.findRequiredView(source, R.id.luck_code, "field 'luckCode'");
    target.luckCode = finder.castView(view, R.id.luck_code, "field 'luckCode'");
    view = finder.findRequiredView(source, R.id.treasure_record_list, "field 'treasureRecordList'");
    target.treasureRecordList = finder.castView(view, R.id.treasure_record_list, "field 'treasureRecordList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsComputerDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * After this the activity's fields are null, so any late presenter callback that touches them
     * would fail.
     */
    protected void unbind(T target) {
      target.lastNum = null;
      target.luckCode = null;
      target.treasureRecordList = null;
      target.swipeRefreshLayout = null;
    }
  }
}
