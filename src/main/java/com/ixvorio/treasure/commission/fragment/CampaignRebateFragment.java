/*
 * Lists campaign rebate commission records in a paged, pull-to-refresh list and publishes the
 * account totals from each response. initViews wires the divider, presenter, load-more listener
 * and adapter, then starts the first load. A refresh resets the page index and goes through
 * onLoadingMore, and the presenter answers in onCommissionListBack or onCommissionListFailed. Each
 * success caches the totals in hashMap and posts them on the RxBus under "commissionData". A
 * "cashOutSuccess" event reloads the list.
 */
package com.ixvorio.treasure.commission.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.CompaignRebateBean;
import com.ixvorio.treasure.commission.Contact.CommissionRecommendPresenter;
import com.ixvorio.treasure.commission.Contact.CommissionRecommendView;
import com.ixvorio.treasure.commission.RecommendPresenterImpl;
import com.ixvorio.treasure.commission.adapter.CompaignRabateAdapter;

import java.util.HashMap;

import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

public class CampaignRebateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommissionRecommendView, LoadMoreListener {
    @BindView(R.id.recycle_view)
    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    CommissionRecommendPresenter commissionRecommendPresenter;
    CompaignRabateAdapter compaignRabateAdapter;
    /**
     * Holds the latest figures under inComeCount, cashOutCount and commissionRemain, and stays
     * empty until the first successful response.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_rebate, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // The int cast truncates, so 1.5 px becomes 1; at least 1 px is kept, so the divider shows
        // on every screen density.
        int spaceInPixels = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        recycleView.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#DADADA"), spaceInPixels, 0, 0));
        // The presenter and adapter are created before the closing onRefresh, because that first
        // load calls the presenter and its result is appended to the adapter's list.
        commissionRecommendPresenter = new RecommendPresenterImpl(this);
        firstSwipeRefresh(swipeRefresh, this);
        recycleView.setLoadMoreListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        compaignRabateAdapter = new CompaignRabateAdapter();
        recycleView.setAdapter(compaignRabateAdapter);
        onRefresh();
    }

    @Override
    public void onLoadingMore() {
        // Requests the page number returned by incrementPageIndex, as a string;
        // onCommissionListFailed steps it back with decrementPageIndex.
        commissionRecommendPresenter.commissionList(String.valueOf(recycleView.incrementPageIndex()));
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 first means a refresh always requests the page after index 0, however far
        // the list was paged.
        recycleView.setPageIndex(0);
        onLoadingMore();
    }

    @Override
    public void onCommissionListBack(CompaignRebateBean compaignRebateBean) {
        // The spinner and loading flag are cleared before the items are appended, and
        // checkLoadingDone runs only once they are in the adapter's list.
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        recycleView.reset();
        compaignRabateAdapter.getList().addAll(compaignRebateBean.getData().getList());
        recycleView.checkLoadingDone();
        initCommissionData(compaignRebateBean);
    }

    @Override
    public void onCommissionListFailed() {
        showSnackBar("加载失败。");
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        // Undoes the step taken in onLoadingMore, so the next load-more asks for the same page
        // again.
        recycleView.decrementPageIndex();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-post the cached totals when this tab becomes visible again
        if (hidden == false) {
            RxBus.getInstance().post(new RxBusEvent("commissionData", hashMap));
        }
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent rxBusMessageEvent) {
        super.onRxBusMessageEvent(rxBusMessageEvent);
        switch (rxBusMessageEvent.getKey()) {
            case "cashOutSuccess":
                // Reloads through onRefresh, which also republishes the totals on success; other
                // keys go only to the base class call above.
                onRefresh();
                break;
        }

    }

    private void initCommissionData(CompaignRebateBean bean) {
        String inComeCount = bean.getData().getTotal();
        String cashOutCount = bean.getData().getCashout();
        String commissionRemain = bean.getData().getBalance();
        hashMap.put("inComeCount", inComeCount);
        hashMap.put("cashOutCount", cashOutCount);
        hashMap.put("commissionRemain", commissionRemain);
        RxBus.getInstance().post(new RxBusEvent("commissionData", hashMap));

    }

}
