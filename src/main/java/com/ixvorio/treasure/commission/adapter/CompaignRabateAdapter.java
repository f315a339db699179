/*
 * Shows campaign-rebate rows in a RecyclerView, one row per entry in an internal list. getList
 * returns that same list object, so entries added or removed through it change what getItemCount
 * reports and what onBindViewHolder reads. Each row inflates item_compaign_rabate_list, and its
 * holder binds the ID, time and commission TextViews. onBindViewHolder copies uid, time and money
 * from the entry into them. The adapter sends no change notifications itself, so whoever edits the
 * list or calls clearList must tell the RecyclerView.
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
import com.ixvorio.treasure.bean.CompaignRebateBean;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class CompaignRabateAdapter extends RecyclerView.Adapter implements ScrollableList {

    /**
     * Owned by the adapter and exposed by reference; it starts empty, so the item count is 0 until
     * something fills it.
     */
    List<CompaignRebateBean.DataBean.ListBean> list=new ArrayList<>();

    public List<CompaignRebateBean.DataBean.ListBean> getList() {
        return list;
    }

    /**
     * The scroll signal from ScrollableList is ignored here.
     */
    @Override
    public void onScrollChange(boolean show) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compaign_rabate_list, parent,false);
        CampaignRebateViewHolder holder=new CampaignRebateViewHolder(this,inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is always below getItemCount, so this index stays within the list unless it
        // changes without a notification.
        CompaignRebateBean.DataBean.ListBean listBean = list.get(position);
        CampaignRebateViewHolder rebateViewHolder= (CampaignRebateViewHolder) holder;
        rebateViewHolder.ID.setText(listBean.getUid());
        rebateViewHolder.time.setText(listBean.getTime());
        rebateViewHolder.commission.setText(listBean.getMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Empties the list with no notification, so visible rows stay stale until the RecyclerView is
     * refreshed.
     */
    @Override
    public void clearList() {
        list.clear();
    }

    static class CampaignRebateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ID)
        TextView ID;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.commission)
        TextView commission;
        final CompaignRabateAdapter adapter;
        public CampaignRebateViewHolder(CompaignRabateAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the three annotated fields from itemView; it must run before onBindViewHolder
            // touches them.
            ButterKnife.bind(this,itemView);
        }


    }
}
