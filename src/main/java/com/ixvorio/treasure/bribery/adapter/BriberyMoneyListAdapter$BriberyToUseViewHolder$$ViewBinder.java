/*
 * Binds the five views of a BriberyToUseViewHolder from a layout and returns an Unbinder that
 * later clears them. bind looks up each id as a required view, casts it to the field's type and
 * assigns it to the holder. The Unbinder keeps the holder until unbind nulls those same fields,
 * which it does only once.
 */
package com.ixvorio.treasure.bribery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class BriberyMoneyListAdapter$BriberyToUseViewHolder$$ViewBinder<T extends BriberyMoneyListAdapter.BriberyToUseViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.briberySize = finder.castView(finder.findRequiredView(source, R.id.bribery_size, "field 'briberySize'"), R.id.bribery_size, "field 'briberySize'");
    target.briberyText = finder.castView(finder.findRequiredView(source, R.id.bribery_text, "field 'briberyText'"), R.id.bribery_text, "field 'briberyText'");
    target.briberyHint = finder.castView(finder.findRequiredView(source, R.id.bribery_hint, "field 'briberyHint'"), R.id.bribery_hint, "field 'briberyHint'");
    target.briberyTypeName = finder.castView(finder.findRequiredView(source, R.id.bribery_type_name, "field 'briberyTypeName'"), R.id.bribery_type_name, "field 'briberyTypeName'");
    // briberySelect is a plain View field, so it is assigned without a cast.
    target.briberySelect = finder.findRequiredView(source, R.id.bribery_select, "field 'briberySelect'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder; a subclass can override unbind(T) to clear more fields while unbind()
   * keeps the once-only check.
   */
  protected static class InnerUnbinder<T extends BriberyMoneyListAdapter.BriberyToUseViewHolder>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws instead of nulling the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.briberySize = null;
      target.briberyText = null;
      target.briberyHint = null;
      target.briberyTypeName = null;
      target.briberySelect = null;
    }
  }
}
