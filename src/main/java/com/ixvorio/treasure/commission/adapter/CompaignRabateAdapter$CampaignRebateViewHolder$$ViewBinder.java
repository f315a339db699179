/*
 * Binds the three TextViews of a campaign-rebate row holder by resource id and clears them again
 * on unbind. bind looks up each required view in source, casts it to the field's type and stores
 * it on the target, then returns an unbinder that keeps the target. The unbinder's unbind nulls
 * the same three fields and then its own reference, so a second call throws instead of silently
 * doing nothing.
 */
package com.ixvorio.treasure.commission.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class CompaignRabateAdapter$CampaignRebateViewHolder$$ViewBinder<T extends CompaignRabateAdapter.CampaignRebateViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
      InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
      // findRequiredView fails if the layout lacks this id; the text names the field in that
      // error.
      view = finder.findRequiredView(source, R.id.ID, "field 'ID'");
      target.ID = finder.castView(view, R.id.ID, "field 'ID'");
      view = finder.findRequiredView(source, R.id.time, "field 'time'");
      target.time = finder.castView(view, R.id.time, "field 'time'");
      view = finder.findRequiredView(source, R.id.commission, "field 'commission'");
      target.commission = finder.castView(view, R.id.commission, "field 'commission'");
      return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(
        T target) {
      return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CompaignRabateAdapter.CampaignRebateViewHolder>
          implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override public final void unbind() {
          // target is nulled after the first unbind, which makes a repeated call fail here.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        /**
         * Clears exactly the fields that bind set.
         */
        protected void unbind(T target) {
          target.ID = null;
          target.time = null;
          target.commission = null;
        }
    }
}
