/*
 * Binds the prize-claim screen's views by resource id and routes clicks on the submit button and
 * the address-manager text to the activity's onClick. Click listeners are debounced. The returned
 * unbinder keeps the two clickable views so that it can detach their listeners and null every
 * bound field.
 */
package com.ixvorio.treasure.treasure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

public class ReceivePrizeActivity$$ViewBinder<T extends ReceivePrizeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.<Button>castView(view, R.id.submit, "field 'submit'");
    // Kept on the unbinder so unbind can remove the listener even after target.submit has been
    // nulled.
    unbinder.submitView = view;
    // Passes this binder and the target; the listener forwards each debounced click to the
    // activity's onClick.
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.submit_layout, "field 'submitLayout'");
    target.submitLayout = finder.<LinearLayout>castView(view, R.id.submit_layout, "field 'submitLayout'");
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.<ImageView>castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.<TextView>castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'");
    target.goodsSeries = finder.<TextView>castView(view, R.id.goods_series, "field 'goodsSeries'");
    view = finder.findRequiredView(source, R.id.reward_luck_code, "field 'rewardLuckCode'");
    target.rewardLuckCode = finder.<TextView>castView(view, R.id.reward_luck_code, "field 'rewardLuckCode'");
    view = finder.findRequiredView(source, R.id.reward_publish_time, "field 'rewardPublishTime'");
    target.rewardPublishTime = finder.<TextView>castView(view, R.id.reward_publish_time, "field 'rewardPublishTime'");
    view = finder.findRequiredView(source, R.id.address_list, "field 'addressList'");
    target.addressList = finder.<RecycleViewFooter>castView(view, R.id.address_list, "field 'addressList'");
    view = finder.findRequiredView(source, R.id.address_manager, "field 'addressManager' and method 'onClick'");
    target.addressManager = finder.<TextView>castView(view, R.id.address_manager, "field 'addressManager'");
    unbinder.addressManagerView = view;
    // Both clickable views share the activity's single onClick, which tells them apart by view id.
    view.setOnClickListener(new AddressManagerClickListener(this, target));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity strongly until unbind removes this listener from the submit view.
   */
  static class SubmitClickListener extends DebouncingOnClickListener {
    final ReceivePrizeActivity$$ViewBinder binder;

    final ReceivePrizeActivity target;

    SubmitClickListener(ReceivePrizeActivity$$ViewBinder binder, ReceivePrizeActivity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // Only clicks that pass the debouncing base class reach here.
      target.onClick(view);
    }
  }

  static class AddressManagerClickListener extends DebouncingOnClickListener {
    final ReceivePrizeActivity$$ViewBinder binder;

    final ReceivePrizeActivity target;

    AddressManagerClickListener(ReceivePrizeActivity$$ViewBinder binder, ReceivePrizeActivity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  protected static class InnerUnbinder<T extends ReceivePrizeActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind; unbind dereferences it without a null check, so bind must have completed
     * first.
     */
    View submitView;

    View addressManagerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared before the field is nulled so that the view no longer refers back
      // to the activity.
      submitView.setOnClickListener(null);
      target.submit = null;
      target.submitLayout = null;
      target.goodsImage = null;
      target.goodsName = null;
      target.goodsSeries = null;
      target.rewardLuckCode = null;
      target.rewardPublishTime = null;
      target.addressList = null;
      // Same order as for submit: the listener on the address-manager view is removed, then its
      // field is cleared.
      addressManagerView.setOnClickListener(null);
      target.addressManager = null;
    }
  }
}
