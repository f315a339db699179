/*
 * Binds the three clickable views of the share-success screen to ShareOrderSuccessActivity and
 * sends their clicks to its onClick. bind finds each required view by id, casts it into the
 * activity field, keeps the raw view in the returned unbinder and attaches a listener that
 * forwards to the activity. The unbinder can be used once: it removes the listeners and nulls the
 * fields, and a second unbind call throws.
 */
package com.ixvorio.treasure.shareorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class ShareOrderSuccessActivity$$ViewBinder<T extends ShareOrderSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names the field and method this view serves and is used in the error raised
    // when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.treasure_forward_layout, "field 'treasureForward' and method 'onClick'");
    target.treasureForward = finder.<Button>castView(view, R.id.treasure_forward_layout, "field 'treasureForward'");
    // The raw view is kept so unbind can remove its listener after the activity field has been
    // nulled.
    unbinder.treasureForwardView = view;
    // Each view gets its own listener instance, but all of them call the same onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new ForwardingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_forward, "field 'shareForward' and method 'onClick'");
    target.shareForward = finder.<Button>castView(view, R.id.share_forward, "field 'shareForward'");
    unbinder.shareForwardView = view;
    view.setOnClickListener(new ForwardingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_dialog, "field 'shareDialog' and method 'onClick'");
    target.shareDialog = finder.<ImageView>castView(view, R.id.share_dialog, "field 'shareDialog'");
    unbinder.shareDialogView = view;
    view.setOnClickListener(new ForwardingClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShareOrderSuccessActivity> implements Unbinder {
    private T target;

    View treasureForwardView;

    View shareForwardView;

    View shareDialogView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled right after the first unbind, so this check makes any later call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Assumes bind has filled all three views.
     */
    protected void unbind(T target) {
      treasureForwardView.setOnClickListener(null);
      target.treasureForward = null;

      shareForwardView.setOnClickListener(null);
      target.shareForward = null;

      shareDialogView.setOnClickListener(null);
      target.shareDialog = null;

    }
  }

  /**
   * Passes a debounced click on the treasure_forward_layout, share_forward or share_dialog view to
   * the activity's onClick, which switches on the view id.
   */
  static class ForwardingClickListener extends DebouncingOnClickListener {
    final ShareOrderSuccessActivity$$ViewBinder binder;
    final ShareOrderSuccessActivity target;

    ForwardingClickListener(ShareOrderSuccessActivity$$ViewBinder binder, ShareOrderSuccessActivity target) {
      this.binder = binder;
      this.target = target;
    }

    /**
     * The base listener calls this for a click it accepts.
     */
    public void doClick(View view) {
      this.target.onClick(view);
    }
  }
}
