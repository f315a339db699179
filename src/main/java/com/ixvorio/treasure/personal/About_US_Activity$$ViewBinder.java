/*
 * Wires About_US_Activity's views for ButterKnife. bind looks up each view by id, casts it into
 * the target's field, and attaches a click listener that forwards to target.onClick. It keeps the
 * clicked view in the returned unbinder, so that unbind can detach the listener and clear both
 * fields.
 */
package com.ixvorio.treasure.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class About_US_Activity$$ViewBinder<T extends About_US_Activity>
    implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvVersionNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_Version_Number, "field 'tvVersionNumber'"), R.id.tv_Version_Number, "field 'tvVersionNumber'"));
    // findRequiredView throws if the layout lacks this id, and the field and method text is used
    // in that error message.
    View view = (View)finder.findRequiredView(source, R.id.rl_rl_Proposed_feedback, "field 'rlRlProposedFeedback' and method 'onClick'");
    target.rlRlProposedFeedback = ((RelativeLayout)finder.castView(view, R.id.rl_rl_Proposed_feedback, "field 'rlRlProposedFeedback'"));
    // The view is kept so unbind can remove the listener after the target's fields have been
    // nulled.
    unbinder.rlProposedFeedbackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens only one feedback
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends About_US_Activity>
    implements Unbinder
  {
    View rlProposedFeedbackView;
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // Unbinding is one-shot: a second call finds target null and throws instead of clearing the
      // fields again.
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T activity)
    {
      activity.tvVersionNumber = null;
      this.rlProposedFeedbackView.setOnClickListener(null);
      activity.rlRlProposedFeedback = null;
    }
  }
}
