package com.ixvorio.treasure.goods;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.ComputerDetailRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from dataBeanList. The activity is used only to read the highlight colour.
 */
class GoodsComputerDetailActivity$TreasureRecordAdapter extends RecyclerView.Adapter {
        List<ComputerDetailRecordBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
        final GoodsComputerDetailActivity activity;

        GoodsComputerDetailActivity$TreasureRecordAdapter(GoodsComputerDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Returns the live list. Callers that change it must call notifyDataSetChanged themselves.
         */
        public List<ComputerDetailRecordBean.DataBean.ListBean> getDataBeanList() {
            return dataBeanList;
        }

        /**
         * Swaps the list reference without notifying the RecyclerView.
         */
        public void setDataBeanList(List<ComputerDetailRecordBean.DataBean.ListBean> dataBeanList) {
            this.dataBeanList = dataBeanList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView attaches rows itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_computer_record, viewGroup, false);
            return new GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ComputerDetailRecordBean.DataBean.ListBean listBean = dataBeanList.get(i);
            GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder holder = (GoodsComputerDetailActivity$TreasureRecordAdapter$ViewHolder) viewHolder;
            String timeStr = listBean.getTime() + " -> " + listBean.getShuzhi();
            SpannableStringBuilder timeBuilder = new SpannableStringBuilder(timeStr);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.swipeColor));
            // Colours from the end of the time onward: time "12:30" gives "12:30 -> 42", and the
            // span covers 5..11.
            timeBuilder.setSpan(redSpan, listBean.getTime().length(), timeStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.treasureTime.setText(timeBuilder);
            holder.account.setText(listBean.getUsername());
        }

        @Override
        public int getItemCount() {
            return dataBeanList.size();
        }
}
