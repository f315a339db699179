/*
 * Connects the four view fields of My_QR_Code_NoClick to views found by id in a layout source, and
 * returns an unbinder that later clears them. bind looks up each view as required and casts it to
 * its field's widget type. The text passed with each id names the field in the error Butter Knife
 * raises when that view is missing or has the wrong type.
 */
package com.ixvorio.treasure.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class My_QR_Code_NoClick$$ViewBinder<T extends My_QR_Code_NoClick> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target, and a subclass can
    // override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_User_Head, "field 'ivUserHead'");
    target.ivUserHead = finder.<ImageView>castView(view, R.id.iv_User_Head, "field 'ivUserHead'");
    view = finder.findRequiredView(source, R.id.tv_My_Code_Name, "field 'tvMyCodeName'");
    target.tvMyCodeName = finder.<TextView>castView(view, R.id.tv_My_Code_Name, "field 'tvMyCodeName'");
    view = finder.findRequiredView(source, R.id.tv_My_Code_QRCode, "field 'tvMyCodeQRCode'");
    target.tvMyCodeQRCode = finder.<TextView>castView(view, R.id.tv_My_Code_QRCode, "field 'tvMyCodeQRCode'");
    view = finder.findRequiredView(source, R.id.iv_User_QR_Code, "field 'ivUserQRCode'");
    target.ivUserQRCode = finder.<ImageView>castView(view, R.id.iv_User_QR_Code, "field 'ivUserQRCode'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends My_QR_Code_NoClick> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target is null, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivUserHead = null;
      target.tvMyCodeName = null;
      target.tvMyCodeQRCode = null;
      target.ivUserQRCode = null;
    }
  }
}
