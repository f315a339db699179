/*
 * Binds the registration screen's views into fields of a RegisterActivity and sends clicks on five
 * of them to its single onClick method. bind looks up each view by id through the Finder, casts it
 * into the matching target field and, for clickable views, stores the view in an InnerUnbinder and
 * attaches a listener that calls target.onClick. The returned InnerUnbinder undoes this: it
 * removes those listeners and nulls every bound field. It may be unbound only once, because a
 * second unbind call throws.
 */
package com.ixvorio.treasure.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * The type parameter lets this binder serve RegisterActivity or any subclass, since every field it
 * writes is declared on RegisterActivity.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and the method where there is one, so that the error
    // raised for a missing id points at the right binding.
    view = finder.findRequiredView(source, R.id.et_Register_UserPhoneNumber, "field 'etRegisterUserPhoneNumber'");
    // castView takes its target type from the field being assigned, here an EditText.
    target.etRegisterUserPhoneNumber = finder.castView(view, R.id.et_Register_UserPhoneNumber, "field 'etRegisterUserPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_Register_UserPassWord, "field 'etRegisterUserPassWord'");
    target.etRegisterUserPassWord = finder.castView(view, R.id.et_Register_UserPassWord, "field 'etRegisterUserPassWord'");
    view = finder.findRequiredView(source, R.id.et_Code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_Code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_Dynamic_Code, "field 'tvDynamicCode' and method 'onClick'");
    target.tvDynamicCode = finder.castView(view, R.id.tv_Dynamic_Code, "field 'tvDynamicCode'");
    // The view is kept separately because unbind must still reach it to remove the listener, even
    // when the target field has already been nulled.
    unbinder.tvDynamicCodeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All five click listeners call the same onClick, which tells them apart by view id.
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_Register, "field 'btn_Register' and method 'onClick'");
    target.btn_Register = finder.castView(view, R.id.btn_Register, "field 'btn_Register'");
    unbinder.btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // cb has no click binding, so it is only assigned and never stored in the unbinder.
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.tv_Privacy_Policy, "field 'tvPrivacyPolicy'");
    target.tvPrivacyPolicy = finder.castView(view, R.id.tv_Privacy_Policy, "field 'tvPrivacyPolicy'");
    view = finder.findRequiredView(source, R.id.et_Invitation_code, "field 'etInvitationCode'");
    target.etInvitationCode = finder.castView(view, R.id.et_Invitation_code, "field 'etInvitationCode'");
    view = finder.findRequiredView(source, R.id.iv_Register_DeletePhone, "field 'ivRegisterDeletePhone' and method 'onClick'");
    target.ivRegisterDeletePhone = finder.castView(view, R.id.iv_Register_DeletePhone, "field 'ivRegisterDeletePhone'");
    unbinder.ivRegisterDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_Register_VisiblePwd, "field 'ivRegisterVisiblePwd' and method 'onClick'");
    target.ivRegisterVisiblePwd = finder.castView(view, R.id.iv_Register_VisiblePwd, "field 'ivRegisterVisiblePwd'");
    unbinder.ivRegisterVisiblePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_Scanning, "field 'ivScanning' and method 'onClick'");
    target.ivScanning = finder.castView(view, R.id.iv_Scanning, "field 'ivScanning'");
    unbinder.ivScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the five views that received listeners, which is exactly what unbind
   * must clear.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which also serves as the marker that the bindings are
     * already cleared.
     */
    private T target;

    View tvDynamicCodeView;

    View btnRegisterView;

    View ivRegisterDeletePhoneView;

    View ivRegisterVisiblePwdView;

    View ivScanningView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching views that were already
      // released.
      if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed through the stored view before the field is
     * nulled. Fields without listeners are simply nulled.
     */
    protected void unbind(T target) {
      target.etRegisterUserPhoneNumber = null;
      target.etRegisterUserPassWord = null;
      target.etCode = null;
      tvDynamicCodeView.setOnClickListener(null);
      target.tvDynamicCode = null;
      btnRegisterView.setOnClickListener(null);
      target.btn_Register = null;
      target.cb = null;
      target.tvPrivacyPolicy = null;
      target.etInvitationCode = null;
      ivRegisterDeletePhoneView.setOnClickListener(null);
      target.ivRegisterDeletePhone = null;
      ivRegisterVisiblePwdView.setOnClickListener(null);
      target.ivRegisterVisiblePwd = null;
      ivScanningView.setOnClickListener(null);
      target.ivScanning = null;
    }
  }
}
