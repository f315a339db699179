/*
 * Binds Invite_Friends_Activity's invite button and rule text view to its fields and sends button
 * taps to the activity's onClick. Only the button gets a listener, so the unbinder keeps only that
 * view; the text view is a plain field binding. unbind detaches the listener and nulls both
 * fields, and calling it twice throws IllegalStateException.
 */
package com.ixvorio.treasure.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

// ButterKnife looks this class up by the name "<target>$$ViewBinder".
public class Invite_Friends_Activity$$ViewBinder<T extends Invite_Friends_Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_Invite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = finder.castView(view, R.id.btn_Invite, "field 'btnInvite'");
    // Stored so unbind can remove this listener later.
    unbinder.inviteView = view;
    // The debouncing listener passes the button view to onClick, where its id selects the
    // btn_Invite case.
    view.setOnClickListener(new InviteClickListener(this, target));

    // No listener is set and no view is stored here, because unbind only has to null this field.
    target.tvRuleDescription = finder.castView(finder.findRequiredView(source, R.id.tv_Rule_Description, "field 'tvRuleDescription'"), R.id.tv_Rule_Description, "field 'tvRuleDescription'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Invite_Friends_Activity> implements Unbinder {
    private T target;

    View inviteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Unlike the button, the text view needs only its field cleared, since it never got a
     * listener.
     */
    protected void unbind(T target) {
      inviteView.setOnClickListener(null);
      target.btnInvite = null;
      target.tvRuleDescription = null;
    }
  }

  static class InviteClickListener extends DebouncingOnClickListener {
    private final Invite_Friends_Activity$$ViewBinder binder;

    private final Invite_Friends_Activity target;

    InviteClickListener(Invite_Friends_Activity$$ViewBinder binder, Invite_Friends_Activity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
