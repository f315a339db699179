package com.ixvorio.treasure.shareorder;

import butterknife.Unbinder;

/**
 * Clears the view fields that ShareOrderListHolder$$ViewBinder filled in.
 */
public class ShareOrderListHolder$$ViewBinder$InnerUnbinder<T extends ShareOrderListHolder> implements Unbinder {
  private T target;

  protected ShareOrderListHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Must cover the same fields the binder assigns.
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
