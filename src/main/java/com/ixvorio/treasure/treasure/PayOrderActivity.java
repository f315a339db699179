/*
 * Shows an order for buying goods, lets the user pick a payment channel, and carries out the
 * payment. onCreate asks the presenter to create the order record and fetch the member's points
 * and balance. The presenter answers through the *Back callbacks, which fill in the labels and
 * store goRecordId, orderNum and briberyCount. A click selects a channel by reading the view's tag
 * into currentPayType, and the confirm button sends that type to the presenter.
 * orderPayResponseBack then branches on the same currentPayType. Depending on the channel, it
 * starts the Alipay SDK, the WeChat SDK, an external browser page, or handles a direct balance
 * result. The SDK results come back through handlerMessage or the WeChat listener, which ask the
 * presenter to confirm the payment. Success opens BuyGoodsSuccessActivity and finishes this
 * screen.
 */
package com.ixvorio.treasure.treasure;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.alipay.AliPayUtils;
import com.ixvorio.treasure.alipay.PayResult;
import com.ixvorio.treasure.app.Application;
import com.ixvorio.treasure.bean.BuyNowOrderBean;
import com.ixvorio.treasure.bean.OrderPayResponseBean;
import com.ixvorio.treasure.bean.OrderPayResponseByWeChatBean;
import com.ixvorio.treasure.bean.OrderRongBaoPayResponseBean;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.bribery.activity.BriberyToUseActivity;
import com.ixvorio.treasure.goods.BuyGoodsSuccessActivity;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.utils.ActivityManager;
import com.ixvorio.treasure.wxapi.WXPayEntryActivity;
import com.ixvorio.treasure.wxapi.WeChatPay;
import com.tencent.mm.sdk.modelbase.BaseResp;

import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.activity.BaseActivity;

public class PayOrderActivity extends BaseActivity implements View.OnClickListener , TreasureContact.CreateOrderRecordView,WXPayEntryActivity.WeChatPayListener {

    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_total_join)
    TextView goodsTotalJoin;
    @BindView(R.id.goods_order_code)
    TextView goodsOrderCode;
    @BindView(R.id.balance_pay)
    TextView balancePay;
    @BindView(R.id.points_pay)
    TextView pointsPay;
    @BindView(R.id.alipay)
    TextView alipay;
    @BindView(R.id.wechat_pay)
    TextView wechatPay;
    @BindView(R.id.bank_pay)
    TextView bankPay;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.buy_now_confirm)
    Button buttonBuyNow;
    @BindView(R.id.forward_to_use_bribery)
    View forwardToUserBribery;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.bribery_size)
    TextView briberySize;
    @BindView(R.id.rongbao_pay)
    TextView rongBaoPay;
    TreasureContact.CreateOrderRecordPresenter createOrderRecordPresenter;

    /**
     * Holds the tag string of the selected channel view. It is read both when paying and when the
     * response arrives, so it must not change in between.
     */
    String currentPayType;
    String goodsId;
    String goNum;
    // 支付 订单编号
    String orderNum;

    /**
     * The order record id from addGoRecordBack. It is sent with the payment request and passed to
     * the red-packet picker.
     */
    String goRecordId;

    /**
     * Set only by the briberySelected bus event, and sent with the payment request.
     */
    String redPacketId;

    /**
     * Parsed from the order's red-packet count. While it is zero, the picker entry does nothing.
     */
    int briberyCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        ActivityManager.getInstance().pushActivity(this);
        createOrderRecordPresenter = new BuyNowPresenterImpl(this);
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        goNum = intent.getStringExtra("goNumber");
        // The progress dialog is hidden only by addGoRecordBack or addGoRecordFailed. The score
        // and balance callbacks do not hide it.
        showProgressDialog("");
        createOrderRecordPresenter.addGoRecord(goodsId, goNum);
        createOrderRecordPresenter.getMemberScore();
        createOrderRecordPresenter.getMemberBalance();
        // Running the balance click here calls onClick, which sets currentPayType to the balance
        // tag. This gives orderPayResponseBack's switch a value before the user makes any choice.
        balancePay.performClick();
    }

    /**
     * Resets every channel view to unchecked and writes its tag again. The tag is the pay-type
     * string the server expects. onClick reads it back from the clicked view.
     */
    private void clearSelect() {
        balancePay.setTag("hemipayBalance");
        DisplayHelper.getInstance().setDrawable(balancePay, R.mipmap.unchecked);
        pointsPay.setTag("proint");
        DisplayHelper.getInstance().setDrawable(pointsPay, R.mipmap.unchecked);
        alipay.setTag("alipay_ws_mobile_pay");
        DisplayHelper.getInstance().setDrawable(alipay, R.mipmap.unchecked);
        wechatPay.setTag("wxpay_app");
        DisplayHelper.getInstance().setDrawable(wechatPay, R.mipmap.unchecked);
        bankPay.setTag("");
        DisplayHelper.getInstance().setDrawable(bankPay, R.mipmap.unchecked);
        rongBaoPay.setTag("rongpay_h5_pay");
        DisplayHelper.getInstance().setDrawable(rongBaoPay, R.mipmap.unchecked);
    }

    @Override
    @OnClick({R.id.balance_pay, R.id.points_pay, R.id.alipay, R.id.wechat_pay,R.id.rongbao_pay, R.id.bank_pay, R.id.buy_now_confirm, R.id.forward_to_use_bribery})
    public void onClick(View v) {
        // For a channel view, all views are unchecked, the clicked view's tag becomes
        // currentPayType, and only that view is drawn as checked.
        if (v == balancePay || v == pointsPay || v == alipay || v == wechatPay||v == rongBaoPay || v == balancePay) {
            clearSelect();
            TextView textView = (TextView) v;
            // 获取当前支付类型
            currentPayType = (String) textView.getTag();
            DisplayHelper.getInstance().setDrawable(textView, R.mipmap.already_check);
        }
        if (v == buttonBuyNow) {
            showProgressDialog("");
            createOrderRecordPresenter.orderPayResponse(currentPayType, goRecordId, redPacketId);
        }
        if (v == forwardToUserBribery) {
            // Opens the red-packet picker only when the order reported at least one red packet.
            // The chosen packet comes back as a briberySelected bus event.
            if (briberyCount > 0) {
                Intent intent = new Intent(this, BriberyToUseActivity.class);
                intent.putExtra("goRecordId", goRecordId);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent message) {
        super.onRxBusMessageEvent(message);
        switch (message.getKey()) {
            case "briberySelected":
                String briberySize = (String) message.getData().get("briberySize");
                redPacketId = (String) message.getData().get("briberyId");
                // Subtracts the red packet from the displayed total. With total "¥10" and size
                // "3", 10.0 > 3 gives payNum "¥7.0". A size of 15 gives "¥0.0". An empty total
                // counts as 0.
                String moneyStr = totalMoney.getText().toString().replace("¥", "");
                int size = Integer.valueOf(briberySize);
                double money = Double.valueOf(moneyStr.equals("") ?"0":moneyStr);
                if (money > size) {
                    moneyStr = String.valueOf(money-size);
                } else {
                    moneyStr = String.valueOf(0.0);
                }
                payNum.setText("¥" + moneyStr);
                break;
        }

    }

    @Override
    public void addGoRecordBack(BuyNowOrderBean orderBean) {
        hideProgressDialog();
        goodsTitle.setText(orderBean.getData().getShopname());
        totalMoney.setText("¥" + orderBean.getData().getMoneycount());
        String allJoinNover = "共参与" + orderBean.getData().getGonumber() + "人次";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allJoinNover);
        // The colour span runs from index 3, just after "共参与", for the length of the count. For a
        // count of "12", that colours "12" in "共参与12人次".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 3, 3 + orderBean.getData().getGonumber().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        goodsTotalJoin.setText(spannableStringBuilder);
        orderNum = orderBean.getData().getCode();
        goodsOrderCode.setText("订单号:" + orderNum);
        briberyCount = Integer.valueOf(orderBean.getData().getRedPacketCount());
        goRecordId = orderBean.getData().getId();
        SpannableStringBuilder briberyCountText = new SpannableStringBuilder("红包" + orderBean.getData().getRedPacketCount() + "个");
        // Colours only the character at index 2, the one directly after "红包".
        briberyCountText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        briberySize.setText(briberyCountText);
        // The amount due starts as the full total and is reduced only when a red packet is chosen.
        payNum.setText(totalMoney.getText().toString());
    }

    @Override
    public void addGoRecordFailed() {
        hideProgressDialog();
        showSnackBar("获取订单失败");
    }

    @Override
    public void getMemberBalanceBack(PayOrderBalance payOrderBalance) {
        // An empty balance is shown as 0. The colour span runs from index 3 to the end, so it
        // covers the space, the "¥" and the amount.
        String balance = "余额: ¥" + (isEmpty(payOrderBalance.getData().getMoneyTotal()) ? "0" : payOrderBalance.getData().getMoneyTotal());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(balance);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 3, balance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        balancePay.setText(spannableStringBuilder);
    }

    @Override
    public void getMemberScoreBack(SendCaptcha sendCaptcha) {
        String points = "剩余:" + sendCaptcha.getData();
        SpannableStringBuilder pointsbulder = new SpannableStringBuilder(points);
        // Index 3 is the length of "剩余:", so only the points value is coloured.
        pointsbulder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 3, points.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pointsPay.setText(pointsbulder);
    }


    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().popActivity(this);
        super.onDestroy();

    }

    @Override
    public void orderPayResponseBack(Object object) {
        hideProgressDialog();
        // Switches on the selected channel because each channel's response comes back as a
        // different bean type. A mismatch between currentPayType and the object's actual type
        // would fail the cast.
        switch (currentPayType) {
            case "alipay_ws_mobile_pay":
                OrderPayResponseBean orderPayResponseBean = (OrderPayResponseBean) object;
                if ("-1".equals(orderPayResponseBean.getCode())) {
                    showSnackBar(orderPayResponseBean.getMsg());
                    return;
                }
                OrderPayResponseBean.DataBean dataBean = orderPayResponseBean.getData();
                // The Alipay SDK reports its result through this activity's handler. That result
                // arrives in handlerMessage as SDK_PAY_FLAG.
                AliPayUtils.getInstance().pay(dataBean.getParams(), this, getHandler());
                break;
            case "hemipayBalance":
                OrderPayResponseBean payResponseBean = (OrderPayResponseBean) object;
                // Balance payment is settled by this response alone. On success, other screens are
                // told through the pay_success bus event before this one finishes.
                if (UrlManager.CODE_SUCCESS.equals(payResponseBean.getCode())) {
                    showSnackBar("支付成功");
                    RxBus.getInstance().post(new RxBusEvent("pay_success"));
                    Intent intent = new Intent(this, BuyGoodsSuccessActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    showSnackBar(payResponseBean.getMsg());
                }
                break;
            case "proint":
                break;
            case "":
                break;
            case "wxpay_app":
                // The listener is registered before the SDK call so that onPaySuccess, onPayFailed
                // and onPayCancel reach this activity.
                WXPayEntryActivity.setWeChatPayListener(this);
                OrderPayResponseByWeChatBean orderPayResponseByWeChatBean = (OrderPayResponseByWeChatBean) object;
                if ("-1".equals(orderPayResponseByWeChatBean.getCode())) {
                    showSnackBar(orderPayResponseByWeChatBean.getMsg());
                    return;
                }
                OrderPayResponseByWeChatBean.DataBean wchatPay = orderPayResponseByWeChatBean.getData();
                // orderNum is replaced with the WeChat trade number, so onPaySuccess confirms
                // against that number rather than the order code.
                orderNum = wchatPay.getOut_trade_no();
                WeChatPay.getInstance().pay(wchatPay);
                break;
            case "rongpay_h5_pay":
                OrderRongBaoPayResponseBean orderRongBaoPayResponseBean=(OrderRongBaoPayResponseBean)object;
                if(("1").equals(orderRongBaoPayResponseBean.getCode())){
                    // merchant_id is added to the query as it is, while data and encryptkey are
                    // percent-encoded with Uri.encode.
                    String url=UrlManager.HOST + "shop-api/rongpay/rongpaytoH5.jsp?merchant_id="+orderRongBaoPayResponseBean.getData().getMerchant_id()+"&data="+Uri.encode(orderRongBaoPayResponseBean.getData().getData())+"&encryptkey="+Uri.encode(orderRongBaoPayResponseBean.getData().getEncryptkey());
                    rongBaoURLPay(url);
                    // This channel opens the payment page in an external viewer and gets no
                    // callback. The dialog asks the user whether the payment went through instead.
                    showPaySelect();
                }else{
                    showSnackBar(orderRongBaoPayResponseBean.getMsg());
                }
                break;
        }

    }


    private void rongBaoURLPay(String url){
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }
    @Override
    public void onNotifyOrderPayCallBack(SendCaptcha sendCaptcha) {
        hideProgressDialog();
        showToastMessage(sendCaptcha.getMsg());
        if (UrlManager.CODE_SUCCESS.equals(sendCaptcha.getCode())) {
            Intent intent = new Intent(this, BuyGoodsSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        switch (msg.what) {
            case AliPayUtils.SDK_PAY_FLAG:
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                Log.d("resultStatus", resultStatus + "");
                // Going by its toasts, the code treats 9000 as paid, 8000 as still being
                // confirmed, and anything else as failed. Only 9000 calls orderPayCallBack, and
                // that uses the orderNum from the order record.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(Application.getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                    showProgressDialog("");
                    createOrderRecordPresenter.orderPayCallBack(currentPayType, orderNum, resultStatus, resultInfo, "");
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(Application.getApplication(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Application.getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }


    private void showPaySelect() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否支付成功？");
        AlertDialog dialog = builder.create();
        // Choosing "支付成功" takes the user's word for it: it posts pay_success and opens the success
        // screen without asking the server. "支付失败" only closes the dialog, so the user can pick a
        // channel again.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "支付成功", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                RxBus.getInstance().post(new RxBusEvent("pay_success"));
                dialog.dismiss();
                Intent intent = new Intent(PayOrderActivity.this, BuyGoodsSuccessActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "支付失败", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onPaySuccess(BaseResp resp) {
        showSnackBar("支付成功");
        showProgressDialog("");
        // The WeChat error code is sent in the last argument, and the Alipay status and info slots
        // are left empty. orderNum here is the out_trade_no saved in orderPayResponseBack.
        createOrderRecordPresenter.orderPayCallBack(currentPayType, orderNum, "", "", String.valueOf(resp.errCode));

    }

    @Override
    public void onPayFailed(BaseResp resp) {
        showSnackBar("支付失败");
    }

    @Override
    public void onPayCancel() {

    }
}
