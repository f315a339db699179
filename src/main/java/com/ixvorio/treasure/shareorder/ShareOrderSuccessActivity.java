/*
 * Shows the screen after a share order is posted, with one button back to the main goods list and
 * two buttons that open a share dialog. onClick handles both the bound buttons and the dialog
 * buttons wired up in initDialog: a platform button sets shareMedia and shareTo, and a non-null
 * shareMedia then makes getShareInfoByToPlatform fetch the share content and start a share with
 * this activity as its callback. onResult maps the platform to a channel name and sends it with
 * shareOrderId to add points. The dialog is built on its first request and reused afterwards.
 */
package com.ixvorio.treasure.shareorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.bean.ShareInfoBean;
import com.ixvorio.treasure.net.UrlManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.activity.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShareOrderSuccessActivity extends BaseActivity implements View.OnClickListener, UMShareListener {
    @BindView(R.id.treasure_forward_layout)
    Button treasureForward;
    @BindView(R.id.share_forward)
    Button shareForward;
    @BindView(R.id.share_dialog)
    ImageView shareDialog;
    String shareOrderId;
    String shareTo;
    SHARE_MEDIA shareMedia;
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_share_order_success);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is missing; the value is only read later, in
        // onResult.
        shareOrderId = getIntent().getStringExtra("shareOrderId");
    }

    @Override
    @OnClick({R.id.treasure_forward_layout, R.id.share_forward,R.id.share_dialog})
    public void onClick(View v) {
        // Reset on every click so that copy, cancel and the two dialog-opening buttons never start
        // a fetch with a platform left over from an earlier click.
        shareMedia = null;
        switch (v.getId()) {
            case R.id.treasure_forward_layout:
                // The event is posted before MainActivity is brought forward and this screen
                // finishes.
                RxBus.getInstance().post(new RxBusEvent("goodsFragment"));
                // CLEAR_TOP with SINGLE_TOP brings the existing MainActivity forward and removes the
                // activities above it, instead of stacking a new one.
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
            case R.id.share_forward:
                // Both the share button and the share image open the same dialog.
                initDialog();

                break;
            case R.id.share_dialog:
                initDialog();

                break;

            // 微信朋友圈
            case R.id.weixin_circle:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareTo="wxtimeline";
                break;
            case R.id.tv_Copy_text:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(UrlManager.HOST + "example-api/lottery/index.html");
                showToastMessage("复制成功");
                // alertDialog is non-null here because this button exists only inside the dialog
                // built by initDialog.
                alertDialog.dismiss();

                break;

            // QQ分享
            case R.id.QQ_share:
                shareMedia = SHARE_MEDIA.QQ;
                shareTo="qq";
                break;

            // QQ空间分享
            case R.id.QQ_zone_share:
                shareMedia = SHARE_MEDIA.QZONE;
                shareTo="qzone";

                break;


            // 新浪分享
            case R.id.sina_share:
                shareMedia = SHARE_MEDIA.SINA;
                shareTo="sina";

                break;
            //微信分享
            case R.id.weChat_share:
                shareMedia = SHARE_MEDIA.WEIXIN;
                shareTo="wxsession";
                break;

            // 取消分享
            case R.id.cancle_share:

                alertDialog.dismiss();

                break;
            default:

                break;
        }

        // Only the platform cases set shareMedia. For example, the QQ button sets QQ and "qq", so
        // "qq" is sent to the server to get the content to share.
        if (shareMedia != null) {
           getShareInfoByToPlatform(shareTo);
        }

    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread.
     * The success action starts the share and the failure action only logs failures.
     */
    public void getShareInfoByToPlatform(String platform){
        // shareMedia is read when the response arrives, not when the request is made, so the
        // platform used is whatever that field holds at that moment.
        UrlManager.getShareInfoByToPlatform(platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareInfoBean>() {
                    @Override
                    public void call(ShareInfoBean shareInfoBean) {
                        // Only a code equal to CODE_SUCCESS makes the data be used. Any other code
                        // shows an error snackbar and leaves the dialog open.
                        if (UrlManager.CODE_SUCCESS.equals(shareInfoBean.getCode())) {
                            String title = shareInfoBean.getData().getTitle();
                            String desc = shareInfoBean.getData().getDesc();
                            String shareUrl = shareInfoBean.getData().getImgUrl();
                            String link = shareInfoBean.getData().getLink();
                            // This activity is the share callback, so the outcome arrives in
                            // onResult, onError or onCancel.
                            new ShareAction(ShareOrderSuccessActivity.this).setPlatform(shareMedia).setCallback(ShareOrderSuccessActivity.this).withTitle(title).withText(desc).withTargetUrl(link).withMedia(new UMImage(ShareOrderSuccessActivity.this, shareUrl)).share();
                            // The dialog is closed only after the share has been started.
                            alertDialog.dismiss();
                        } else {
                            showSnackBar("获取分享信息失败！");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        super.onDestroy();
    }

    private void initDialog() {
        // The first call inflates the share layout, creates the dialog through showDialog and sets
        // the button listeners. Later calls just show the same dialog again, so listeners are
        // attached only once.
        if (alertDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
            alertDialog = showDialog(view, null);


            // QQ分享
            view.findViewById(R.id.QQ_share).setOnClickListener(this);
            // QQ空间
            view.findViewById(R.id.QQ_zone_share).setOnClickListener(this);
            // 新浪分享
            view.findViewById(R.id.sina_share).setOnClickListener(this);
            // 微信分享
            view.findViewById(R.id.weChat_share).setOnClickListener(this);
            view.findViewById(R.id.cancle_share).setOnClickListener(this);
            view.findViewById(R.id.weixin_circle).setOnClickListener(this);
            view.findViewById(R.id.tv_Copy_text).setOnClickListener(this);
        } else {
            alertDialog.show();
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The snackbar shows the enum name of the platform.
        showSnackBar(share_media.name());
        // Stays empty for any platform not listed below.
        String channelType = "";

        // Each platform maps to the channel name sent to the server. For example, WEIXIN gives
        // "WXSession" and WEIXIN_CIRCLE gives "WXTimeline".
        if (share_media == SHARE_MEDIA.QQ) {
            channelType = "QQ";
        } else if (share_media == SHARE_MEDIA.QZONE) {
            channelType = "Qzone";
        } else if (share_media == SHARE_MEDIA.SINA) {
            channelType = "sina";
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            channelType = "WXSession";
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            channelType = "WXTimeline";
        }

        // add points
        UrlManager.addShareScore(shareOrderId, channelType).subscribe(new Action1<SendCaptcha>() {
            @Override
            public void call(SendCaptcha sendCaptcha) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // A failed share is only logged, and no points are requested.
        throwable.printStackTrace();
    }

    /**
     * Cancelling does nothing, because points are requested only from onResult.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
