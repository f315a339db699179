package com.ixvorio.treasure.commission.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

 /**
  * Holds the four text views of one invite rebate row.
  */
 class InviteRabateAdapter$InviteRebateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ID)
        TextView ID;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.pay_num)
        TextView payNum;
        @BindView(R.id.pay_more)
        TextView payMore;
        final InviteRabateAdapter adapter;

        public InviteRabateAdapter$InviteRebateViewHolder(InviteRabateAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Called after super so itemView is set. This fills the annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
