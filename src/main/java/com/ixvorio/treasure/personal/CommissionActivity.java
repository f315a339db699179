/*
 * Shows the user's commission screen: three tabbed pages, running totals and a remaining balance,
 * plus buttons for withdrawing, viewing withdrawal details, reading the description or going back.
 * onCreate inflates the layout, binds the views and then sets up the pager and tabs. The totals
 * arrive later as a "commissionData" bus event, which setTopInfo writes into the text views and
 * into the commission field. The withdraw button reads that field, so it only offers the real
 * balance once the event has arrived.
 */
package com.ixvorio.treasure.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bribery.activity.WithDrawActivity;
import com.ixvorio.treasure.bribery.activity.WithDrawDetailActivity;
import com.ixvorio.treasure.commission.adapter.CommissionFragmentAdapter;

import java.text.DecimalFormat;
import java.util.HashMap;

import miverix.activity.BaseActivity;
import miverix.util.RxBusEvent;

public class CommissionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    AppBarLayout title;
    @BindView(R.id.commission_tab_layout)
    TabLayout commissionTabLayout;
    @BindView(R.id.commission_view_pager)
    ViewPager commissionViewPager;
    @BindView(R.id.apply_withdraw)
    TextView applyWithdraw;
    @BindView(R.id.income_count)
    TextView inComeCount;
    @BindView(R.id.cash_out_count)
    TextView cashOutCount;
    @BindView(R.id.commission_remain)
    TextView commissionRemain;
    @BindView(R.id.withdraw_detail)
    TextView withdrawDetail;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_Commission_Description)
    TextView tvCommissionDescription;

    /**
     * Smallest balance that allows a withdrawal; onClick compares the parsed balance against it.
     */
    int minAllowCashOut = 100;

    /**
     * Last balance string from setTopInfo; null until the first "commissionData" event.
     */
    String commission;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * The adapter must be set before setupWithViewPager, which builds one tab per page. The labels
     * are set afterwards because setup replaces the tabs, and getTabAt(2) assumes the adapter has
     * at least three pages.
     */
    private void initViews() {
        commissionViewPager.setAdapter(new CommissionFragmentAdapter(getSupportFragmentManager()));
        commissionTabLayout.setupWithViewPager(commissionViewPager);
        commissionTabLayout.getTabAt(0).setText("邀请返利");
        commissionTabLayout.getTabAt(1).setText("推广返利");
        commissionTabLayout.getTabAt(2).setText("多付");
    }

    @OnClick({R.id.tv_back, R.id.tv_Commission_Description, R.id.apply_withdraw, R.id.withdraw_detail})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // The result code is set before leaving so the caller receives it when this
                // activity finishes.
                setResult(29);
                onBackPressed();
                break;

            case R.id.tv_Commission_Description:
                startActivity(new Intent(this, CommissionDescriptionActivity.class));
                break;
            case R.id.apply_withdraw:
                // the balance is unknown until the commission data has arrived
                double comm = Double.parseDouble(commission != null ? commission : "0");
                // A balance of 99.99 shows the message, while 100 or more opens the withdrawal
                // screen.
                if (comm <minAllowCashOut){
                    showSnackBar("提现金额未到达要求，无法提现");
                }else {
                    Intent intent = new Intent(this, WithDrawActivity.class);
                    // The balance is passed on with two decimals, e.g. 1234.5 becomes "1234.50".
                    intent.putExtra("commission",new DecimalFormat("##0.00").format(comm));
                    startActivity(intent);
                }

                break;
            case R.id.withdraw_detail:
                startActivity(new Intent(this, WithDrawDetailActivity.class));
                break;
        }
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent event) {
        super.onRxBusMessageEvent(event);
        // Only "commissionData" events update the screen; other types get just the base-class
        // handling.
        switch (event.getType()){
            case "commissionData":
                setTopInfo(event.getData());
                break;
        }
    }

    private void setTopInfo(HashMap<String, Object> hashMap) {
        String inComeCountText = "累计收入:" + hashMap.get("inComeCount") + "元";
        String cashOutCountText = "累计提现:" + hashMap.get("cashOutCount") + "元";
        commission = (String) hashMap.get("commissionRemain");
        // A missing balance becomes "0" so the span below and a later parse in onClick always have
        // a value.
        commission = commission==null?"0":commission;
        String commissionRemainText = "佣金余额:" + commission + "元";
        inComeCount.setText(inComeCountText);
        cashOutCount.setText(cashOutCountText);
        SpannableStringBuilder builder = new SpannableStringBuilder(commissionRemainText);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.swipeColor));
        // The prefix is five characters, so for a balance of "12.50" the span covers indexes 5 to
        // 10, exactly the number, and the trailing unit stays uncoloured.
        builder.setSpan(redSpan, "佣金余额：".length(), commission.length() +"佣金余额：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        commissionRemain.setText(builder);
    }
}
