package com.ixvorio.treasure.shareorder;

import rx.b.b;

/**
 * Failure handler of the detail request: logs the error, stops the spinner and shows the
 * load-failure message.
 */
class ShareOrderInfoActivity$2 implements b<Throwable> {
  final ShareOrderInfoActivity this$0;

  ShareOrderInfoActivity$2(ShareOrderInfoActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void call(Throwable throwable) {
    throwable.printStackTrace();
    this$0.swipeRefreshLayout.setRefreshing(false);
    this$0.showSnackBar("加载失败。");
  }
}
