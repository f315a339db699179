/*
 * Connects RechargeActivity's annotated fields to the views in its layout, wires the clickable
 * rows, the pay button and the custom-amount field to listeners, and undoes all of this on unbind.
 * bind looks up each view by id and casts it into the target's field. For clickable views it also
 * keeps the view in an InnerUnbinder so unbind can detach the listener later. The returned
 * InnerUnbinder holds the target until unbind is called once, and a second call throws.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view found below can be recorded in it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the quoted field description if the source has no view with this
    // id, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.rb_Ten, "field 'rbTen'");
    target.rbTen = finder.castView(view, R.id.rb_Ten, "field 'rbTen'");
    view = finder.findRequiredView(source, R.id.rb_Twenty, "field 'rbTwenty'");
    target.rbTwenty = finder.castView(view, R.id.rb_Twenty, "field 'rbTwenty'");
    view = finder.findRequiredView(source, R.id.rb_Fifty, "field 'rbFifty'");
    target.rbFifty = finder.castView(view, R.id.rb_Fifty, "field 'rbFifty'");
    view = finder.findRequiredView(source, R.id.rb_OneHundred, "field 'rbOneHundred'");
    target.rbOneHundred = finder.castView(view, R.id.rb_OneHundred, "field 'rbOneHundred'");
    view = finder.findRequiredView(source, R.id.rb_TwoHundred, "field 'rbTwoHundred'");
    target.rbTwoHundred = finder.castView(view, R.id.rb_TwoHundred, "field 'rbTwoHundred'");
    view = finder.findRequiredView(source, R.id.rg_One, "field 'rgOne'");
    target.rgOne = finder.castView(view, R.id.rg_One, "field 'rgOne'");
    view = finder.findRequiredView(source, R.id.rg_Two, "field 'rgTwo'");
    target.rgTwo = finder.castView(view, R.id.rg_Two, "field 'rgTwo'");
    view = finder.findRequiredView(source, R.id.iv_alipay_state, "field 'ivAlipayState'");
    target.ivAlipayState = finder.castView(view, R.id.iv_alipay_state, "field 'ivAlipayState'");
    // For views that also take clicks, the description names the click method too, so an error for
    // a missing view reports both bindings.
    view = finder.findRequiredView(source, R.id.rl_Alipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = finder.castView(view, R.id.rl_Alipay, "field 'rlAlipay'");
    // The raw view is kept in the unbinder so that unbind can remove this listener without going
    // through the target's field.
    unbinder.rlAlipayView = view;
    // The listener is built from this binder and the target, and it is replaced by null in unbind.
    view.setOnClickListener(new AlipayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_weixin_state, "field 'ivWeixinState'");
    target.ivWeixinState = finder.castView(view, R.id.iv_weixin_state, "field 'ivWeixinState'");
    view = finder.findRequiredView(source, R.id.rl_WeiXin, "field 'rlWeiXin' and method 'onClick'");
    target.rlWeiXin = finder.castView(view, R.id.rl_WeiXin, "field 'rlWeiXin'");
    unbinder.rlWeiXinView = view;
    view.setOnClickListener(new WeiXinClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_yinlian_state, "field 'ivYinlianState'");
    target.ivYinlianState = finder.castView(view, R.id.iv_yinlian_state, "field 'ivYinlianState'");
    view = finder.findRequiredView(source, R.id.rl_YinLian, "field 'rlYinLian' and method 'onClick'");
    target.rlYinLian = finder.castView(view, R.id.rl_YinLian, "field 'rlYinLian'");
    unbinder.rlYinLianView = view;
    view.setOnClickListener(new YinLianClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_other_state, "field 'ivOtherState'");
    target.ivOtherState = finder.castView(view, R.id.iv_other_state, "field 'ivOtherState'");
    view = finder.findRequiredView(source, R.id.rl_Other, "field 'rlOther' and method 'onClick'");
    target.rlOther = finder.castView(view, R.id.rl_Other, "field 'rlOther'");
    unbinder.rlOtherView = view;
    view.setOnClickListener(new OtherPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_Pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_Pay, "field 'btnPay'");
    unbinder.btnPayView = view;
    view.setOnClickListener(new PayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_rongBao, "field 'rongBaoPay' and method 'onClick'");
    target.rongBaoPay = finder.castView(view, R.id.rl_rongBao, "field 'rongBaoPay'");
    unbinder.rlRongBaoView = view;
    view.setOnClickListener(new RongBaoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_rongbao_state, "field 'inRongBaoState'");
    target.inRongBaoState = finder.castView(view, R.id.iv_rongbao_state, "field 'inRongBaoState'");
    // The custom-amount EditText also gets a click listener, and it is recorded like the clickable
    // rows so unbind can detach it.
    view = finder.findRequiredView(source, R.id.et_Other, "field 'etOther' and method 'onClick'");
    target.etOther = finder.castView(view, R.id.et_Other, "field 'etOther'");
    unbinder.etOtherView = view;
    view.setOnClickListener(new OtherAmountClickListener(this, target));
    return unbinder;
  }

  /**
   * This factory is overridable, so a subclass binder can return its own InnerUnbinder subtype
   * with more views to release.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. The view fields are
   * package-private so bind can fill them directly.
   */
  public static class InnerUnbinder<T extends RechargeActivity> implements Unbinder {
    private T target;

    View rlAlipayView;

    View rlWeiXinView;

    View rlYinLianView;

    View rlRongBaoView;

    View rlOtherView;

    View btnPayView;

    View etOtherView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of
      // touching cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after unbind(T) returns, and that is the state the guard above
      // checks on the next call.
      this.target = null;
    }

    /**
     * Detaches every click listener set in bind and nulls every bound field on the target, so the
     * activity no longer holds references to the view tree.
     */
    protected void unbind(T target) {
      target.rbTen = null;
      target.rbTwenty = null;
      target.rbFifty = null;
      target.rbOneHundred = null;
      target.rbTwoHundred = null;
      target.rgOne = null;
      target.rgTwo = null;
      target.ivAlipayState = null;
      rlAlipayView.setOnClickListener(null);
      target.rlAlipay = null;
      target.ivWeixinState = null;
      rlWeiXinView.setOnClickListener(null);
      target.rlWeiXin = null;
      target.ivYinlianState = null;
      rlYinLianView.setOnClickListener(null);
      target.rlYinLian = null;
      target.ivOtherState = null;
      rlOtherView.setOnClickListener(null);
      target.rlOther = null;
      btnPayView.setOnClickListener(null);
      target.btnPay = null;
      rlRongBaoView.setOnClickListener(null);
      target.rongBaoPay = null;
      target.inRongBaoState = null;
      etOtherView.setOnClickListener(null);
      target.etOther = null;
    }
  }
}
