/*
 * Loads the records for one goods id and shows them as a list under two header lines: a value
 * prefixed with "=" and a lucky number. Creation binds the views, sets up the list and a
 * ComputerDetailPresenterImpl, then starts the first load by calling onRefresh directly; every
 * pull-to-refresh calls it again. The presenter answers through computerDetailSuccess, which
 * replaces the adapter's rows and fills the header, or through computerDetailFailed. Both
 * callbacks stop the spinner.
 */
package com.ixvorio.treasure.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.ComputerDetailRecordBean;

import java.util.ArrayList;
import java.util.List;

import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;
import miverix.ui.RecyclerViewItemDecoration;

public class GoodsComputerDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GoodsContact.GoodsComputerDetailView {

    @BindView(R.id.last_num)
    TextView lastNum;
    @BindView(R.id.luck_code)
    TextView luckCode;
    @BindView(R.id.treasure_record_list)
    RecyclerView treasureRecordList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    TreasureRecordAdapter recordAdapter;
    GoodsContact.GoodsComputerDetailPresenter computerDetailPresenter;
    /**
     * onCreate replaces this default with the "goodsId" extra, which is null if the extra is
     * missing.
     */
    String goodsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computer_detail);
        ButterKnife.bind(this);

        goodsId = getIntent().getStringExtra("goodsId");
        treasureRecordList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is never thinner than one pixel. If dpToPx(0.5f) returns 0.5, it truncates
        // to 0 and 1 is used; a result of 2.0 stays 2.
        int divider = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        treasureRecordList.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#F1F1F1"), divider, 0, 0));
        recordAdapter = new TreasureRecordAdapter(this);
        treasureRecordList.setAdapter(recordAdapter);
        computerDetailPresenter = new ComputerDetailPresenterImpl(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is invoked by hand to start the first load.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void computerDetailSuccess(ComputerDetailRecordBean recordBean) {
        // each refresh delivers the whole record list again
        recordAdapter.getDataBeanList().clear();
        recordAdapter.getDataBeanList().addAll(recordBean.getData().getList());
        // The list is cleared and refilled in place, so the adapter keeps the same list object and
        // one full notify covers the change.
        treasureRecordList.getAdapter().notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
        String lastNumStr = "=" + recordBean.getData().getNumA();
        SpannableStringBuilder lastNumBuilder = new SpannableStringBuilder(lastNumStr);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.swipeColor));
        // The span starts at index 1 so only the value after "=" takes the swipeColor. For a numA
        // of 12345 the text is "=12345" and indices 1 to 6 are coloured.
        lastNumBuilder.setSpan(redSpan, 1, lastNumStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        lastNum.setText(lastNumBuilder);

        String luckCodeStr = "幸运号码：" + recordBean.getData().getHuode();
        SpannableStringBuilder luckCodeBuilder = new SpannableStringBuilder(luckCodeStr);
        // The prefix is five characters, so the colour starts at index 5 and covers only the
        // number. The same span object serves both header lines.
        luckCodeBuilder.setSpan(redSpan, "幸运号码：".length(), luckCodeStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        luckCode.setText(luckCodeBuilder);
    }

    @Override
    public void computerDetailFailed() {
        swipeRefreshLayout.setRefreshing(false);
        showSnackBar("加载失败");
    }

    @Override
    public void onRefresh() {
        // Every load, the first one and each pull-to-refresh, goes through here with the id read
        // in onCreate.
        computerDetailPresenter.computerDetail(goodsId);
    }

    static class TreasureRecordAdapter extends RecyclerView.Adapter {
        List<ComputerDetailRecordBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
        /**
         * Held to reach resources for the highlight colour in onBindViewHolder.
         */
        final GoodsComputerDetailActivity activity;

        TreasureRecordAdapter(GoodsComputerDetailActivity activity) {
            this.activity = activity;
        }

        public List<ComputerDetailRecordBean.DataBean.ListBean> getDataBeanList() {
            return dataBeanList;
        }

        /**
         * Swaps the list reference without notifying, so a caller must call notifyDataSetChanged
         * itself.
         */
        public void setDataBeanList(List<ComputerDetailRecordBean.DataBean.ListBean> dataBeanList) {
            this.dataBeanList = dataBeanList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_computer_record, viewGroup, false);
            return new ViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ComputerDetailRecordBean.DataBean.ListBean listBean = dataBeanList.get(i);
            ViewHolder holder = (ViewHolder) viewHolder;
            String timeStr = listBean.getTime() + " -> " + listBean.getShuzhi();
            SpannableStringBuilder timeBuilder = new SpannableStringBuilder(timeStr);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.swipeColor));
            // Colouring starts right after the time, so " -> " and the value are highlighted. A
            // 12-character time puts the span from index 12 to the end.
            timeBuilder.setSpan(redSpan, listBean.getTime().length(), timeStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.treasureTime.setText(timeBuilder);
            holder.account.setText(listBean.getUsername());
        }

        @Override
        public int getItemCount() {
            return dataBeanList.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.treasure_time)
            TextView treasureTime;
            @BindView(R.id.account)
            TextView account;

            final TreasureRecordAdapter adapter;

            public ViewHolder(TreasureRecordAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
