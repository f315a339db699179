/*
 * Shows the invite rules and lets a logged-in user share an invite link to one of five platforms
 * or copy it. onCreate binds the views and colours parts of the rule text. The first invite tap
 * builds a share dialog, later taps show it again, and the dialog's buttons also call onClick. A
 * platform button records shareMedia and a platform key, then fetches share info on an IO thread.
 * ShareInfoCallback gets the result on the main thread, fills title, desc, imgUrl and link, and
 * starts the share. onDestroy dismisses the dialog and ends the request.
 */
package com.ixvorio.treasure.find;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.utils.ActivityManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import miverix.activity.BaseActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 邀请好友界面
 */
public class Invite_Friends_Activity extends BaseActivity implements View.OnClickListener, UMShareListener {
    @BindView(R.id.btn_Invite)
    Button btnInvite;
    @BindView(R.id.tv_Rule_Description)
    TextView tvRuleDescription;


    /**
     * Built on the first invite tap and reused after that; ShareInfoCallback dismisses it once a
     * share has started.
     */
    AlertDialog alertDialog;
    /**
     * title, desc, imgUrl and link are written by ShareInfoCallback from the server response, not
     * here.
     */
    String title;

    String desc;

    String imgUrl;

    String link;

    /**
     * Cleared at the start of every onClick, so it is non-null only after a platform button.
     */
    SHARE_MEDIA shareMedia;

    /**
     * Key sent to the server for the chosen platform; set together with shareMedia.
     */
    String shareTo;

    /**
     * The share-info request under way, if any; it ends with the screen.
     */
    Subscription shareInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friends_activity);
        // Must come before initString, which writes into tvRuleDescription.
        ButterKnife.bind(this);
        initString();
    }

    /**
     * 规则描述加前景色
     */
    private void initString() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.invite_friends));
        // The first two spans use fixed offsets; the last two run from the index of one marker
        // text to the index of the next, so the string resource must contain each marker, with the
        // end marker after the start, or the range is invalid.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 9, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), spannableString.toString().indexOf("二,邀请成功返佣金"), spannableString.toString().indexOf(" A用户"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), spannableString.toString().indexOf("三,佣金提现"), spannableString.toString().indexOf(" 您获得"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvRuleDescription.setText(spannableString);
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        if (alertDialog == null) {
            View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
            alertDialog = showDialog(dialogLayout, null);
            // The dialog's buttons use this activity as their listener, so their taps arrive in
            // onClick together with btn_Invite's.
            dialogLayout.findViewById(R.id.QQ_share).setOnClickListener(this);
            dialogLayout.findViewById(R.id.QQ_zone_share).setOnClickListener(this);
            dialogLayout.findViewById(R.id.sina_share).setOnClickListener(this);
            dialogLayout.findViewById(R.id.weChat_share).setOnClickListener(this);
            dialogLayout.findViewById(R.id.cancle_share).setOnClickListener(this);
            dialogLayout.findViewById(R.id.weixin_circle).setOnClickListener(this);
            dialogLayout.findViewById(R.id.tv_Copy_text).setOnClickListener(this);
        } else {
            // A later call only shows the existing dialog again, keeping the listeners set on the
            // first build.
            alertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (alertDialog != null) {
            if (alertDialog.isShowing())
                alertDialog.dismiss();
        }
        // Unsubscribing stops a late response from reaching ShareInfoCallback after the screen is
        // gone.
        if (shareInfo != null)
            shareInfo.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showSnackBar("分享成功");
        if (share_media == SHARE_MEDIA.QQ) {

        } else if (share_media == SHARE_MEDIA.QZONE) {

        } else if (share_media == SHARE_MEDIA.SINA) {

        } else if (share_media == SHARE_MEDIA.WEIXIN) {

        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @OnClick(R.id.btn_Invite)
    @Override
    public void onClick(View v) {
        // Reset first, so the request at the end runs only for a platform button tapped in this
        // call.
        shareMedia = null;
        // When the check fails, every tap, including the dialog buttons, is ignored.
        if (ActivityManager.getInstance().checkLogin()) {
            switch (v.getId()) {
                case R.id.btn_Invite:
                    //邀请好友
                    initDialog();
                    break;
                case R.id.tv_Copy_text:
                    //复制链接
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied text is UrlManager.HOST followed by a fixed page path.
                    clipboardManager.setText(UrlManager.HOST + "example-api/lottery/index.html");
                    showToastMessage("复制成功");
                    alertDialog.dismiss();
                    break;
                case R.id.weChat_share:
                    shareMedia = SHARE_MEDIA.WEIXIN;
                    shareTo = "wxsession";
                    break;
                case R.id.weixin_circle:
                    shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    shareTo = "wxtimeline";
                    break;
                case R.id.QQ_share:
                    shareMedia = SHARE_MEDIA.QQ;
                    shareTo = "qq";
                    break;
                case R.id.QQ_zone_share:
                    shareMedia = SHARE_MEDIA.QZONE;
                    shareTo = "qzone";
                    break;
                case R.id.sina_share:
                    shareMedia = SHARE_MEDIA.SINA;
                    shareTo = "sina";
                    break;
                case R.id.cancle_share:
                    alertDialog.dismiss();
                    break;

            }

            // For btn_Invite, copy and cancel, shareMedia stays null, so no request is made.
            if (shareMedia != null) {
                getShareInfoByToPlatform(shareTo);
            }

        }
    }

    public void getShareInfoByToPlatform(String toPlatform) {
        // shareMedia is read now and passed to the callback, so the share goes to the platform of
        // this tap even if another is tapped before the response.
        shareInfo = UrlManager.getShareInfoByToPlatform(toPlatform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareInfoCallback(this, shareMedia), new ShareErrorCallback(this));

    }
}
