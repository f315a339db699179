/*
 * Lets the user change the password. A tap on the confirm button checks the new password's length
 * and its repeat, then sends the old and new password through UrlManager.updatePassword on an IO
 * thread and handles the reply on the main thread. On a success code it swaps the visible views,
 * shows a success text, clears SharedPrefs and sets state. After that, both the confirm button and
 * the back key return result 1011 to the caller, and the button also finishes the activity.
 */
package com.ixvorio.treasure.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import miverix.activity.BaseActivity;
import miverix.util.SharedPrefs;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyPwdActivity extends BaseActivity {
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.et_PWD)
    EditText etPWD;
    @BindView(R.id.et_NewPWD)
    EditText etNewPWD;
    @BindView(R.id.et_NewTWO_PWD)
    EditText etNewTWOPWD;
    @BindView(R.id.btn_YES)
    Button btnYES;
    @BindView(R.id.tv_xiugaicg)
    TextView tvXiugaicg;
    @BindView(R.id.iv_gou)
    ImageView ivGou;
    @BindView(R.id.iv_Si)
    LinearLayout ivSi;
    /**
     * Stays false until the server reports success. It switches the confirm button from submitting
     * to leaving the screen.
     */
    boolean state = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_activity);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // result code 1011 tells the caller that the password was changed
        if (state) setResult(1011);
        super.onBackPressed();
    }

    @OnClick(R.id.btn_YES)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_YES:
                // Once the password has changed, the button no longer resubmits. It only returns
                // 1011 and closes.
                if (state) {
                    setResult(1011);
                    finish();
                } else {
                    String s = etNewPWD.getText().toString();
                    // Only the new password's length is checked, from 6 to 20 inclusive. A
                    // 5-character entry shows the snackbar, "123456" passes, and 21 characters
                    // fail.
                    if (s.length() < 6 || s.length() > 20) {
                        showSnackBar("密码长度限制在6~20位");
                    } else {
                        String twoPWD = etNewTWOPWD.getText().toString();
                        // The two entries are compared case-sensitively with String.equals. A
                        // mismatch shows a toast and nothing is sent.
                        if (!s.equals(twoPWD)) {
                            showToastMessage("两次密码不一致！");
                        } else {
                            // twoPWD equals s at this point, so passing it sends the new password.
                            // The request runs on the io scheduler and its callbacks arrive on the
                            // main thread, where the views can be touched.
                            UrlManager.updatePassword(etPWD.getText().toString(), twoPWD)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<SendCaptcha>() {
                                        @Override
                                        public void call(SendCaptcha captcha) {
                                            // The reply code is compared with
                                            // UrlManager.CODE_SUCCESS using equals. Any other code
                                            // only shows the server's message and leaves state
                                            // false, so the user can try again.
                                            if (captcha.getCode().equals(UrlManager.CODE_SUCCESS)) {
                                                showToastMessage(captcha.getMsg());
                                                ivGou.setVisibility(View.VISIBLE);
                                                ivSi.setVisibility(View.GONE);
                                                state = true;
                                                tvXiugaicg.setText("密码修改成功");
                                                // Stored preferences are cleared through
                                                // SharedPrefs.clear only after the change succeeds.
                                                SharedPrefs.clear();
                                            } else {
                                                showToastMessage(captcha.getMsg());
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable e) {
                                            // Failures are told to the user and state stays false,
                                            // so the button still submits on the next tap.
                                            showToastMessage("密码修改失败");
                                            e.printStackTrace();
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }
}
