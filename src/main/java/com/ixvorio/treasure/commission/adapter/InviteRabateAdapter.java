/*
 * Lists invitation-rebate rows in a RecyclerView, each row built from one entry of an internal
 * list. getList hands out that same list, so changes made through it are what getItemCount and
 * onBindViewHolder see. A row inflates item_invite_rabate_list, and its holder binds four
 * TextViews. onBindViewHolder fills them with the entry's uid, time, moneycount and moneyExtract,
 * in that order. Neither clearList nor anything else here notifies the RecyclerView, so the code
 * that edits the list must trigger a refresh.
 */
package com.ixvorio.treasure.commission.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.InviteRebateBean;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class InviteRabateAdapter extends RecyclerView.Adapter implements ScrollableList {
    /**
     * Starts empty, so the adapter reports 0 rows until entries are added through getList.
     */
    List<InviteRebateBean.DataBean.ListBean> list = new ArrayList<InviteRebateBean.DataBean.ListBean>();

    /**
     * The ScrollableList scroll signal has no effect on this adapter.
     */
    @Override
    public void onScrollChange(boolean show) {

    }

    public List<InviteRebateBean.DataBean.ListBean> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps its layout params but lets RecyclerView
        // attach the row.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_rabate_list, parent, false);
        InviteRebateViewHolder holder = new InviteRebateViewHolder(this, inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below list.size() only while the list and
        // notifications agree.
        InviteRebateBean.DataBean.ListBean listBean = list.get(position);
        InviteRebateViewHolder rebateViewHolder = (InviteRebateViewHolder) holder;
        rebateViewHolder.ID.setText(listBean.getUid());
        rebateViewHolder.time.setText(listBean.getTime());
        // The pay_num view shows moneycount and the pay_more view shows moneyExtract.
        rebateViewHolder.payNum.setText(listBean.getMoneycount());
        rebateViewHolder.payMore.setText(listBean.getMoneyExtract());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Drops all entries without notifying, so the view keeps old rows until it is refreshed.
     */
    @Override
    public void clearList() {
        list.clear();
    }

    /**
     * Holds the bound row views; ButterKnife fills the annotated fields in the constructor.
     */
    static class InviteRebateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ID)
        TextView ID;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.pay_num)
        TextView payNum;
        @BindView(R.id.pay_more)
        TextView payMore;
        final InviteRabateAdapter adapter;

        public InviteRebateViewHolder(InviteRabateAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Must run in the constructor so the fields are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
