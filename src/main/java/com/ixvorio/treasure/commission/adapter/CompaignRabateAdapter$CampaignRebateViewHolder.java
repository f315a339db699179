package com.ixvorio.treasure.commission.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

/**
 * Holds the three text views of one campaign rebate row.
 */
class CompaignRabateAdapter$CampaignRebateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ID)
        TextView ID;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.commission)
        TextView commission;
        final CompaignRabateAdapter adapter;
        public CompaignRabateAdapter$CampaignRebateViewHolder(CompaignRabateAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Called after super so itemView is set. This fills the annotated fields.
            ButterKnife.bind(this,itemView);
        }


    }
