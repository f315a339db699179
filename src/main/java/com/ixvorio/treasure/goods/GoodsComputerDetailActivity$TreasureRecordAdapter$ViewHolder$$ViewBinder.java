/*
 * Binds a record row's time and account text views into a TreasureRecordAdapter.ViewHolder; the
 * holder's constructor runs this for every inflated row. The unbinder nulls both fields once. It
 * throws IllegalStateException on a second unbind because the target reference is cleared after
 * the first.
 */
package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder$$ViewBinder<T extends GoodsComputerDetailActivity.TreasureRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required, so an item layout missing either id fails as soon as the holder is
    // created.
    view = finder.findRequiredView(source, R.id.treasure_time, "field 'treasureTime'");
    target.treasureTime = finder.castView(view, R.id.treasure_time, "field 'treasureTime'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsComputerDetailActivity.TreasureRecordAdapter.ViewHolder> implements Unbinder {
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

    protected void unbind(T target) {
      target.treasureTime = null;
      target.account = null;
    }
  }
}
