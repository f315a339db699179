/*
 * Shows the user's settings screen, filling the ID, phone, editable nickname and round avatar from
 * the launching Intent's extras. One onClick routes by view id to address management, password
 * change, logout, or a dialog for picking an avatar from the camera or gallery. A picked or taken
 * photo passes through onActivityResult into a system crop, is saved to a cache file and is
 * uploaded through PersonalModelImpl, whose callbacks return here. Leaving by back saves an edited
 * nickname in the background, and result codes tell the caller about logout (10086) or a new
 * avatar (2).
 */
package com.ixvorio.treasure.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import java.io.File;
import java.util.HashMap;

import miverix.activity.BaseActivity;
import miverix.ui.CircleBitmapTarget;
import miverix.util.PhotoUtils;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.util.SharedPrefs;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingsActivity extends BaseActivity implements View.OnClickListener,PersonalModelImpl.UploadHeadPicListener {
    @BindView(R.id.iv_SetHead) ImageView ivSetHead;
    @BindView(R.id.tv_UserID) TextView tvUserID;
    @BindView(R.id.textView) TextView textView;
    @BindView(R.id.tv_NickName) EditText etNickName;
    @BindView(R.id.tv_UserPhone) TextView tvUserPhone;
    @BindView(R.id.rl_Address_Manage) RelativeLayout rlAddressManage;
    @BindView(R.id.rl_Modify_PassWord) RelativeLayout rlModifyPassWord;
    @BindView(R.id.iv_Back) ImageView ivBack;
    PersonalModelImpl personalModel;
    /**
     * Holds the name received at launch; onBackPressed compares the edited text against it to
     * decide whether to send an update.
     */
    String NickName;
    /**
     * 用于保存调用相机后返回的照片
     */
    private String headImageName = "head.jpg";

    /**
     * Holds the last cropped bitmap so onDestroy can recycle it.
     */
    private Bitmap photo;

    /**
     * 选择头像方式的对话框
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // Binding has to follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String uid = intent.getStringExtra("UID");
        String headImgUrl = intent.getStringExtra("img_url");
        String phone = intent.getStringExtra("UPhone");
         NickName = intent.getStringExtra("NickName");

        tvUserID.setText(uid);
        tvUserPhone.setText(phone);
        etNickName.setText(NickName);

        // The logo placeholder shows until the URL loads, and asBitmap hands CircleBitmapTarget a
        // Bitmap rather than a drawable.
        Glide.with(this)
                .load(headImgUrl)
                .asBitmap()
                .placeholder(R.mipmap.logo)
                .into(new CircleBitmapTarget(ivSetHead));
    }

    /**
     * The two dialog ids further down the switch are not in this list; initDialog sets this
     * activity as their listener directly, so the same method handles them.
     */
    @OnClick({R.id.rl_Address_Manage,R.id.iv_Back,R.id.rl_Modify_PassWord,R.id.btn_Exit_Login,R.id.iv_head_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.rl_Address_Manage: //地址管理
                Intent intent_Address = new Intent(this,AddressManageActivity.class);
                startActivity(intent_Address);
                break;

            case R.id.rl_Modify_PassWord:    //修改密码
                Intent intent_ModifyPWD = new Intent(this,ModifyPwdActivity.class);
                // Request code 1012 is not matched in onActivityResult; the password screen's
                // outcome is read from its result code 1011 instead.
                startActivityForResult(intent_ModifyPWD,1012);
                break;

            case R.id.iv_Back:  //返回键
                onBackPressed();
                break;

            case R.id.btn_Exit_Login:   //退出登录
                // Logout clears stored preferences, then calls the superclass back handler
                // directly, skipping this class's onBackPressed so no nickname update is sent.
                SharedPrefs.clear();
                setResult(10086);
                super.onBackPressed();
                break;
            case R.id.iv_head_layout:   //选择头像
                initDialog();
                break;
            case R.id.take_by_camera: //拍照
                // The returned path is kept so the camera result (request 12) can crop the file it
                // names.
                headImageName = PhotoUtils.takePhoto(this);
                alertDialog.dismiss();
                break;
            case R.id.take_from_gallery: //本地
                PhotoUtils.pickFromGallery(this);
                alertDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // replaceAll removes every space, not only the ends: "Tom Lee " becomes "TomLee", which is
        // then compared with the original name.
        final String updateName = etNickName.getText().toString().replaceAll(" ","");
        if (!NickName.equals(updateName)) {
            // A name that is empty after removing spaces shows a toast instead of sending a
            // request, and the screen still closes.
            if (!isEmpty(updateName)) {
                // The request runs on the io scheduler and its result is delivered on the main
                // thread; super.onBackPressed below runs right away without waiting for it.
                UrlManager.updateMember(updateName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<SendCaptcha>() {
                            @Override
                            public void call(SendCaptcha sendCaptcha) {

                                // Only code "1" counts as success. Then a "nickName" RxBusEvent with
                                // the new name is posted, so other subscribers can refresh.
                                if (UrlManager.CODE_SUCCESS.equals(sendCaptcha.getCode())) {
                                    showToastMessage(sendCaptcha.getMsg());
                                    HashMap<String,Object>map=new HashMap<String,Object>();
                                    map.put("nickName",updateName);
                                    RxBus.getInstance().post(new RxBusEvent("nickName",map));
                                } else showToastMessage(sendCaptcha.getMsg());

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are only printed, so the user sees no message and no
                                // RxBus event is posted.
                                throwable.printStackTrace();
                            }
                        });
            } else showToastMessage("用户名不能为空");

        }
        super.onBackPressed();

    }

    /**
     * 显示弹出的dialog
     */
    private void initDialog() {
        // The dialog is built once and reused; later taps only show it again.
        if (alertDialog == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_take_photo, null);
            TextView btnPhoto = (TextView) contentView.findViewById(R.id.take_by_camera);
            TextView btnImage = (TextView) contentView.findViewById(R.id.take_from_gallery);

            btnPhoto.setOnClickListener(this);
            btnImage.setOnClickListener(this);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.gravity = Gravity.CENTER;
            // The division runs first on integers: a 1080-pixel width gives 1080 / 5 = 216, times
            // 4 = 864, while 1079 gives 215 * 4 = 860.
            params.width = screenWidth / 5 * 4;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.5f;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            alertDialog = showDialog(contentView, params);
        } else {
            alertDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 11 expects a content Uri in data; a null data, as on a cancelled pick, is
            // ignored.
            case 11:

                if (data != null) {
                    // The gallery path replaces headImageName. The cropped bitmap is later saved
                    // to a cache file and uploaded from there, so the picked photo stays as it was.
                    headImageName = PhotoUtils.getImagePath(this, data.getData());
                    startPhotoZoom(data.getData());
                }

                break;

            case 12:
                // Only a successful result is cropped, and the photo is read back from the path
                // takePhoto stored in headImageName.
                if (resultCode == RESULT_OK && headImageName != null) {
                    startPhotoZoom(Uri.fromFile(new File(headImageName)));
                }

                break;

            // Request 3 is the crop started by startPhotoZoom.
            case 3:
                if (data != null) {

                    setPicToView(data);
                }
                break;


        }
        // Result code 1011 is checked whatever the request code; like logout, it returns 10086 and
        // closes without the nickname check.
        switch (resultCode){
            case 1011:
                setResult(10086);
                super.onBackPressed();
                break;
            default:
                break;
        }
    }

    // 调用系统裁剪图片
    private void startPhotoZoom(Uri uri) {
        // The crop is asked for a 1:1 image of 300 by 300 pixels, returned inside the result
        // Intent's "data" extra that setPicToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪处理
        intent.putExtra("crop", "true");
        // 裁剪后宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪多少像素
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // 返回裁剪后的数据
        intent.putExtra("return-data", true);

        startActivityForResult(intent, 3);
    }

    // 设置图片到头像
    private void setPicToView(Intent picData) {
        Bundle extras = picData.getExtras();
        if (extras != null) {
            photo = extras.getParcelable("data");
            // The bitmap goes to a fixed cache file, overwriting any earlier one, and that path
            // becomes headImageName for the upload.
            headImageName = new File(getCacheDir(), "head.jpg").getPath();
            BitmapUtils.saveBitmap(headImageName, photo,this);
            ivSetHead.setImageBitmap(photo);
            // A new model is created for each crop, and this activity registers as its listener
            // before the upload starts.
            personalModel = new PersonalModelImpl();
            personalModel.setUploadHeadPicListener(this);
            uploadPic();
        }
    }

    @Override
    protected void onDestroy() {
        // Checking isRecycled first avoids recycling the same bitmap twice.
        if (photo != null && !photo.isRecycled()) {
            photo.recycle();
        }
        super.onDestroy();
    }


    /**
     * The progress dialog shown here is hidden by whichever of the two callbacks the model calls.
     */
    private void uploadPic() {
        //显示上传进度dialog
        showProgressDialog("");
        //开始上传
        personalModel.uploadHeadPic(headImageName);
    }


    @Override
    public void onUploadHeadPicSuccess(SendCaptcha sendCaptcha) {
        hideProgressDialog();
        showSnackBar("头像上传成功");
        // Result 2 tells the caller the avatar changed; onBackPressed then also runs the nickname
        // check before closing.
        setResult(2);
        onBackPressed();
    }

    @Override
    public void onUploadPicFailed() {
        hideProgressDialog();
        // On failure the screen stays open, so the user can choose another photo.
        showSnackBar("头像上传失败");
    }
}
