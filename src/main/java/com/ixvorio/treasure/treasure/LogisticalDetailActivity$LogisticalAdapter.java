package com.ixvorio.treasure.treasure;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.LogisticalListBean$DataBean$DataBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tracking steps in the order they were received. The first row drops its upper
 * connector and the last row is highlighted.
 */
class LogisticalDetailActivity$LogisticalAdapter extends RecyclerView.Adapter {

        List<LogisticalListBean$DataBean$DataBean2> dataBean2List = new ArrayList<>();
        final LogisticalDetailActivity activity;

        LogisticalDetailActivity$LogisticalAdapter(LogisticalDetailActivity logisticalDetailActivity) {
            activity = logisticalDetailActivity;
        }

        /**
         * A null list is ignored and the current rows are kept. A non-null list is stored by
         * reference, not copied.
         */
        public void setDataBean2List(List<LogisticalListBean$DataBean$DataBean2> list) {
            if (list != null) {
                dataBean2List = list;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistical_list, parent, false);
            return new LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LogisticalListBean$DataBean$DataBean2 dataBean2 = dataBean2List.get(position);

            LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder logisticalViewHolder = (LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder) holder;

            logisticalViewHolder.logisticalStatus.setText(dataBean2.getContext());
            logisticalViewHolder.logisticalStatusTime.setText(dataBean2.getTime());

            // The first row has nothing above it, so its top line is hidden. Both branches set
            // visibility because recycled holders keep old state.
            if (position == 0) {
                logisticalViewHolder.topLine.setVisibility(View.GONE);
            } else {
                logisticalViewHolder.topLine.setVisibility(View.VISIBLE);
            }

            int dark = Color.parseColor("#333333");
            // Only the last row is highlighted, with blue text, a background at alpha 60 of 255
            // and the selected dot. With 5 steps that is position 4.
            if (position == dataBean2List.size() - 1) {
                dark = Color.parseColor("#4a98ef");
                logisticalViewHolder.centerCircleLayout.getBackground().setAlpha(60);
                logisticalViewHolder.centerCircle.setBackgroundResource(R.drawable.circle_bg_selected);
            } else {
                // Alpha 0 makes the background fully transparent, which undoes the highlight on a
                // recycled holder.
                logisticalViewHolder.centerCircleLayout.getBackground().setAlpha(0);
                logisticalViewHolder.centerCircle.setBackgroundResource(R.drawable.circle_bg);
            }

            logisticalViewHolder.logisticalStatus.setTextColor(dark);
            logisticalViewHolder.logisticalStatusTime.setTextColor(dark);

        }

        @Override
        public int getItemCount() {
            return dataBean2List.size();
        }

    }
