/*
 * Recharge screen where the user picks an amount, either one of five preset radio buttons or a
 * typed value, and a payment channel, and then pays. Pressing btn_Pay sends PayMoney and TYPE to
 * the presenter. onRechargeAccountBack then reads the reply as the bean type that matches TYPE,
 * stores orderNum and starts the payment for that channel. Results come back through
 * handlerMessage for alipay_ws_mobile_pay, through the WeChatPayListener callbacks for wxpay_app,
 * or through a confirmation dialog for rongpay_h5_pay. A confirmed SDK result is reported to the
 * presenter with orderNum, and a success reply posts pay_success and closes the screen.
 */
package com.ixvorio.treasure.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.alipay.AliPayUtils;
import com.ixvorio.treasure.alipay.PayResult;
import com.ixvorio.treasure.app.Application;
import com.ixvorio.treasure.bean.OrderPayResponseBean;
import com.ixvorio.treasure.bean.OrderPayResponseByWeChatBean;
import com.ixvorio.treasure.bean.OrderRongBaoPayResponseBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.wxapi.WXPayEntryActivity;
import com.ixvorio.treasure.wxapi.WeChatPay;
import com.tencent.mm.sdk.modelbase.BaseResp;

import miverix.activity.BaseActivity;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity implements PersonalContact.RechargerAccountView, WXPayEntryActivity.WeChatPayListener {
    public static final String tag = "RechargeActivity";
    @BindView(R.id.rb_Ten)
    RadioButton rbTen;
    @BindView(R.id.rb_Twenty)
    RadioButton rbTwenty;
    @BindView(R.id.rb_Fifty)
    RadioButton rbFifty;
    @BindView(R.id.rb_OneHundred)
    RadioButton rbOneHundred;
    @BindView(R.id.rb_TwoHundred)
    RadioButton rbTwoHundred;
    @BindView(R.id.rg_One)
    RadioGroup rgOne;
    @BindView(R.id.rg_Two)
    RadioGroup rgTwo;
    @BindView(R.id.iv_alipay_state)
    ImageView ivAlipayState;
    @BindView(R.id.rl_Alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_weixin_state)
    ImageView ivWeixinState;
    @BindView(R.id.rl_WeiXin)
    RelativeLayout rlWeiXin;
    @BindView(R.id.iv_yinlian_state)
    ImageView ivYinlianState;
    @BindView(R.id.rl_YinLian)
    RelativeLayout rlYinLian;
    @BindView(R.id.iv_other_state)
    ImageView ivOtherState;
    @BindView(R.id.rl_Other)
    RelativeLayout rlOther;
    @BindView(R.id.btn_Pay)
    Button btnPay;

    @BindView(R.id.iv_rongbao_state)
    ImageView inRongBaoState;
    @BindView(R.id.rl_rongBao)
    RelativeLayout rongBaoPay;

    @BindView(R.id.et_Other)
    EditText etOther;
    /**
     * Created in onCreate with this activity as its view. rechargeAccount and rechargeCallBack
     * answer through the RechargerAccountView methods below.
     */
    PersonalContact.RechargerAccountPresenter rechargerAccountPresenter;
    /**
     * 支付方式
     */
    public String TYPE = "alipay_ws_mobile_pay";
    /**
     * Set by the radio-group listeners for presets and by btn_Pay for a typed value, then read by
     * btn_Pay when it sends the recharge request.
     */
    String PayMoney = "10";  //支付金额
    /**
     * Filled from the order reply and sent back in rechargeCallBack, so it must keep its value
     * until the payment result arrives.
     */
    String orderNum;    //支付订单号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_activity);
        // Binding must come before the next lines, which use rgOne and rgTwo.
        ButterKnife.bind(this);
        rechargerAccountPresenter = new RechargePresenterImpl(this);
        // Each group's listener clears the other group, so the two RadioGroups act as one set of
        // five amounts.
        rgOne.setOnCheckedChangeListener(new RgOneCheckedListener(this));
        rgTwo.setOnCheckedChangeListener(new RgTwoCheckedListener(this));
    }

    @OnClick({R.id.et_Other, R.id.rl_Alipay, R.id.rl_WeiXin, R.id.rl_YinLian, R.id.rl_Other, R.id.btn_Pay,R.id.rl_rongBao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            case R.id.et_Other:
                // Choosing the custom field clears both radio groups, so btn_Pay falls through to
                // reading etOther.
                etOther.setBackgroundResource(R.mipmap.check_box);
                rgOne.clearCheck();
                rgTwo.clearCheck();
                etOther.setCursorVisible(true);

                break;

            // Selecting a payment row resets all five state icons, marks one of them, and sets
            // TYPE, which later decides how the order reply is parsed.
            case R.id.rl_Alipay:
                clearSelected();
                ivAlipayState.setImageResource(R.mipmap.already_check);
                TYPE = "alipay_ws_mobile_pay";
                break;

            case R.id.rl_WeiXin:
                clearSelected();
                ivWeixinState.setImageResource(R.mipmap.already_check);
                TYPE = "wxpay_app";
                // The WXPayEntryActivity result listener is registered here, when rl_WeiXin is
                // selected, so the onPay* callbacks below can receive the result.
                WXPayEntryActivity.setWeChatPayListener(this);
                break;
            case R.id.rl_YinLian: //暂不支持银联支付
                clearSelected();
                ivYinlianState.setImageResource(R.mipmap.already_check);
                // An empty TYPE matches no case in onRechargeAccountBack, so a reply for it only
                // hides the progress dialog.
                TYPE = "";
                break;

            case R.id.rl_rongBao:
                clearSelected();
                inRongBaoState.setImageResource(R.mipmap.already_check);
                TYPE = "rongpay_h5_pay";

                break;
            case R.id.rl_Other:   //暂不支持其他支付
                clearSelected();
                ivOtherState.setImageResource(R.mipmap.already_check);
                TYPE = "";
                break;

            case R.id.btn_Pay:
                // If a preset is checked, PayMoney was already set by a radio listener. Otherwise
                // the typed amount must be present and positive. For example, "25" passes and
                // becomes PayMoney, while "" or "0" shows the error and returns without sending a
                // request.
                if (rbTen.isChecked() || rbTwenty.isChecked() || rbFifty.isChecked() || rbOneHundred.isChecked() || rbTwoHundred.isChecked()) {

                } else {
                    if ("".equals(etOther.getText().toString())) {
                        showSnackBar("请输入正确的金额");
                        return;
                    }
                    if (Integer.parseInt(etOther.getText().toString().trim()) <= 0) {
                        showSnackBar("请输入正确的金额");
                        return;
                    }
                    PayMoney = etOther.getText().toString();

                }
                // The dialog stays up until one of the presenter callbacks hides it.
                showProgressDialog("");
                rechargerAccountPresenter.rechargeAccount(PayMoney, TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * 清除点击所有选项
     */
    private void clearSelected() {
        ivAlipayState.setImageResource(R.mipmap.unchecked);
        ivWeixinState.setImageResource(R.mipmap.unchecked);
        ivYinlianState.setImageResource(R.mipmap.unchecked);
        ivOtherState.setImageResource(R.mipmap.unchecked);
        inRongBaoState.setImageResource(R.mipmap.unchecked);
    }

    @Override
    public void onRechargeAccountBack(Object bean) {

        hideProgressDialog();
        // The reply bean is cast according to the current TYPE, so TYPE must still match the
        // channel the request was sent with.
        switch (TYPE) {
            case "alipay_ws_mobile_pay":
                OrderPayResponseBean alipayResponseBean = (OrderPayResponseBean) bean;
                OrderPayResponseBean.DataBean data = alipayResponseBean.getData();
                // orderNum is read before the code check, so it is set even when the order failed.
                orderNum = data.getOrderNo();
                if (UrlManager.CODE_SUCCESS.equals(alipayResponseBean.getCode())) {
                    // The handler passed here belongs to this activity; handlerMessage below
                    // treats what 11 as the payment result.
                    AliPayUtils.getInstance().pay(data.getParams(), RechargeActivity.this, getHandler());
                }
                // The server message is shown whether or not the code was a success.
                showSnackBar(alipayResponseBean.getMsg());
                break;
            case "wxpay_app":
                OrderPayResponseByWeChatBean responseByWeChatBean = (OrderPayResponseByWeChatBean) bean;
                OrderPayResponseByWeChatBean.DataBean dataBean = responseByWeChatBean.getData();
                orderNum = dataBean.getOut_trade_no();
                if (UrlManager.CODE_SUCCESS.equals(responseByWeChatBean.getCode())) {
                    WeChatPay.getInstance().pay(dataBean);
                }
                showSnackBar(responseByWeChatBean.getMsg());
                break;
            case "rongpay_h5_pay":
                OrderRongBaoPayResponseBean orderRongBaoPayResponseBean = (OrderRongBaoPayResponseBean) bean;
                if (UrlManager.CODE_SUCCESS.equals(orderRongBaoPayResponseBean.getCode())) {
                    // merchant_id is inserted as it is, while data and encryptkey are
                    // percent-encoded with Uri.encode so they stay intact as query values.
                    String url = UrlManager.HOST + "pay-api/rongpay/rongpaytoH5.jsp?merchant_id=" +
                            orderRongBaoPayResponseBean.getData().getMerchant_id()+
                            "&data="+ Uri.encode(orderRongBaoPayResponseBean.getData().getData())+
                            "&encryptkey="+ Uri.encode(orderRongBaoPayResponseBean.getData().getEncryptkey());
                    rongBaoURLPay(url);
                    // The page is opened with startActivity and no result comes back, so the
                    // dialog asks the user; its buttons go to PaySuccessClickListener or
                    // PayFailClickListener.
                    showPaySelect();
                }else{
                    showSnackBar("支付失败。");
                }
                break;
            default:
                break;
        }
    }

    private void showPaySelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否支付成功？");
        // The dialog is created before its buttons so that each listener can hold it and dismiss
        // it.
        AlertDialog alertDialog= builder.create();
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"支付成功",new PaySuccessClickListener(this,alertDialog));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"支付失败",new PayFailClickListener(this,alertDialog));
        alertDialog.show();

    }
    private void rongBaoURLPay(String url) {
        Uri uri = Uri.parse(url);
        // ACTION_VIEW hands the URL to an installed app that can view it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onRechargeFailed() {
        hideProgressDialog();
        showToastMessage("充值失败");
    }

    @Override
    public void onRechargeCallBack(SendCaptcha sendCaptcha) {
        hideProgressDialog();
        // Only a success code closes the screen. Otherwise the progress dialog is hidden and the
        // user stays here with no message.
        if (UrlManager.CODE_SUCCESS.equals(sendCaptcha.getCode())) {
            RxBus.getInstance().post(new RxBusEvent("pay_success"));
            // Result code 1 is returned to a caller that started this screen for a result.
            setResult(1);
            onBackPressed();
        }
    }

    @Override
    public void onRechargeCallBackFailed() {
        hideProgressDialog();
        showSnackBar("充值失败");
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);

        // Only what 11 is handled here; every other message goes only to the superclass.
        switch (msg.what) {
            case 11: // 支付宝支付结果
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();

                String resultStatus = payResult.getResultStatus();
                Log.d("resultStatus", resultStatus + "");
                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(Application.getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                    showProgressDialog("");
                    // Success is reported with TYPE, orderNum, the status and the result string.
                    // The last argument is empty here, and in onPaySuccess it carries errCode.
                    rechargerAccountPresenter.rechargeCallBack(TYPE, orderNum, resultStatus, resultInfo, "");
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）

                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(Application.getApplication(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(Application.getApplication(), "支付失败", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
        }
    }

    @Override
    public void onPaySuccess(BaseResp resp) {
        showSnackBar("支付成功");
        showProgressDialog("");
        // errCode is turned into a string for the same rechargeCallBack parameter that the other
        // SDK flow leaves empty.
        rechargerAccountPresenter.rechargeCallBack(TYPE, orderNum, "", "", resp.errCode + "");
    }

    @Override
    public void onPayFailed(BaseResp resp) {
        // Failure and cancel only show a message. No request is sent, and the chosen amount and
        // channel stay as they were.
        showSnackBar("支付失败");
    }

    @Override
    public void onPayCancel() {
        showSnackBar("支付已取消");
    }

}
