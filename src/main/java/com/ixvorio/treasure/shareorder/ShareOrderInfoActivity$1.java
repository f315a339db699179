package com.ixvorio.treasure.shareorder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.h;
import com.ixvorio.treasure.bean.ShareOrderDetailBean;

import rx.b.b;

/**
 * Success handler of the detail request; it stops the spinner, fills the text fields and rebuilds
 * the photo list.
 */
class ShareOrderInfoActivity$1 implements b<ShareOrderDetailBean> {
  final ShareOrderInfoActivity this$0;

  ShareOrderInfoActivity$1(ShareOrderInfoActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void call(ShareOrderDetailBean sMaidanDetailBean) {
    this$0.swipeRefreshLayout.setRefreshing(false);
    this$0.tvShareName.setText(sMaidanDetailBean.getData().getUsername());
    this$0.tvShareTime.setText(sMaidanDetailBean.getData().getSdTimeStr());
    this$0.tvWinningGoods.setText(sMaidanDetailBean.getData().getTitle());
    this$0.tvInIssue.setText(sMaidanDetailBean.getData().getSdQishu());
    this$0.tvCurrentParticipation.setText(sMaidanDetailBean.getData().getGonumber());
    this$0.tvLuckyNumber.setText(sMaidanDetailBean.getData().getQUserCode());
    this$0.tvRevealedTime.setText(sMaidanDetailBean.getData().getQEndTime());
    this$0.tvContent.setText(sMaidanDetailBean.getData().getSdContent());
    String sdPhotolist = sMaidanDetailBean.getData().getSdPhotolist();
    // With a null photo list the photos already shown stay in place. Otherwise they are removed
    // first so that a refresh does not duplicate them.
    if (sdPhotolist != null) {
      this$0.llImageVIewList.removeAllViews();
      // photo URLs are separated by ';'
      this$0.photoUrls = sdPhotolist.split(";");
      for (int i = 0; i < this$0.photoUrls.length; i++) {
        // photoView ends up holding only the last image created.
        this$0.photoView = new ImageView(this$0);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp.
        linearLayoutParams.setMargins(11, 20, 11, 0);
        this$0.photoView.setLayoutParams(linearLayoutParams);
        h.a(this$0).a(this$0.photoUrls[i]).a(0.1F).a(this$0.photoView);
        this$0.llImageVIewList.addView(this$0.photoView);
      }
    }
  }
}
