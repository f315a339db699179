/*
 * The screen gets the won item and its list position from intent extras and shows the item's
 * picture, title, period and lucky code. Picking a photo triggers an upload through the presenter,
 * and each successful upload adds the returned URL to photoUrls and an 80dp thumbnail to photoList
 * in the same order. Submitting needs non-empty text and sends the URLs joined by ';'. Every
 * presenter call is preceded by showProgressDialog, and every matching callback hides it again. On
 * success the screen posts a bus event, returns result code 4 with the position, and opens
 * ShareOrderSuccessActivity.
 */
package com.ixvorio.treasure.shareorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import java.util.ArrayList;
import java.util.List;

import miverix.activity.BaseActivity;
import miverix.util.DisplayHelper;
import miverix.util.PhotoUtils;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

/**
 * 晒单: text and photos for a won period. Each picked photo is uploaded at once; submit posts the
 * share order with the uploaded photo URLs.
 */
public class AddShareOrderActivity extends BaseActivity implements View.OnClickListener, ShareOrderContact.AddShareOrderView {
    ImageView goodsImage;
    TextView goodsName;
    TextView goodsSeries;
    TextView rewardLuckCode;
    EditText shareContent;
    LinearLayout photoList;

    ShareOrderContact.AddShareOrderPresenter addShareOrderPresenter;
    /**
     * Read from the "dataBean" extra; onCreate dereferences it at once, so the starting intent
     * must carry it.
     */
    PersonalRewardListBean.DataBean dataBean;
    /**
     * Handed back unchanged in the result intent so the caller knows which row was shared;
     * defaults to 0 when the extra is missing.
     */
    int position;
    /**
     * Uploaded photo URLs in upload order; this order matches the thumbnails in photoList, and the
     * first entry becomes the thumb on submit.
     */
    List<String> photoUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_share_order);
        goodsImage = (ImageView) findViewById(R.id.goods_image);
        goodsName = (TextView) findViewById(R.id.goods_name);
        goodsSeries = (TextView) findViewById(R.id.goods_series);
        rewardLuckCode = (TextView) findViewById(R.id.reward_luck_code);
        shareContent = (EditText) findViewById(R.id.share_content);
        photoList = (LinearLayout) findViewById(R.id.photo_list);
        findViewById(R.id.add_photo).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

        dataBean = (PersonalRewardListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        position = getIntent().getIntExtra("position", 0);
        Glide.with(this).load(dataBean.getThumb()).into(goodsImage);
        goodsName.setText("商品名称：" + dataBean.getTitle());
        goodsSeries.setText("期号:" + dataBean.getQishu());
        rewardLuckCode.setText("幸运号码：" + dataBean.getQUserCode());

        addShareOrderPresenter = new AddShareOrderPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_photo:
                PhotoUtils.pickFromGallery(this);
                break;
            case R.id.submit:
                String content = shareContent.getText().toString();
                // Empty text blocks the submit, while photos are optional: with no uploads the
                // joined string is "" and "".split(";")[0] gives an empty thumb.
                if (isEmpty(content)) {
                    showSnackBar("请输入晒单内容");
                } else {
                    showProgressDialog("");
                    // The title is passed as both share title and goods name. Example: photoUrls
                    // [a, b] becomes "a;b", and the presenter takes "a" as the thumb.
                    addShareOrderPresenter.addShareOrder(dataBean.getId(), content, TextUtils.join(";", photoUrls),
                            dataBean.getTitle(), dataBean.getTitle(), dataBean.getQishu(), dataBean.getQUserCode());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a photo picked from the gallery
        if (requestCode == PhotoUtils.REQUEST_GALLERY && data != null) {
            String path = PhotoUtils.getImagePath(this, data.getData());
            showProgressDialog("");
            // The outcome arrives in uploadSuccess or uploadFailed; each of them hides the dialog
            // shown just above.
            addShareOrderPresenter.uploadPic(path);
        }
    }

    @Override
    public void uploadSuccess(SendCaptcha sendCaptcha) {
        hideProgressDialog();
        // A server reply can arrive yet carry a failure code; in that case its msg is shown and no
        // URL is stored.
        if (UrlManager.CODE_SUCCESS.equals(sendCaptcha.getCode())) {
            // On success the data field is the uploaded photo's URL, turned into a string whatever
            // its runtime type.
            String url = String.valueOf(sendCaptcha.getData());
            photoUrls.add(url);
            ImageView photo = new ImageView(this);
            // Square 80dp thumbnail with an 8dp gap to its right, appended after the earlier
            // photos.
            int size = DisplayHelper.getInstance().dpToPxInt(80);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.rightMargin = DisplayHelper.getInstance().dpToPxInt(8);
            photo.setLayoutParams(layoutParams);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(url).into(photo);
            photoList.addView(photo);
        } else {
            showSnackBar(sendCaptcha.getMsg());
        }
    }

    @Override
    public void uploadFailed() {
        hideProgressDialog();
        showSnackBar("图片上传失败");
    }

    @Override
    public void addShareOrderSuccess(SendCaptcha sendCaptcha) {
        hideProgressDialog();
        if (UrlManager.CODE_SUCCESS.equals(sendCaptcha.getCode())) {
            // Every BaseActivity subscribed to RxBus receives this event through
            // onRxBusMessageEvent, so other screens can react to the new share.
            RxBus.getInstance().post(new RxBusEvent("shareOrderSuccess"));
            Intent result = new Intent();
            result.putExtra("position", position);
            // Result code 4 carries the position back, so the calling screen can update that
            // single row.
            setResult(4, result);
            Intent intent = new Intent(this, ShareOrderSuccessActivity.class);
            // On success the data field holds the new share order's id, which is passed on as a
            // string.
            intent.putExtra("shareOrderId", String.valueOf(sendCaptcha.getData()));
            startActivity(intent);
            finish();
        } else {
            showSnackBar(sendCaptcha.getMsg());
        }
    }

    @Override
    public void addShareOrderFailed() {
        hideProgressDialog();
        showSnackBar("晒单失败");
    }

    /**
     * Share-score results are not used by this screen.
     */
    @Override
    public void addShareScoreSuccess(SendCaptcha sendCaptcha) {
    }
}
