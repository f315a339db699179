/*
 * Shows the tracking history of one shipment as a pull-to-refresh timeline. The activity reads a
 * company and a code from its intent and asks LogisticalPresenter for the list. The result arrives
 * through onLogisticalBack or onLogisticalFailed, and both stop the spinner before filling the
 * adapter or showing a snackbar. The adapter draws each entry as a timeline row, hiding the
 * connector above the first row and highlighting the last one. Swiping down repeats the same
 * request with the same two values.
 */
package com.ixvorio.treasure.treasure;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.LogisticalListBean;

import java.util.ArrayList;
import java.util.List;

import miverix.activity.BaseActivity;
import miverix.ui.CircleImageview;

public class LogisticalDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TreasureContact.LogisticalView {

    @BindView(R.id.logistical_list)
    RecyclerView logisticalList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    LogisticalAdapter adapter;
    LogisticalPresenter logisticalPresenter;
    String company;
    String logisticalCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistical_detail);
        ButterKnife.bind(this);

        // Both extras are read once here and reused for every refresh; a missing extra leaves the
        // field null, and that null is passed on to the presenter.
        company = getIntent().getStringExtra("company");
        logisticalCode = getIntent().getStringExtra("logisticalCode");

        logisticalPresenter = new LogisticalPresenter(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        // The spinner is switched on before the first request, so the initial load shows progress
        // and not only loads started by a swipe.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        logisticalList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticalAdapter(this);
        logisticalList.setAdapter(adapter);

        // Runs last, after the presenter and the adapter exist, so the result callback can use
        // both.
        onRefresh();

    }

    @Override
    public void onLogisticalBack(LogisticalListBean logisticalListBean) {

        swipeRefreshLayout.setRefreshing(false);

        // The new list replaces the old one by reference; a null list leaves the previous rows in
        // place, but the adapter is still notified.
        adapter.setDataBean2List(logisticalListBean.getData().getData());
        logisticalList.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onLogisticalFailed() {

        swipeRefreshLayout.setRefreshing(false);

        showSnackBar("加载失败");

    }

    @Override
    public void onRefresh() {

        logisticalPresenter.getLogistical(company, logisticalCode);

    }

    /**
     * The list starts empty, so getItemCount returns 0 until data arrives.
     */
    static class LogisticalAdapter extends RecyclerView.Adapter {

        List<LogisticalListBean.DataBean.DataBean2> dataBean2List = new ArrayList<>();
        final LogisticalDetailActivity activity;

        LogisticalAdapter(LogisticalDetailActivity logisticalDetailActivity) {
            activity = logisticalDetailActivity;
        }

        public void setDataBean2List(List<LogisticalListBean.DataBean.DataBean2> list) {
            if (list != null) {
                dataBean2List = list;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistical_list, parent, false);
            return new LogisticalViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LogisticalListBean.DataBean.DataBean2 dataBean2 = dataBean2List.get(position);

            LogisticalViewHolder logisticalViewHolder = (LogisticalViewHolder) holder;

            logisticalViewHolder.logisticalStatus.setText(dataBean2.getContext());
            logisticalViewHolder.logisticalStatusTime.setText(dataBean2.getTime());

            // Both branches set visibility because rows are recycled; without the else, a reused
            // row would keep the first row's hidden line.
            if (position == 0) {
                logisticalViewHolder.topLine.setVisibility(View.GONE);
            } else {
                logisticalViewHolder.topLine.setVisibility(View.VISIBLE);
            }

            int dark = Color.parseColor("#333333");
            // Only the last position is highlighted. With 5 entries, position 4 gets the second
            // colour, the selected circle and alpha 60, while positions 0 to 3 get the default
            // colour and alpha 0. A single entry is both first and last, so it has no top line and
            // is also highlighted.
            if (position == dataBean2List.size() - 1) {
                dark = Color.parseColor("#4a98ef");
                // mutate() gives this row's background its own state, so changing its alpha does
                // not affect other views that share the same drawable.
                logisticalViewHolder.centerCircleLayout.getBackground().mutate().setAlpha(60);
                logisticalViewHolder.centerCircle.setBackgroundResource(R.drawable.circle_bg_selected);
            } else {
                logisticalViewHolder.centerCircleLayout.getBackground().mutate().setAlpha(0);
                logisticalViewHolder.centerCircle.setBackgroundResource(R.drawable.circle_bg);
            }

            logisticalViewHolder.logisticalStatus.setTextColor(dark);
            logisticalViewHolder.logisticalStatusTime.setTextColor(dark);

        }

        @Override
        public int getItemCount() {
            return dataBean2List.size();
        }


        /**
         * ButterKnife.bind in the constructor fills these fields, so they are set as soon as the
         * holder exists.
         */
        static class LogisticalViewHolder extends RecyclerView.ViewHolder {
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
            final LogisticalAdapter adapter;

            public LogisticalViewHolder(LogisticalAdapter adapter, View view) {
                super(view);
                this.adapter = adapter;

                ButterKnife.bind(this, view);
            }
        }
    }
}
