package com.ixvorio.treasure.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

/**
 * Holder for one recharge record row. The fields are looked up once, when the holder is created.
 */
class RechargeRecordAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_Payment_method) TextView tv_Payment_method;
  @BindView(R.id.tv_Payment_time) TextView tv_Payment_time;
  @BindView(R.id.tv_Payment_amount) TextView tv_Payment_amount;
  @BindView(R.id.tv_Payment_status) TextView tv_Payment_status;

  RechargeRecordAdapter$ViewHolder(View itemView) {
    super(itemView);
    // Binding here, once per inflated row, lets onBindViewHolder reuse the looked-up views.
    ButterKnife.bind(this, itemView);
  }
}
