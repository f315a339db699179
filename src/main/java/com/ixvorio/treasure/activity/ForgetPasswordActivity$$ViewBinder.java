/*
 * Binds the password-recovery screen's views to the fields of a ForgetPasswordActivity, and sends
 * clicks on two of them to the activity's onClick. bind looks up each view by id in the source
 * through the Finder and casts it into the matching field. For the code label and the confirm
 * button it also keeps the view in an InnerUnbinder and attaches a listener. The returned
 * InnerUnbinder undoes this when unbind is called once after bind: it clears both listeners and
 * sets every bound field back to null.
 */
package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing view shows up here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.iv_Back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_Back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ed_ForgetPWD_Phone, "field 'edForgetPWDPhone'");
    target.edForgetPWDPhone = finder.castView(view, R.id.ed_ForgetPWD_Phone, "field 'edForgetPWDPhone'");
    view = finder.findRequiredView(source, R.id.ed_ForgetPWD_Code, "field 'edForgetPWDCode'");
    target.edForgetPWDCode = finder.castView(view, R.id.ed_ForgetPWD_Code, "field 'edForgetPWDCode'");
    view = finder.findRequiredView(source, R.id.tv_ForgetPWD_Dynamic_Code, "field 'tvForgetPWDDynamicCode' and method 'onClick'");
    // Kept on the unbinder because unbind clears the listener through this reference, not through
    // the activity field it also nulls.
    unbinder.tvForgetPWDDynamicCodeView = view;
    target.tvForgetPWDDynamicCode = finder.castView(view, R.id.tv_ForgetPWD_Dynamic_Code, "field 'tvForgetPWDDynamicCode'");
    // The debouncing listener filters taps that come in quick succession; every tap it accepts
    // reaches target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_ForgetPWD_NewPWD, "field 'edForgetPWDNewPWD'");
    target.edForgetPWDNewPWD = finder.castView(view, R.id.ed_ForgetPWD_NewPWD, "field 'edForgetPWDNewPWD'");
    view = finder.findRequiredView(source, R.id.ed_ForgetPWD_NewPWD_YES, "field 'edForgetPWDNewPWDYES'");
    target.edForgetPWDNewPWDYES = finder.castView(view, R.id.ed_ForgetPWD_NewPWD_YES, "field 'edForgetPWDNewPWDYES'");
    view = finder.findRequiredView(source, R.id.btn_ForgetPWD_OK, "field 'btnForgetPWDOK' and method 'onClick'");
    unbinder.btnForgetPWDOKView = view;
    target.btnForgetPWDOK = finder.castView(view, R.id.btn_ForgetPWD_OK, "field 'btnForgetPWDOK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    private T target;

    View tvForgetPWDDynamicCodeView;

    View btnForgetPWDOKView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target null and throws, so each unbinder works only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBack = null;
      target.tvTitle = null;
      target.edForgetPWDPhone = null;
      target.edForgetPWDCode = null;
      // Listeners are detached as part of clearing, so the views stop calling back into an
      // activity whose fields are gone.
      tvForgetPWDDynamicCodeView.setOnClickListener(null);
      target.tvForgetPWDDynamicCode = null;
      target.edForgetPWDNewPWD = null;
      target.edForgetPWDNewPWDYES = null;
      btnForgetPWDOKView.setOnClickListener(null);
      target.btnForgetPWDOK = null;
    }
  }
}
