package com.ixvorio.treasure.shareorder;

import rx.functions.Action1;

class ShareOrderSuccessActivity$2 implements Action1<Throwable> {
  final ShareOrderSuccessActivity this$0;

  ShareOrderSuccessActivity$2(ShareOrderSuccessActivity this$0) {
    this.this$0 = this$0;
  }

  /**
   * Network or parsing failures are only logged. No message is shown and the dialog stays open.
   */
  public void call(Throwable throwable) {
    throwable.printStackTrace();
  }
}
