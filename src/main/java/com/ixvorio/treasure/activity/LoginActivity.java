/*
 * Runs the login screen. A phone number and password are checked for emptiness and sent to the
 * server, while other taps clear the phone field, toggle password visibility, or open the register
 * and password-reset screens. onCreate sets the layout and binds the views, and onClick handles
 * every bound click after hiding the soft keyboard. A login response stores the session id header.
 * On a success code it then broadcasts a login event, saves the first-login value and leaves the
 * screen; other codes show the server's message, and failed calls show a timeout message.
 */
package com.ixvorio.treasure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.app.Application;
import com.ixvorio.treasure.bean.LoginBean;
import com.ixvorio.treasure.net.UrlManager;

import java.io.IOException;

import miverix.activity.BaseActivity;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.util.SharedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_UserPhoneNumber)
    EditText etUserPhoneNumber;
    @BindView(R.id.et_UserPassWord)
    EditText etUserPassWord;
    @BindView(R.id.bun_Login)
    Button bunLogin;
    @BindView(R.id.tv_NewUserRegister)
    TextView tvNewUserRegister;
    @BindView(R.id.tv_ForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.iv_DeletePhone)
    ImageView ivDeletePhone;
    @BindView(R.id.iv_VisiblePwd)
    ImageView ivVisiblePwd;

    /**
     * True means the next tap on the eye icon reveals the password; each tap flips it.
     */
    private boolean isHidden = true;
    long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_DeletePhone, R.id.iv_VisiblePwd, R.id.bun_Login, R.id.tv_NewUserRegister, R.id.tv_ForgetPassword})
    public void onClick(View view) {

        // Runs before the switch, so every handled click dismisses the keyboard, including taps on
        // the clear and visibility icons.
        hideSoftKeyBoard();

        switch (view.getId()) {
            case R.id.iv_DeletePhone:
                etUserPhoneNumber.setText("");
                break;

            case R.id.iv_VisiblePwd:
                if (isHidden) {
                    // With isHidden true the first tap switches to plain-text display, and the
                    // second restores masking.
                    etUserPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etUserPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidden = !isHidden;
                break;

            case R.id.bun_Login:
                String phoneNum = etUserPhoneNumber.getText().toString();
                // Only the exact empty string is refused; a phone number or password made of
                // spaces passes and is sent.
                if ("".equals(phoneNum)) {
                    showToastMessage("手机号或者密码不能为空");
                    return;
                }
                String passWord = etUserPassWord.getText().toString();
                if ("".equals(passWord)) {
                    showToastMessage("手机号或者密码不能为空");
                    return;
                }
                showProgressDialog("");
                // Retrofit on Android delivers both enqueue callbacks on the main thread, so the
                // views and the dialog can be touched directly inside them.
                UrlManager.getLogin(phoneNum, passWord)
                        .enqueue(new Callback<LoginBean>() {
                            @Override
                            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                                hideProgressDialog();

                                // The session id header is read on every response, before the
                                // result code is checked, and is stored under the same key.
                                String sid = response.headers().get(Application.sidKey);
                                // headers().get yields null when the header is absent, and that
                                // value is still passed to put.
                                SharedPrefs.put(Application.sidKey, sid);

                                LoginBean loginBean = response.body();
                                // A non-success HTTP status brings no body: it fails as a failed
                                // call does.
                                if (loginBean == null) {
                                    // Routing through onFailure reuses its timeout message; a 500
                                    // status gives the exception text "HTTP 500".
                                    onFailure(call, new IOException("HTTP " + response.code()));
                                    return;
                                }
                                if(UrlManager.CODE_SUCCESS.equals(loginBean.getCode())){

                                    showSnackBar(loginBean.getMsg());
                                    // Screens subscribed to the shared bus receive the "Login"
                                    // event before this screen closes.
                                    RxBus.getInstance().post(new RxBusEvent("Login"));

                                    // The first-login value from the response data is saved under
                                    // "firstLogin" for other code to read.
                                    SharedPrefs.put("firstLogin", loginBean.getData().getFirstLogin());

                                    onBackPressed();

                                }else{
                                    showToastMessage(loginBean.getMsg());
                                }

                            }

                            @Override
                            public void onFailure(Call<LoginBean> call, Throwable throwable) {
                                showSnackBar("连接超时，请重试");
                                hideProgressDialog();
                                throwable.printStackTrace();
                            }
                        });
                break;

            case R.id.tv_NewUserRegister:
                // The register screen opens on top, and this login screen stays on the back stack
                // beneath it.
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;

            case R.id.tv_ForgetPassword:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
        }
    }


}
