/*
 * Shows withdrawal records in a RecyclerView, one row per entry in a list that callers fill
 * through getList. onCreateViewHolder inflates a row, and ButterKnife binds its four text fields.
 * onBindViewHolder copies the time, amount, fee and arrival values of the entry at that position
 * into those fields. The item count is the list size, so the list alone decides what is shown.
 */
package com.ixvorio.treasure.bribery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.WithDrawListBean;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class WithDrawListAdapter extends RecyclerView.Adapter implements ScrollableList {

    /**
     * Backing data is shared with callers through getList, and they add to it directly.
     */
    List<WithDrawListBean.DataBean> list = new ArrayList<>();

    public List<WithDrawListBean.DataBean> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView itself adds the row to its parent.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_withdraw_list, viewGroup, false);
        return new WithDrawViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WithDrawListBean.DataBean dataBean = list.get(position);
        // The cast holds because onCreateViewHolder only creates WithDrawViewHolder instances.
        WithDrawViewHolder withDrawViewHolder = (WithDrawViewHolder) viewHolder;
        withDrawViewHolder.withdrawTime.setText(dataBean.getTime());
        withDrawViewHolder.withdrawDecrease.setText(dataBean.getMoney());
        withDrawViewHolder.withdrawFee.setText(dataBean.getProcefees());
        withDrawViewHolder.withdrawAccount.setText(dataBean.getMoneyArrival());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void clearList() {
        // Empties the backing list in place, so callers that hold the getList reference also see
        // it empty.
        list.clear();
    }

    @Override
    public void onScrollChange(boolean toBottom) {

    }

    class WithDrawViewHolder extends RecyclerView.ViewHolder {

        public WithDrawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.withdraw_time)
        TextView withdrawTime;
        @BindView(R.id.withdraw_decrease)
        TextView withdrawDecrease;
        @BindView(R.id.withdraw_fee)
        TextView withdrawFee;
        @BindView(R.id.withdraw_account)
        TextView withdrawAccount;

    }
}
