/*
 * Runs the registration screen: it binds its views, shows a tappable service-agreement line, and
 * handles sending an SMS code, validating input and registering, clearing the phone field,
 * toggling password visibility and scanning an invitation code. onCreate starts an asynchronous
 * request that fills fuwuUrl, and the Clickable span reads that field when tapped. Until the
 * request completes, the agreement link passes a null url. Network calls run on the io scheduler
 * and deliver to the main thread, so their results can update views directly. The scanner is
 * started with request code 147, and onActivityResult copies the returned text into the
 * invitation-code field.
 */
package com.ixvorio.treasure.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.goods.BannerDetailActivity;
import com.ixvorio.treasure.net.UrlManager;

import miverix.activity.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_Register_UserPhoneNumber)
    EditText etRegisterUserPhoneNumber;
    @BindView(R.id.et_Register_UserPassWord)
    EditText etRegisterUserPassWord;
    @BindView(R.id.et_Code)
    EditText etCode;
    @BindView(R.id.tv_Dynamic_Code)
    TextView tvDynamicCode;
    @BindView(R.id.btn_Register)
    Button btn_Register;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_Privacy_Policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.et_Invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.iv_Register_DeletePhone)
    ImageView ivRegisterDeletePhone;
    @BindView(R.id.iv_Register_VisiblePwd)
    ImageView ivRegisterVisiblePwd;
    @BindView(R.id.iv_Scanning)
    ImageView ivScanning;
    /**
     * true means the password is masked. Each tap on the visibility icon flips it.
     */
    private boolean isHidden = true;
    /**
     * phone, pwd, code and captcha are overwritten on every click from the current field text.
     */
    private String phone;
    private String pwd;
    private String code;
    private String captcha;
    /**
     * fuwuUrl is written by getURL and read by Clickable when its type is 1.
     */
    String yinsiUrl, fuwuUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);

        SpannableString spannableString = new SpannableString("登录或注册即同意《" + this.getResources().getString(R.string.app_name) + "服务协议》");

        // The link starts after 《 and ends before 》, so it covers the app name and 服务协议.
        int linkStart = spannableString.toString().indexOf("《") + 1;
        // For an app name of 2 characters, the text starts with 8 characters before 《, so
        // linkStart is 9 and 》 sits at 9 + 2 + 4 = 15, giving linkEnd 15.
        int linkEnd = spannableString.toString().indexOf("》");

        // Type 1 makes the span open the service agreement.
        spannableString.setSpan(new Clickable(this, 1), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span starts where the app name and 服务协议 begin, which is linkStart, so both
        // spans cover the same range.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00a0e9")), spannableString.toString().indexOf(this.getResources().getString(R.string.app_name) + "服务协议"), spannableString.toString().indexOf("》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacyPolicy.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        getURL();

    }

    // Loads the address of the service agreement page
    private void getURL() {
        // Errors are only printed, which leaves fuwuUrl unchanged.
        UrlManager.getAgreementHtmlPath().subscribe(captcha -> {
            fuwuUrl = captcha.getData();
        }, throwable -> throwable.printStackTrace());
    }

    @OnClick({R.id.tv_Dynamic_Code, R.id.btn_Register, R.id.iv_Register_DeletePhone, R.id.iv_Register_VisiblePwd, R.id.iv_Scanning})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Dynamic_Code:
                phone = etRegisterUserPhoneNumber.getText().toString();
                // Only an empty field is rejected. Any non-empty text, such as "abc", is sent as
                // the phone number.
                if ("".equals(phone)) {
                    showSnackBar("非法手机号！");
                    return;
                }
                UrlManager.getSendCaptcha(phone, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(captcha -> {
                            if (captcha.getCode().equals(UrlManager.CODE_SUCCESS)) {

                                showToastMessage(captcha.getMsg());
                                // The timer gets the code TextView with a total of 60000 ms and a
                                // step of 1000 ms.
                                new CountDownTimerUtils(tvDynamicCode, 60000, 1000).start();

                            } else {
                                showToastMessage(captcha.getMsg());
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                            showToastMessage("短信发送失败。");
                        });

                break;
            case R.id.btn_Register:

                phone = etRegisterUserPhoneNumber.getText().toString();
                if ("".equals(phone)) {
                    showSnackBar("非法手机号！");
                    return;
                }

                // The checks run in order: phone, empty password, password length, SMS code. The
                // first one that fails shows a snackbar and returns without a request.
                pwd = etRegisterUserPassWord.getText().toString();
                if ("".equals(pwd)) {
                    showSnackBar("您输入的密码有误!");
                    return;
                }
                // A 5-character password is rejected, 6 and 20 characters pass, and 21 is
                // rejected.
                if (pwd.length() < 6 || pwd.length() > 20) {
                    showSnackBar("密码长度限制在6~20位");
                    return;
                }
                // The invitation code is not checked and may be sent empty.
                code = etInvitationCode.getText().toString();


                captcha = etCode.getText().toString();
                if ("".equals(captcha)) {
                    showSnackBar("您输入的验证码有误!");
                    return;
                }

                UrlManager.getRegister(phone, pwd, code, captcha).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(captcha -> {
                            if (captcha.getCode().equals(UrlManager.CODE_SUCCESS)) {
                                showToastMessage(captcha.getMsg());
                                // On success the screen closes through onBackPressed.
                                onBackPressed();
                            } else {
                                showToastMessage(captcha.getMsg());
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                            showSnackBar("连接超时，请重试");
                        });
                break;
            case R.id.iv_Register_DeletePhone:
                etRegisterUserPhoneNumber.setText("");
                break;
            case R.id.iv_Register_VisiblePwd:
                // If the password is currently masked, it is switched to plain text, otherwise it
                // is masked again.
                if (isHidden) {
                    etRegisterUserPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etRegisterUserPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidden = !isHidden;
                break;
            case R.id.iv_Scanning:
                // Request code 147 is the one matched in onActivityResult.
                startActivityForResult(new Intent(this, MipcaActivityCapture.class), 147);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is used only when the scanner returned RESULT_OK.
        if (requestCode == 147 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("TAG_BUNDLEKEY_SCAN_RESULT");
                etInvitationCode.setText(result);
            }
        }
        // This branch checks resultCode alone, whatever the requestCode, and reads the "result"
        // extra.
        if (resultCode == 300) {
            String result = data.getStringExtra("result");
            Log.i("lhh", result);
            etInvitationCode.setText(result);
        }
    }


    /**
     * Holds the activity so the span can start pages from it. type selects which page opens.
     */
    static class Clickable extends ClickableSpan {
        final RegisterActivity activity;
        private int type;

        public Clickable(RegisterActivity activity, int type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            super.updateDrawState(ds);
            // This overrides the default link look with black text and no underline.
            ds.setColor(activity.getResources().getColor(R.color.black));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View v) {
            // Type 1 opens the agreement with fuwuUrl and a title made of the app name plus 服务协议.
            // Any other type opens a page with yinsiUrl.
            if (type == 1) {
                activity.startActivity(new Intent(activity, BannerDetailActivity.class).putExtra("url",activity.fuwuUrl).putExtra("title", activity.getResources().getString(R.string.app_name) + "服务协议"));
            }else {
                activity.startActivity(new Intent(activity, BannerDetailActivity.class).putExtra("url",activity.yinsiUrl).putExtra("title","隐私政策"));
            }

        }
    }

}
