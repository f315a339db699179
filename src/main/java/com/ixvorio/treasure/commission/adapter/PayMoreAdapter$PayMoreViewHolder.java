package com.ixvorio.treasure.commission.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

/**
 * One pay-more row. Binding runs after super, so itemView is already set when ButterKnife looks up
 * the three TextViews.
 */
class PayMoreAdapter$PayMoreViewHolder extends RecyclerView.ViewHolder {
    final PayMoreAdapter adapter;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.commission_remain)
    TextView commissionRemain;

    public PayMoreAdapter$PayMoreViewHolder(PayMoreAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
