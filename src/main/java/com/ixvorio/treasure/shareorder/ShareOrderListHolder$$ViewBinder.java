/*
 * Binds ten views of a share order list row to ShareOrderListHolder's fields through ButterKnife.
 * bind finds each view in source by id and casts it to its field's type. The returned
 * InnerUnbinder nulls the same ten fields when unbind is called. No view gets a listener, so the
 * unbinder holds nothing but target.
 */
package com.ixvorio.treasure.shareorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class ShareOrderListHolder$$ViewBinder<T extends ShareOrderListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when source has no view with this id, and castView throws when the
    // view has the wrong type. Either message names the field. Binding stops at the first failure,
    // and the fields set before it keep their views.
    view = finder.findRequiredView(source, R.id.order_head, "field 'orderHead'");
    target.orderHead = finder.castView(view, R.id.order_head, "field 'orderHead'");
    view = finder.findRequiredView(source, R.id.buyer_name, "field 'buyerName'");
    target.buyerName = finder.castView(view, R.id.buyer_name, "field 'buyerName'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.goods_issue, "field 'goodsIssue'");
    target.goodsIssue = finder.castView(view, R.id.goods_issue, "field 'goodsIssue'");
    view = finder.findRequiredView(source, R.id.order_content, "field 'orderContent'");
    target.orderContent = finder.castView(view, R.id.order_content, "field 'orderContent'");
    view = finder.findRequiredView(source, R.id.goods_image0, "field 'goodsImage0'");
    target.goodsImage0 = finder.castView(view, R.id.goods_image0, "field 'goodsImage0'");
    view = finder.findRequiredView(source, R.id.goods_image1, "field 'goodsImage1'");
    target.goodsImage1 = finder.castView(view, R.id.goods_image1, "field 'goodsImage1'");
    view = finder.findRequiredView(source, R.id.goods_image2, "field 'goodsImage2'");
    target.goodsImage2 = finder.castView(view, R.id.goods_image2, "field 'goodsImage2'");
    view = finder.findRequiredView(source, R.id.goods_images_layout, "field 'goodsImagesLayout'");
    target.goodsImagesLayout = finder.castView(view, R.id.goods_images_layout, "field 'goodsImagesLayout'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Clears the view fields that ShareOrderListHolder$$ViewBinder filled in.
   */
  protected static class InnerUnbinder<T extends ShareOrderListHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a second call throws here instead of clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Once target is dropped, the unbinder no longer keeps the holder reachable.
      target = null;
    }

    /**
     * Protected so that a subclass unbinder can override it. It is reached only from unbind()
     * after the null check, so target is never null here.
     */
    protected void unbind(T target) {
      target.orderHead = null;
      target.buyerName = null;
      target.goodsName = null;
      target.orderTime = null;
      target.goodsIssue = null;
      target.orderContent = null;
      target.goodsImage0 = null;
      target.goodsImage1 = null;
      target.goodsImage2 = null;
      target.goodsImagesLayout = null;
    }
  }
}
