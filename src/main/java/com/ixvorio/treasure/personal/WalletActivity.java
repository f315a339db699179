/*
 * Shows the member's balance and commission, which the launching intent passes in as strings, and
 * opens the recharge or commission-detail screen. Each screen is started for a result with its own
 * request code, 1 or 29. When a screen returns a result code equal to that request code, the
 * balance is fetched again on an IO thread and the labels are updated on the main thread. A return
 * from the commission screen also refreshes the commission label.
 */
package com.ixvorio.treasure.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.net.UrlManager;

import miverix.activity.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.tv_Money)
    TextView tvMoney;
    @BindView(R.id.btn_Recharge)
    Button btnRecharge;
    /**
     * This holds the raw "money" extra; if the extra is absent it is null and the label shows
     * "¥null".
     */
    String money;
    @BindView(R.id.btn_commission_detail)
    Button btnCommissionDetail;
    @BindView(R.id.commission_money)
    TextView commissionMoney;
    String commission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_activity);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        money = getIntent().getStringExtra("money");
        commission = getIntent().getStringExtra("commissionMoney");
        tvMoney.setText("¥" + money);
        commissionMoney.setText("¥" + commission);
    }

    @OnClick({R.id.btn_Recharge, R.id.btn_commission_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Recharge:
                Intent RechargeIntent = new Intent(this, RechargeActivity.class);
                // Request code 1 is matched in onActivityResult to refresh only the balance.
                startActivityForResult(RechargeIntent, 1);
                break;
            case R.id.btn_commission_detail:// 佣金详情
                // Request code 29 also triggers a refresh of the commission.
                startActivityForResult(new Intent(this, CommissionActivity.class), 29);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1, so any other result code, such as the cancelled code 0, leaves the
        // labels unchanged.
        if (requestCode == 1 && resultCode == 1) {
            UrlManager.getMemberBalance()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((PayOrderBalance response) -> {
                        tvMoney.setText("￥" + response.getData().getMoney());
                    }, throwable -> {
                        // Failures are only printed, so the label keeps its previous value.
                        throwable.printStackTrace();
                    });
        }
        // 从佣金详情返回 重新请求余额和佣金
        if (requestCode == 29 && resultCode == 29) {
            UrlManager.getMemberBalance()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((PayOrderBalance response) -> {
                        tvMoney.setText("￥" + response.getData().getMoney());
                        // The commission label is filled from the moneyExtract field of the same
                        // balance response.
                        commissionMoney.setText("¥" + response.getData().getMoneyExtract());
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
    }
}
