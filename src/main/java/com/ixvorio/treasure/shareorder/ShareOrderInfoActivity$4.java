package com.ixvorio.treasure.shareorder;

import rx.b.b;

/**
 * A failed share-info request is only logged; the dialog stays open and no message is shown.
 */
class ShareOrderInfoActivity$4 implements b<Throwable> {
  final ShareOrderInfoActivity this$0;

  ShareOrderInfoActivity$4(ShareOrderInfoActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void call(Throwable throwable) {
    throwable.printStackTrace();

  }
}
