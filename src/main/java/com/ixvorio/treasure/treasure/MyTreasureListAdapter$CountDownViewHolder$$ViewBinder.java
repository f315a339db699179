/*
 * Connects a CountDownViewHolder's five view fields to the views found by id in a row, and later
 * clears them. bind looks up each id through the Finder, casts the view to the field's type and
 * stores it, then returns an InnerUnbinder holding the holder. Calling unbind on that object nulls
 * the same five fields, and it can be called only once.
 */
package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

@SuppressWarnings("unchecked")
public class MyTreasureListAdapter$CountDownViewHolder$$ViewBinder<T extends MyTreasureListAdapter.CountDownViewHolder> implements 
  ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so a missing view stops binding
   * partway and no unbinder is returned.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.goodsImage = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.goodsSeries = finder.castView(finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'"), R.id.goods_series, "field 'goodsSeries'");
    target.goodsJoinCount = finder.castView(finder.findRequiredView(source, R.id.goods_join_count, "field 'goodsJoinCount'"), R.id.goods_join_count, "field 'goodsJoinCount'");
    target.countDown = finder.castView(finder.findRequiredView(source, R.id.count_down, "field 'countDown'"), R.id.count_down, "field 'countDown'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends MyTreasureListAdapter.CountDownViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its holder
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null the same fields that bind assigns, so the holder keeps no views after unbinding.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsName = null;
      target.goodsSeries = null;
      target.goodsJoinCount = null;
      target.countDown = null;
    }
  }
}
