/*
 * Lets a user reset a password by phone: one tap requests a text-message verification code, and
 * another submits phone, code and new password. onCreate inflates the layout and binds the views,
 * after which onClick dispatches on the clicked view's id. Both requests run on an io scheduler
 * and deliver their results on the main thread, where a toast or snackbar reports the server's
 * message. A successful code request starts a countdown on the code label, and a successful reset
 * leaves the screen.
 */
package com.ixvorio.treasure.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import miverix.activity.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 修改密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_ForgetPWD_Phone)
    EditText edForgetPWDPhone;
    @BindView(R.id.ed_ForgetPWD_Code)
    EditText edForgetPWDCode;
    @BindView(R.id.tv_ForgetPWD_Dynamic_Code)
    TextView tvForgetPWDDynamicCode;
    @BindView(R.id.ed_ForgetPWD_NewPWD)
    EditText edForgetPWDNewPWD;
    @BindView(R.id.ed_ForgetPWD_NewPWD_YES)
    EditText edForgetPWDNewPWDYES;
    @BindView(R.id.btn_ForgetPWD_OK)
    Button btnForgetPWDOK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpassword_activity);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_ForgetPWD_Dynamic_Code, R.id.btn_ForgetPWD_OK})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ForgetPWD_Dynamic_Code:
                // The phone text is sent exactly as entered, with no local check, and the literal
                // 2 is passed unchanged to getSendCaptcha.
                UrlManager.getSendCaptcha(edForgetPWDPhone.getText().toString(), 2)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<SendCaptcha>() {
                            @Override
                            public void call(SendCaptcha code) {
                                // Success is a string match of the response code against
                                // CODE_SUCCESS; any other code shows the server's message and
                                // starts no countdown.
                                if (code.getCode().equals(UrlManager.CODE_SUCCESS)) {
                                    showToastMessage(code.getMsg());
                                    // The label is given a 60000 ms span with 1000 ms steps, sixty
                                    // steps in all.
                                    new CountDownTimerUtils(tvForgetPWDDynamicCode, 60000L, 1000L).start();
                                } else {
                                    showToastMessage(code.getMsg());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed request says so; no countdown starts.
                                throwable.printStackTrace();
                                showToastMessage("短信发送失败。");
                            }
                        });
                break;
            case R.id.btn_ForgetPWD_OK:
                String phone = edForgetPWDPhone.getText().toString();
                String PWD = edForgetPWDNewPWD.getText().toString();
                String code = edForgetPWDCode.getText().toString();
                // Length is checked first: a 5-character password is rejected, 6 and 20 pass, and
                // 21 fails. Only a password within that range reaches the match check below.
                if (PWD.length() < 6 || PWD.length() > 20) {
                    showSnackBar("密码长度限制在6~20位");
                } else {
                    // An exact comparison, so a trailing space in either field counts as a
                    // mismatch and nothing is sent.
                    if (!PWD.equals(edForgetPWDNewPWDYES.getText().toString())) {
                        showSnackBar("两次密码輸入不一致");
                        return;
                    }
                    // The dialog appears only after both checks pass, and each branch of the
                    // subscription hides it again.
                    showProgressDialog("");
                    UrlManager.ResetPassword(phone, PWD, code)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<SendCaptcha>() {
                                @Override
                                public void call(SendCaptcha captcha) {
                                    if(captcha.getCode().equals(UrlManager.CODE_SUCCESS)){
                                        showToastMessage(captcha.getMsg());
                                        // On a success code the screen is left through
                                        // onBackPressed after the message is shown; other codes
                                        // keep the user here to retry.
                                        onBackPressed();
                                    }else{
                                        showToastMessage(captcha.getMsg());
                                    }
                                    hideProgressDialog();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    hideProgressDialog();
                                    throwable.printStackTrace();
                                    showSnackBar("连接超时，请重试");
                                }
                            });
                }
                break;
        }
    }
}
