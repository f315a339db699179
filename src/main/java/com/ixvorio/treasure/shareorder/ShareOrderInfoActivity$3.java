package com.ixvorio.treasure.shareorder;

import com.ixvorio.treasure.bean.ShareInfoBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import rx.b.b;

class ShareOrderInfoActivity$3 implements b<ShareInfoBean> {
  final ShareOrderInfoActivity this$0;

  ShareOrderInfoActivity$3(ShareOrderInfoActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void call(ShareInfoBean shareInfoBean) {
    // Only the code "1" counts as success; any other code shows an error and leaves the dialog
    // open.
    if ("1".equals(shareInfoBean.getCode())) {
      String shareTitle = shareInfoBean.getData().getTitle();
      String shareText = shareInfoBean.getData().getDesc();
      String shareImg = shareInfoBean.getData().getImgUrl();
      String shareUrl = shareInfoBean.getData().getLink();
      // Uses the shareMedia set by the click that started this request; the outcome comes back
      // through onResult, onError or onCancel.
      new ShareAction(this$0)
              .setPlatform(this$0.shareMedia)
              .setCallback(this$0)
              .withTitle(shareTitle)
              .withText(shareText)
              .withTargetUrl(shareUrl)
              .withMedia(new UMImage(this$0, shareImg))
              .share();
      this$0.alertDialog.dismiss();

    } else {
      this$0.showSnackBar("获取分享信息失败！");
    }

  }
}
