/*
 * Collects a cash-out request and sends it through a CashOutPresenterImpl, which reports back
 * through the MemberCashOutView methods below. onCreate reads the commission extra, shows it, and
 * builds the presenter. The code button requests an SMS code for the stored phone and starts a
 * 60-second countdown. The submit button checks the inputs in order and stops at the first problem
 * with a toast. A success code posts an RxBus event and closes the screen; otherwise the screen
 * stays open.
 */
package com.ixvorio.treasure.bribery.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.activity.CountDownTimerUtils;
import com.ixvorio.treasure.bean.AddMemberCashOutBean;
import com.ixvorio.treasure.bribery.Contact;
import com.ixvorio.treasure.bribery.fragment.CashOutPresenterImpl;
import com.ixvorio.treasure.net.UrlManager;

import miverix.activity.BaseActivity;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.util.SharedPrefs;

/**
 * 申请提现: amount, bank, account number and SMS code. The available commission arrives as the
 * "commission" extra.
 */
public class WithDrawActivity extends BaseActivity implements Contact.MemberCashOutView {

    /**
     * SMS code type of a cash-out (1 is register, 2 is reset password).
     */
    static final int CASH_OUT_CAPTCHA_TYPE = 3;

    @BindView(R.id.commission_balance)
    TextView commissionBalance;
    @BindView(R.id.withdraw_amount)
    EditText withdrawAmount;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.bank_account)
    EditText bankAccount;
    @BindView(R.id.msg_code)
    EditText msgCode;
    @BindView(R.id.get_msg_code)
    TextView getMsgCode;
    @BindView(R.id.withdraw_submit)
    Button withdrawSubmit;

    /**
     * Created in onCreate with this activity as its view, so the presenter's replies land in the
     * callback methods below.
     */
    Contact.CashOutPresenter cashOutPresenter;
    /**
     * Held as text from the intent. Submit parses it with Double.valueOf, so a missing or
     * non-numeric extra makes that parse throw.
     */
    String commission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        commission = getIntent().getStringExtra("commission");
        commissionBalance.setText("可提现佣金:" + commission + "元");
        cashOutPresenter = new CashOutPresenterImpl(this);
    }

    @OnClick({R.id.get_msg_code, R.id.withdraw_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_msg_code:
                // The code goes to the member's own phone, saved when the personal tab loaded.
                cashOutPresenter.sendMsgCode(SharedPrefs.getString("phone"), CASH_OUT_CAPTCHA_TYPE);
                // Counts down 60000 ms in 1000 ms steps on the code button, which gives 60 ticks.
                // It starts at once, whatever the outcome of the code request.
                new CountDownTimerUtils(getMsgCode, 60000, 1000).start();
                break;
            case R.id.withdraw_submit:
                // The checks run in this order: amount, cap, bank name, account, code. The first
                // failure shows its toast and returns before anything is sent.
                String amount = withdrawAmount.getText().toString();
                double money;
                try {
                    // Empty or non-numeric text throws NumberFormatException here, so an empty
                    // field gets the prompt to enter an amount, while "12.5" parses to 12.5.
                    money = Double.valueOf(amount);
                } catch (NumberFormatException e) {
                    showToastMessage("请输入提现金额");
                    return;
                }
                // With commission "10", an amount of 12.5 is refused, while exactly 10 passes
                // because the test is strictly greater than.
                if (money > Double.valueOf(commission)) {
                    showToastMessage("提现金额不能超过可提现佣金");
                    return;
                }
                if (isEmpty(bankName.getText().toString())) {
                    showToastMessage("请输入开户银行");
                    return;
                }
                if (isEmpty(bankAccount.getText().toString())) {
                    showToastMessage("请输入银行卡号");
                    return;
                }
                if (isEmpty(msgCode.getText().toString())) {
                    showToastMessage("请输入验证码");
                    return;
                }
                showProgressDialog("");
                // The amount goes as typed, not as the parsed double, so "10.50" is sent as
                // "10.50". The other arguments follow the presenter's order: bank name, then
                // account, then code.
                cashOutPresenter.addMemberCashOut(amount, bankName.getText().toString(),
                        bankAccount.getText().toString(), msgCode.getText().toString());
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        // The dialog opened on submit is closed here as well as in the two cash-out callbacks, so
        // whichever reply comes first dismisses it.
        hideProgressDialog();
        showToastMessage(msg);
    }

    @Override
    public void msgCodeFormValidFailed(String msg) {
        // Only shows a toast, because requesting a code never opened the progress dialog, so there
        // is nothing to hide.
        showToastMessage(msg);
    }

    @Override
    public void onAddCashOutSuccess(AddMemberCashOutBean addMemberCashOutBean) {
        hideProgressDialog();
        showToastMessage(addMemberCashOutBean.getMsg());
        // The server message is shown whatever the code is. Only CODE_SUCCESS posts the event and
        // closes the screen, so on any other code the form stays filled for another try.
        if (UrlManager.CODE_SUCCESS.equals(addMemberCashOutBean.getCode())) {
            // The commission lists and the balance above them reload on this event.
            RxBus.getInstance().post(new RxBusEvent("cashOutSuccess"));
            finish();
        }
    }

    @Override
    public void onAddCashOutFailed() {
        hideProgressDialog();
        // Shows a fixed retry message rather than any text from the reply.
        showToastMessage("提现失败，请重试");
    }
}
