/*
 * Connects a PublishingViewHolder's ten view fields to the views found by id in an in-progress
 * row, including the ProgressBar and the append button, and later clears them. bind looks up each
 * id through the Finder, casts the view to the field's declared type and assigns it. It returns an
 * InnerUnbinder, whose single allowed unbind call nulls all ten fields and drops its own reference
 * to the holder.
 */
package com.ixvorio.treasure.treasure;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

@SuppressWarnings("unchecked")
public class MyTreasureListAdapter$PublishingViewHolder$$ViewBinder<T extends MyTreasureListAdapter.PublishingViewHolder> implements 
  ViewBinder<T> {
  /**
   * The row layout must contain every id below; findRequiredView throws on the first missing one
   * and leaves later fields unassigned.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.append = finder.castView(finder.findRequiredView(source, R.id.append, "field 'append'"), R.id.append, "field 'append'");
    target.goodsImage = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.goodsSeries = finder.castView(finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'"), R.id.goods_series, "field 'goodsSeries'");
    target.goodsJoinCount = finder.castView(finder.findRequiredView(source, R.id.goods_join_count, "field 'goodsJoinCount'"), R.id.goods_join_count, "field 'goodsJoinCount'");
    target.processText = finder.castView(finder.findRequiredView(source, R.id.process_text, "field 'processText'"), R.id.process_text, "field 'processText'");
    // castView returns the type the field expects, so process_bar must be a ProgressBar in the
    // layout.
    target.processBar = finder.castView(finder.findRequiredView(source, R.id.process_bar, "field 'processBar'"), R.id.process_bar, "field 'processBar'");
    target.totalCount = finder.castView(finder.findRequiredView(source, R.id.total_count, "field 'totalCount'"), R.id.total_count, "field 'totalCount'");
    target.remainCount = finder.castView(finder.findRequiredView(source, R.id.remain_count, "field 'remainCount'"), R.id.remain_count, "field 'remainCount'");
    target.detailForward = finder.castView(finder.findRequiredView(source, R.id.detail_forward, "field 'detailForward'"), R.id.detail_forward, "field 'detailForward'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return an InnerUnbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends MyTreasureListAdapter.PublishingViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target is null the bindings are gone, so repeated calls throw rather than touching
      // the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind field for field; a field bound there but not nulled here would keep its view.
     */
    protected void unbind(T target) {
      target.append = null;
      target.goodsImage = null;
      target.goodsName = null;
      target.goodsSeries = null;
      target.goodsJoinCount = null;
      target.processText = null;
      target.processBar = null;
      target.totalCount = null;
      target.remainCount = null;
      target.detailForward = null;
    }
  }
}
