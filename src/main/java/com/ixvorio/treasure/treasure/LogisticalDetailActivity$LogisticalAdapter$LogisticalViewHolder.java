package com.ixvorio.treasure.treasure;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

import miverix.ui.CircleImageview;

/**
 * One row of the tracking timeline: the status text, its time, the dot, and the connector lines
 * above and below it. The adapter shows or hides these by row position.
 */
class LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.center_circle)
        CircleImageview centerCircle;
        @BindView(R.id.top_line)
        View topLine;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.logistical_status_time)
        TextView logisticalStatusTime;
        @BindView(R.id.logistical_status)
        TextView logisticalStatus;
        @BindView(R.id.center_circle_layout)
        View centerCircleLayout;
        final LogisticalDetailActivity$LogisticalAdapter adapter;

        public LogisticalDetailActivity$LogisticalAdapter$LogisticalViewHolder(LogisticalDetailActivity$LogisticalAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;

            // Binding runs after super(view), so every field is set before onBindViewHolder reads
            // it.
            ButterKnife.bind(this, view);
        }
    }
