/*
 * Fills the four views of a countdown row (image, name, issue and countdown text) from the given
 * source by resource id, and returns an unbinder that sets those fields back to null. Each lookup
 * is required, so a layout without one of these ids fails during bind.
 */
package com.ixvorio.treasure.unveiled;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class UnveliedListAdapter$ViewHolder$$ViewBinder<T extends UnveliedListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name only labels the error when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'");
    target.goodsSeries = finder.castView(view, R.id.goods_series, "field 'goodsSeries'");
    view = finder.findRequiredView(source, R.id.goods_count_down, "field 'goodsCountDown'");
    target.goodsCountDown = finder.castView(view, R.id.goods_count_down, "field 'goodsCountDown'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UnveliedListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind is single-use: after it nulls the target, a repeated call throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * These lines mirror the four assignments in bind one for one.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsName = null;
      target.goodsSeries = null;
      target.goodsCountDown = null;
    }
  }
}
