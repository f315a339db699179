/*
 * Collects feedback and submits it to the server. After binding views in onCreate, a listener on
 * the reply-method spinner shows either the email row or the phone row. On a submit click, onClick
 * reads all inputs and checks that the contact field for the chosen method is filled in. For email
 * it also checks the format with isEmail and then requires a message. Only then does it send the
 * request through UrlManager. A success response closes the screen and opens
 * Feedback_Success_Activity, while an error code or failure shows a toast.
 */
package com.ixvorio.treasure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import miverix.activity.BaseActivity;

/**
 * 意见反馈的界面
 */
public class FeedBackActivity extends BaseActivity {

    // 回复的方式
    @BindView(R.id.sp_leixing)
    Spinner spLeixing;
    //邮件
    @BindView(R.id.et_InputEmail)
    EditText etInputEmail;
    // 手机号
    @BindView(R.id.et_LianXiPhone)
    EditText etLianXiPhone;
    // 反馈主题
    @BindView(R.id.sp_zhuti)
    Spinner spZhuti;
    // 反馈的建议输入
    @BindView(R.id.et_Suggestion)
    EditText etSuggestion;
    // 提交按钮
    @BindView(R.id.btn_TiJiao)
    Button btnTiJiao;
    // 邮件
    @BindView(R.id.ll_Email)
    LinearLayout llEmail;
    // 手机号
    @BindView(R.id.ll_Phone)
    LinearLayout llPhone;


    //反馈的类型
    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        // 初始化控件
        ButterKnife.bind(this);


        // Any choice other than the email label shows the phone row and hides the email row, so
        // only one contact row is visible at a time.
        spLeixing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selected = (String) spLeixing.getItemAtPosition(i);
                if ("邮件回复".equals(selected)) {
                    etInputEmail.setCursorVisible(true);
                    etLianXiPhone.setCursorVisible(false);
                    llEmail.setVisibility(View.VISIBLE);
                    llPhone.setVisibility(View.GONE);
                } else {
                    etInputEmail.setCursorVisible(false);
                    etLianXiPhone.setCursorVisible(true);
                    llEmail.setVisibility(View.GONE);
                    llPhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @OnClick(R.id.btn_TiJiao)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_TiJiao:   //提交提问的意见
                // 回复的方式
                String selected = spLeixing.getSelectedItem().toString();
                // 反馈的主题
                String selectedTheme = spZhuti.getSelectedItem().toString();
                // 邮件
                String email = etInputEmail.getText().toString();
                // 手机号
                String phone = etLianXiPhone.getText().toString();
                //反馈内容
                String suggess = etSuggestion.getText().toString();
                // Only the phone label selects "phone"; every other choice is treated as email and
                // must pass isEmail.
                if (selected.equals("电话回复")) {
                    type = "phone";
                    if ("".equals(phone)) {
                        showToastMessage("请填写您的电话号码!");
                        // A break here leaves the switch before the request, so a failed check
                        // sends nothing.
                        break;
                    }
                } else {
                    type = "email";
                    if ("".equals(email)) {
                        showToastMessage("请填写您的邮箱!");
                        break;
                    }

                    if (!FeedBackActivity.isEmail(email)) {
                        showToastMessage("请填写正确的邮箱格式!");
                        break;
                    }

                }

                if ("".equals(suggess)) {
                    showToastMessage("反馈内容必须填写!");
                    break;
                }
                // 显示加载框
                showProgressDialog("");
                // 提交反馈
                UrlManager.addFeedback(type, email, phone, selectedTheme, suggess).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha sendCaptcha) {
                        //关闭loading
                        hideProgressDialog();
                        // Only a code equal to UrlManager.CODE_SUCCESS counts as success; any
                        // other code shows the server's message.
                        if (sendCaptcha.getCode().equals(UrlManager.CODE_SUCCESS)) {
                            showToastMessage("提交成功!");
                            //销毁掉当前的界面
                            FeedBackActivity.this.finish();
                            // 切换到提交成功的界面
                            Intent mainIntent = new Intent(FeedBackActivity.this, Feedback_Success_Activity.class);
                            startActivity(mainIntent);

                        } else {
                            showToastMessage(sendCaptcha.getMsg());
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //关闭loading
                        hideProgressDialog();
                        throwable.printStackTrace();
                        // The error path also hides the progress dialog so the screen does not
                        // stay blocked.
                        showToastMessage("提交失败!");
                    }
                });


                break;
        }
    }

    /**
     * 判断输入的邮箱地址是否正确
     * 使用正则表达是进行判断
     */
    public static boolean isEmail(String str) {
        // Null and empty input return false before the regex is compiled.
        if (str == null || "".equals(str)) {
            return false;
        }
        String check = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(str);
        boolean isMatched = matcher.matches();
        return isMatched;
    }
}
