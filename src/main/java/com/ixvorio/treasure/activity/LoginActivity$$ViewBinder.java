/*
 * Connects the login screen's seven views to a LoginActivity. The phone and password inputs become
 * plain fields. The login button, register link, forgot-password link, clear-phone icon and
 * show-password icon also become fields, and their clicks all go to one onClick. bind resolves
 * every id through the Finder against the source and returns an InnerUnbinder holding the five
 * clickable views. Calling unbind on it strips those listeners and nulls all seven fields; a
 * second call throws.
 */
package com.ixvorio.treasure.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: if the layout lacks this id, binding fails at once with the quoted field
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.et_UserPhoneNumber, "field 'etUserPhoneNumber'");
    // castView converts the view to the field's declared type, and reuses the description to name
    // the field if the type does not match.
    target.etUserPhoneNumber = finder.castView(view, R.id.et_UserPhoneNumber, "field 'etUserPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_UserPassWord, "field 'etUserPassWord'");
    target.etUserPassWord = finder.castView(view, R.id.et_UserPassWord, "field 'etUserPassWord'");
    view = finder.findRequiredView(source, R.id.bun_Login, "field 'bunLogin' and method 'onClick'");
    // Stored so unbind can detach the listener even after the activity's field has been cleared.
    unbinder.bunLoginView = view;
    target.bunLogin = finder.castView(view, R.id.bun_Login, "field 'bunLogin'");
    // All five click targets share the same forwarding body; the activity tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_NewUserRegister, "field 'tvNewUserRegister' and method 'onClick'");
    unbinder.tvNewUserRegisterView = view;
    target.tvNewUserRegister = finder.castView(view, R.id.tv_NewUserRegister, "field 'tvNewUserRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ForgetPassword, "field 'tvForgetPassword' and method 'onClick'");
    unbinder.tvForgetPasswordView = view;
    target.tvForgetPassword = finder.castView(view, R.id.tv_ForgetPassword, "field 'tvForgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_DeletePhone, "field 'ivDeletePhone' and method 'onClick'");
    unbinder.ivDeletePhoneView = view;
    target.ivDeletePhone = finder.castView(view, R.id.iv_DeletePhone, "field 'ivDeletePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_VisiblePwd, "field 'ivVisiblePwd' and method 'onClick'");
    unbinder.ivVisiblePwdView = view;
    target.ivVisiblePwd = finder.castView(view, R.id.iv_VisiblePwd, "field 'ivVisiblePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    // The caller keeps this unbinder; it is the only handle able to clear the listeners set above.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run, which is what marks the bindings as cleared.
     */
    private T target;

    View ivDeletePhoneView;

    View ivVisiblePwdView;

    View bunLoginView;

    View tvNewUserRegisterView;

    View tvForgetPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Assumes bind already filled all five stored views, since each is dereferenced without a
     * check.
     */
    protected void unbind(T target) {
      target.etUserPhoneNumber = null;
      target.etUserPassWord = null;
      bunLoginView.setOnClickListener(null);
      target.bunLogin = null;
      tvNewUserRegisterView.setOnClickListener(null);
      target.tvNewUserRegister = null;
      tvForgetPasswordView.setOnClickListener(null);
      target.tvForgetPassword = null;
      ivDeletePhoneView.setOnClickListener(null);
      target.ivDeletePhone = null;
      ivVisiblePwdView.setOnClickListener(null);
      target.ivVisiblePwd = null;
    }
  }
}
