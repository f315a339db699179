/*
 * Displays one share order's details and lets the user share it. onCreate reads the order id from
 * the intent and loads the details through UrlManager on an IO thread, then fills the views on the
 * main thread; pull-to-refresh repeats the load. Tapping the share image opens a dialog whose
 * buttons all call back into onClick. onClick records the chosen platform in shareMedia and
 * shareTo, fetches that platform's share content, and launches a ShareAction with this activity as
 * its callback. A successful share then reports shareOrderId and a platform name to addShareScore.
 */
package com.ixvorio.treasure.shareorder;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.bean.ShareInfoBean;
import com.ixvorio.treasure.bean.ShareOrderDetailBean;
import com.ixvorio.treasure.net.UrlManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import miverix.activity.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShareOrderInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, UMShareListener {
    @BindView(R.id.iv_Share)
    ImageView ivShare;

    @BindView(R.id.tv_ShareName)
    TextView tvShareName;
    @BindView(R.id.tv_ShareTime)
    TextView tvShareTime;
    @BindView(R.id.tv_WinningGoods)
    TextView tvWinningGoods;
    @BindView(R.id.tv_In_issue)
    TextView tvInIssue;
    @BindView(R.id.tv_Current_participation)
    TextView tvCurrentParticipation;
    @BindView(R.id.tv_Lucky_number)
    TextView tvLuckyNumber;
    @BindView(R.id.tv_Revealed_time)
    TextView tvRevealedTime;
    @BindView(R.id.tv_Content)
    TextView tvContent;
    @BindView(R.id.ll_ImageVIewList)
    LinearLayout llImageVIewList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the last ImageView created in the photo loop; each refresh overwrites it.
     */
    ImageView photoView;
    /**
     * Holds the URLs from the latest detail response, one per photo view.
     */
    String[] photoUrls;
    /**
     * The share dialog, created on the first share tap and reused afterwards; it is null until
     * then.
     */
    AlertDialog alertDialog;
    /**
     * shareTo and shareMedia are set together by onClick and read again when the share content
     * arrives.
     */
    String shareTo;
    SHARE_MEDIA shareMedia;
    /**
     * The order id string from the intent, used both to load the details and to credit shares.
     */
    String shareOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_order_info_activity);
        ButterKnife.bind(this);

        shareOrderId = getIntent().getStringExtra("shareOrderId");
        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        // setRefreshing shows the spinner but does not invoke onRefresh, so the first load is
        // started by the direct call that follows.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS}, 100);
    }

    @Override
    public void onRefresh() {
        // Integer.valueOf parses the id, and a missing or non-numeric extra throws
        // NumberFormatException here, before any request is made.
        getShaidanDetailById(Integer.valueOf(shareOrderId));
    }

    private void getShaidanDetailById(int shareOrderId) {
        // The network work runs on the IO scheduler, and both callbacks run on the main thread,
        // where the view updates must happen.
        UrlManager.getShaidanDetailById(shareOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Success stops the spinner, fills the text fields and rebuilds the photo list.
                .subscribe(new Action1<ShareOrderDetailBean>() {
                    @Override
                    public void call(ShareOrderDetailBean shareOrderDetailBean) {
                        swipeRefreshLayout.setRefreshing(false);
                        tvShareName.setText(shareOrderDetailBean.getData().getUsername());
                        tvShareTime.setText(shareOrderDetailBean.getData().getSdTimeStr());
                        tvWinningGoods.setText(shareOrderDetailBean.getData().getTitle());
                        tvInIssue.setText(shareOrderDetailBean.getData().getSdQishu());
                        tvCurrentParticipation.setText(shareOrderDetailBean.getData().getGonumber());
                        tvLuckyNumber.setText(shareOrderDetailBean.getData().getQUserCode());
                        tvRevealedTime.setText(shareOrderDetailBean.getData().getQEndTime());
                        tvContent.setText(shareOrderDetailBean.getData().getSdContent());
                        String sdPhotolist = shareOrderDetailBean.getData().getSdPhotolist();
                        if (sdPhotolist != null) {
                            // Old photo views are cleared before new ones are added, so a refresh
                            // does not duplicate them; when the photo list is null the previous
                            // photos stay.
                            llImageVIewList.removeAllViews();
                            // photo URLs are separated by ';'
                            photoUrls = sdPhotolist.split(";");
                            // For example, "a.jpg;b.jpg" splits into two URLs and yields two
                            // ImageViews stacked in the LinearLayout.
                            for (int i = 0; i < photoUrls.length; i++) {
                                photoView = new ImageView(ShareOrderInfoActivity.this);
                                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Margins are raw pixels: 11 on the left and right and 20 above
                                // each photo.
                                linearLayoutParams.setMargins(11, 20, 11, 0);
                                photoView.setLayoutParams(linearLayoutParams);
                                // thumbnail(0.1F) first shows a tenth-size version while the full
                                // image loads.
                                Glide.with(ShareOrderInfoActivity.this).load(photoUrls[i]).thumbnail(0.1F).into(photoView);
                                llImageVIewList.addView(photoView);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failure logs the error, stops the spinner and shows the load-failure message.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        showSnackBar("加载失败。");
                    }
                });
    }

    @OnClick({R.id.iv_Share, R.id.tv_ShareName})
    @Override
    public void onClick(View v) {
        // The field is reset on every click, so only the five platform buttons lead to a
        // share-content request below.
        shareMedia = null;
        switch (v.getId()) {
            // The share name is bound to this method but has no case, so tapping it does nothing
            // beyond the reset above.
            case R.id.iv_Share:
                initDialog();
                break;
            case R.id.weixin_circle:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareTo = "wxtimeline";
                break;
            case R.id.weChat_share:
                shareMedia = SHARE_MEDIA.WEIXIN;
                shareTo = "wxsession";
                break;
            case R.id.QQ_share:
                shareMedia = SHARE_MEDIA.QQ;
                shareTo = "qq";
                break;

            case R.id.QQ_zone_share:
                shareMedia = SHARE_MEDIA.QZONE;
                shareTo = "qzone";
                break;

            // Cancel and copy dismiss the dialog without setting shareMedia, so no request
            // follows.
            case R.id.cancle_share:
                alertDialog.dismiss();
                break;
            case R.id.sina_share:
                shareMedia = SHARE_MEDIA.SINA;
                shareTo = "sina";
                break;
            // Copies a page address built from UrlManager.HOST to the clipboard and confirms it
            // with a toast.
            case R.id.tv_Copy_text:
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(UrlManager.HOST + "shop-api/lottery/index.html");
                showToastMessage("复制成功");
                alertDialog.dismiss();
                break;

        }
        // shareTo is passed as an argument, while the platform itself is read later from the
        // shareMedia field.
        if (shareMedia != null) {
            getShareInfoByToPlatform(shareTo);
        }

    }

    public void getShareInfoByToPlatform(String shareTo) {

        UrlManager.getShareInfoByToPlatform(shareTo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareInfoBean>() {
                    @Override
                    public void call(ShareInfoBean shareInfoBean) {
                        // Only a response whose code equals CODE_SUCCESS is used; its title,
                        // description, image URL and link all come from the server for the chosen
                        // platform.
                        if (UrlManager.CODE_SUCCESS.equals(shareInfoBean.getCode())) {
                            String shareTitle = shareInfoBean.getData().getTitle();
                            String shareText = shareInfoBean.getData().getDesc();
                            String shareImg = shareInfoBean.getData().getImgUrl();
                            String shareUrl = shareInfoBean.getData().getLink();
                            // ShareAction reads the shareMedia field as it stands when the
                            // response arrives, and reports the outcome to this activity's
                            // onResult, onError or onCancel.
                            new ShareAction(ShareOrderInfoActivity.this)
                                    .setPlatform(shareMedia)
                                    .setCallback(ShareOrderInfoActivity.this)
                                    .withTitle(shareTitle)
                                    .withText(shareText)
                                    .withTargetUrl(shareUrl)
                                    .withMedia(new UMImage(ShareOrderInfoActivity.this, shareImg))
                                    .share();
                            // The dialog closes only after a successful fetch; on a failed code it
                            // stays open and the message is shown.
                            alertDialog.dismiss();

                        } else {
                            showSnackBar("获取分享信息失败！");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request error is only printed; the user sees no message and the dialog
                        // stays open.
                        throwable.printStackTrace();

                    }
                });
    }

    private void initDialog() {
        // The dialog view is inflated only once, so its listeners are set only on creation; later
        // calls show the same dialog again.
        if (alertDialog == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
            alertDialog = showDialog(inflate, null);
            // Every dialog button uses this activity as its listener, which is why onClick handles
            // ids outside the activity's bound views.
            inflate.findViewById(R.id.QQ_share).setOnClickListener(this);
            inflate.findViewById(R.id.QQ_zone_share).setOnClickListener(this);
            inflate.findViewById(R.id.sina_share).setOnClickListener(this);
            inflate.findViewById(R.id.weChat_share).setOnClickListener(this);
            inflate.findViewById(R.id.cancle_share).setOnClickListener(this);
            inflate.findViewById(R.id.weixin_circle).setOnClickListener(this);
            inflate.findViewById(R.id.tv_Copy_text).setOnClickListener(this);

        } else {
            alertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog that is still showing is dismissed before destroy, so its window does not
        // outlive the activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // The share library calls this after a successful share; the score request follows the
        // message.
        showSnackBar("分享成功");
        // Only the five platforms of the dialog are mapped. Any other platform is reported
        // without a mapped name.
        String shareTo = "";
        if (platform == SHARE_MEDIA.QQ) {
            shareTo = "QQ";
        } else if (platform == SHARE_MEDIA.QZONE) {
            shareTo = "Qzone";
        } else if (platform == SHARE_MEDIA.SINA) {
            shareTo = "sina";
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            shareTo = "WXSession";
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareTo = "WXTimeline";
        }
        // The score request's result is ignored, and errors are only printed. The names sent here
        // differ in spelling from the ones onClick sends when fetching share content, for example
        // QQ here and qq there.
        UrlManager.addShareScore(shareOrderId, shareTo).subscribe(new Action1<SendCaptcha>() {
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

    /**
     * Failed and cancelled shares show nothing and credit no score; the dialog was already
     * dismissed once the share started.
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
}
