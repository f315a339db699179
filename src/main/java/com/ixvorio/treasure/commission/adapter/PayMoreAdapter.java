/*
 * Shows pay-more commission records in a RecyclerView, one row per entry with its time, money and
 * extracted money. Callers fill the list through getList. Rows are inflated from
 * item_pay_more_list and filled by position in onBindViewHolder.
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
import com.ixvorio.treasure.bean.PayMoreBean;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class PayMoreAdapter extends RecyclerView.Adapter implements ScrollableList {
    /**
     * Callers append to this list directly through getList, and getItemCount and onBindViewHolder
     * read it, so it is the only source of row data.
     */
    List<PayMoreBean.DataBean.ListBean> list = new ArrayList<>();

    public List<PayMoreBean.DataBean.ListBean> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while passing the parent
        // still lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_more_list, parent, false);
        return new PayMoreViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds only because onCreateViewHolder always returns
        // PayMoreViewHolder.
        PayMoreBean.DataBean.ListBean listBean = list.get(position);
        PayMoreViewHolder payMoreViewHolder = (PayMoreViewHolder) holder;
        payMoreViewHolder.time.setText(listBean.getTime());
        payMoreViewHolder.commission.setText(listBean.getMoney());
        payMoreViewHolder.commissionRemain.setText(listBean.getMoneyExtract());

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return list.size();
    }

    @Override
    public void clearList() {
        // Empties the list in place, so a caller holding the list from getList sees it empty as
        // well.
        list.clear();
    }

    @Override
    public void onScrollChange(boolean isScrollUp) {

    }

    /**
     * ButterKnife.bind in the constructor fills the three TextViews from itemView, so they are set
     * before onBindViewHolder writes to them.
     */
    static class PayMoreViewHolder extends RecyclerView.ViewHolder {
        final PayMoreAdapter adapter;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.commission)
        TextView commission;
        @BindView(R.id.commission_remain)
        TextView commissionRemain;

        public PayMoreViewHolder(PayMoreAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
