/*
 * Wires BuyGoodsSuccessActivity to its layout: it finds three required views by id, casts them
 * into the activity's fields and sends clicks on both buttons to the activity's onClick. The
 * returned unbinder keeps the two button views so it can later drop their listeners. It works
 * once: a second unbind throws IllegalStateException.
 */
package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class BuyGoodsSuccessActivity$$ViewBinder<T extends BuyGoodsSuccessActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from the layout,
    // so a missing view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.hint_msg, "field 'hintMsg'");
    target.hintMsg = finder.castView(view, R.id.hint_msg, "field 'hintMsg'");
    view = finder.findRequiredView(source, R.id.treasure_forward, "field 'treasureForward' and method 'onClick'");
    target.treasureForward = finder.castView(view, R.id.treasure_forward, "field 'treasureForward'");
    unbinder.treasureForwardView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.record_forward, "field 'recordForward' and method 'onClick'");
    target.recordForward = finder.castView(view, R.id.record_forward, "field 'recordForward'");
    unbinder.recordForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyGoodsSuccessActivity> implements Unbinder {
    View treasureForwardView;

    View recordForwardView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target right after is what makes a repeat call hit this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.hintMsg = null;
      treasureForwardView.setOnClickListener(null);
      target.treasureForward = null;
      recordForwardView.setOnClickListener(null);
      target.recordForward = null;
    }
  }
}
