/*
 * Connects FeedBackActivity's annotated fields to the views in its layout and attaches the submit
 * button's click handler. bind looks up each required view by id, casts it into the target's
 * field, and stores the button view in an InnerUnbinder. That InnerUnbinder's unbind later nulls
 * the fields and detaches the listener. It may be called only once per bind.
 */
package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and the finder uses it when it reports a view that
    // is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.sp_leixing, "field 'spLeixing'");
    target.spLeixing = finder.castView(view, R.id.sp_leixing, "field 'spLeixing'");
    view = finder.findRequiredView(source, R.id.et_InputEmail, "field 'etInputEmail'");
    target.etInputEmail = finder.castView(view, R.id.et_InputEmail, "field 'etInputEmail'");
    view = finder.findRequiredView(source, R.id.et_LianXiPhone, "field 'etLianXiPhone'");
    target.etLianXiPhone = finder.castView(view, R.id.et_LianXiPhone, "field 'etLianXiPhone'");
    view = finder.findRequiredView(source, R.id.sp_zhuti, "field 'spZhuti'");
    target.spZhuti = finder.castView(view, R.id.sp_zhuti, "field 'spZhuti'");
    view = finder.findRequiredView(source, R.id.et_Suggestion, "field 'etSuggestion'");
    target.etSuggestion = finder.castView(view, R.id.et_Suggestion, "field 'etSuggestion'");
    view = finder.findRequiredView(source, R.id.btn_TiJiao, "field 'btnTiJiao' and method 'onClick'");
    target.btnTiJiao = finder.castView(view, R.id.btn_TiJiao, "field 'btnTiJiao'");
    // The unbinder keeps the raw button view so it can clear the listener even after
    // target.btnTiJiao is set to null.
    unbinder.btnTiJiaoView = view;
    // DebouncingOnClickListener forwards a click through doClick, here to the activity's onClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_Email, "field 'llEmail'");
    target.llEmail = finder.castView(view, R.id.ll_Email, "field 'llEmail'");
    view = finder.findRequiredView(source, R.id.ll_Phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_Phone, "field 'llPhone'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FeedBackActivity> implements Unbinder {
    View btnTiJiaoView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the protected unbind is what makes a repeated call throw.
      target = null;
    }

    protected void unbind(T target) {
      target.spLeixing = null;
      target.etInputEmail = null;
      target.etLianXiPhone = null;
      target.spZhuti = null;
      target.etSuggestion = null;
      // btnTiJiaoView holds the submit button. Clearing its listener drops the listener that calls
      // back into the activity.
      btnTiJiaoView.setOnClickListener(null);
      target.btnTiJiao = null;
      target.llEmail = null;
      target.llPhone = null;
    }
  }
}
