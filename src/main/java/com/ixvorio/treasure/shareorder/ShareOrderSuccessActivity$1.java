package com.ixvorio.treasure.shareorder;

import com.ixvorio.treasure.bean.ShareInfoBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import rx.functions.Action1;

class ShareOrderSuccessActivity$1 implements Action1<ShareInfoBean> {
  final ShareOrderSuccessActivity this$0;

  ShareOrderSuccessActivity$1(ShareOrderSuccessActivity this$0) {
    this.this$0 = this$0;
  }

  public void call(ShareInfoBean shareInfoBean) {
    // Only code "1" counts as success. Any other code shows a snackbar and leaves the dialog open.
    if ("1".equals(shareInfoBean.getCode())) {
      String title = shareInfoBean.getData().getTitle();
      String desc = shareInfoBean.getData().getDesc();
      String shareUrl = shareInfoBean.getData().getImgUrl();
      String link = shareInfoBean.getData().getLink();
      // Uses shareMedia as it is when the response arrives. The activity is the callback, so its
      // onResult, onError or onCancel receives the outcome.
      new ShareAction(this.this$0).setPlatform(this.this$0.shareMedia).setCallback(this.this$0).withTitle(title).withText(desc).withTargetUrl(link).withMedia(new UMImage(this.this$0, shareUrl)).share();
      // The dialog is dismissed only once the share has been started.
      this.this$0.alertDialog.dismiss();
    } else {
      this.this$0.showSnackBar("获取分享信息失败！");
    }
  }
}
