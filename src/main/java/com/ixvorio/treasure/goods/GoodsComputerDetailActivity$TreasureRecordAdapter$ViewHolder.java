package com.ixvorio.treasure.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

/**
 * Holds one record row's time and account text views.
 */
class GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.treasure_time)
            TextView treasureTime;
            @BindView(R.id.account)
            TextView account;

            final GoodsComputerDetailActivity$TreasureRecordAdapter adapter;

            public GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder(GoodsComputerDetailActivity$TreasureRecordAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                // Binds against itemView, so the ids resolve inside this row only.
                ButterKnife.bind(this, itemView);
            }
}
