/*
 * Binds the add-address screen's views into the activity's fields and wires three clickable views
 * to debounced listeners that call the activity's onClick. bind looks up each required view in
 * source, casts it into its field, and records the clickable views in an InnerUnbinder. That
 * unbinder is the returned handle: its unbind clears the fields and listeners and may run only
 * once per bind.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class Add_AddressActivity$$ViewBinder<T extends Add_AddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can return its own InnerUnbinder, which holds
    // target until unbind.
    InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_Name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_Name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_Phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_Phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_SSQ, "field 'etSSQ' and method 'onClick'");
    target.etSSQ = finder.castView(view, R.id.et_SSQ, "field 'etSSQ'");
    // The view is kept in the unbinder so that unbind can remove its click listener later.
    viewBinder.etSSQView = view;
    view.setOnClickListener(new SsqClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_AddressInfo, "field 'etAddressInfo'");
    target.etAddressInfo = finder.castView(view, R.id.et_AddressInfo, "field 'etAddressInfo'");
    view = finder.findRequiredView(source, R.id.cb_Default, "field 'cbDefault'");
    target.cbDefault = finder.castView(view, R.id.cb_Default, "field 'cbDefault'");
    view = finder.findRequiredView(source, R.id.btn_AddAddress, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = finder.castView(view, R.id.btn_AddAddress, "field 'btnAddAddress'");
    viewBinder.btnAddAddressView = view;
    view.setOnClickListener(new AddAddressClickListener(this, target));
    // The back button has no field in the activity, so only its view is kept, for clearing its
    // listener.
    view = finder.findRequiredView(source, R.id.iv_Back, "method 'onClick'");
    viewBinder.ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    return viewBinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Add_AddressActivity> implements Unbinder {
    private T target;

    View etSSQView;

    View btnAddAddressView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, because the first call already cleared the
      // bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    protected void unbind(T target) {
      target.etName = null;
      target.etPhone = null;
      etSSQView.setOnClickListener(null);
      target.etSSQ = null;
      target.etAddressInfo = null;
      target.cbDefault = null;
      btnAddAddressView.setOnClickListener(null);
      target.btnAddAddress = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
