/*
 * Handles the share-info response for Invite_Friends_Activity on the main thread. On a success
 * code it copies title, description, image URL and link into the activity, starts a Umeng share to
 * the platform fixed at construction with the activity as result listener, and dismisses the share
 * dialog. Any other code shows a failure snackbar.
 */
package com.ixvorio.treasure.find;

import com.ixvorio.treasure.bean.ShareInfoBean;
import com.ixvorio.treasure.net.UrlManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import rx.functions.Action1;

class ShareInfoCallback implements Action1<ShareInfoBean> {
    final Invite_Friends_Activity activity;
    /**
     * Fixed when the request is sent, not read from the activity when the response arrives.
     */
    final SHARE_MEDIA shareMedia;

    ShareInfoCallback(Invite_Friends_Activity activity, SHARE_MEDIA shareMedia) {
        this.activity = activity;
        this.shareMedia = shareMedia;
    }

    @Override
    public void call(ShareInfoBean shareInfoBean) {
        // The constant is the receiver of equals, so a null code takes the else branch instead of
        // throwing.
        if (UrlManager.CODE_SUCCESS.equals(shareInfoBean.getCode())) {
            activity.title = shareInfoBean.getData().getTitle();
            activity.desc = shareInfoBean.getData().getDesc();
            activity.imgUrl = shareInfoBean.getData().getImgUrl();
            activity.link = shareInfoBean.getData().getLink();
            // The platform is the one tapped when the request was sent.
            new ShareAction(activity).setPlatform(shareMedia).
                    setCallback(activity)
                    .withTitle(activity.title)
                    .withText(activity.desc)
                    .withTargetUrl(activity.link)
                    .withMedia(new UMImage(activity, activity.imgUrl)).share();
            // The dialog closes only on success; on a failure code it stays open so another
            // platform can be tapped.
            activity.alertDialog.dismiss();
        } else {
            activity.showSnackBar("获取分享信息失败！");
        }
    }
}
