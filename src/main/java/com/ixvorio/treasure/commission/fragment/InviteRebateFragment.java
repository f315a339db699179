/*
 * Lists invite rebate commission records in a paged, pull-to-refresh list and broadcasts the
 * account totals from each response. initViews sets up the divider, presenter, load-more listener
 * and adapter, then calls onRefresh for the first page. onRefresh resets the page index and
 * delegates to onLoadingMore, which asks the presenter for a page. Results come back through
 * onCommissionListBack or onCommissionListFailed. Successful totals are cached in hashMap and
 * posted on the RxBus under "commissionData", and a "cashOutSuccess" event reloads the list.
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
import com.ixvorio.treasure.bean.InviteRebateBean;
import com.ixvorio.treasure.commission.Contact.CommissionInvitePresenter;
import com.ixvorio.treasure.commission.Contact.CommissionInviteView;
import com.ixvorio.treasure.commission.InvitePresenterImpl;
import com.ixvorio.treasure.commission.adapter.InviteRabateAdapter;

import java.util.HashMap;

import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

public class InviteRebateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommissionInviteView, LoadMoreListener {
    @BindView(R.id.recycle_view)
    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    CommissionInvitePresenter invitePresenter;
    InviteRabateAdapter inviteRabateAdapter;
    /**
     * Reused across responses: each success overwrites the same three keys, and the map is empty
     * until one succeeds.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inviterebate, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // The int cast truncates, so 1.5 px becomes 1; at least 1 px is kept, so the divider shows
        // on every screen density.
        int spaceInPixels = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        recycleView.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#DADADA"), spaceInPixels, 0, 0));
        // Must come before onRefresh below, which calls the presenter through onLoadingMore.
        invitePresenter = new InvitePresenterImpl(this);
        firstSwipeRefresh(swipeRefresh, this);
        recycleView.setLoadMoreListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        inviteRabateAdapter = new InviteRabateAdapter();
        recycleView.setAdapter(inviteRabateAdapter);
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-post the cached totals when this tab becomes visible again
        if (hidden == false) {
            // Before any successful load this posts an empty map.
            RxBus.getInstance().post(new RxBusEvent("commissionData", hashMap));
        }
    }

    @Override
    public void onRefresh() {
        // Setting index 0 before onLoadingMore makes a refresh restart paging regardless of the
        // current page.
        recycleView.setPageIndex(0);
        onLoadingMore();
    }

    @Override
    public void onLoadingMore() {
        // Passes the value incrementPageIndex returns; a failed request steps it back in
        // onCommissionListFailed.
        invitePresenter.commissionList(String.valueOf(recycleView.incrementPageIndex()));
    }

    @Override
    public void onCommissionListBack(InviteRebateBean inviteRebateBean) {
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        recycleView.reset();
        // Appended only after reset, and before checkLoadingDone, so that check runs with the new
        // items in place.
        inviteRabateAdapter.getList().addAll(inviteRebateBean.getData().getList());
        recycleView.checkLoadingDone();
        // Totals are published after every page, so listeners always get the latest response's
        // figures.
        initCommissionData(inviteRebateBean);
    }

    private void initCommissionData(InviteRebateBean bean) {
        String inComeCount = bean.getData().getTotal();
        String cashOutCount = bean.getData().getCashout();
        String commissionRemain = bean.getData().getBalance();
        hashMap.put("inComeCount", inComeCount);
        hashMap.put("cashOutCount", cashOutCount);
        hashMap.put("commissionRemain", commissionRemain);
        RxBus.getInstance().post(new RxBusEvent("commissionData", hashMap));
    }

    @Override
    public void onCommissionListFailed() {
        showSnackBar("加载失败");
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        // Reverts the page step of the failed request, so retrying loads the same page.
        recycleView.decrementPageIndex();
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent rxBusMessageEvent) {
        super.onRxBusMessageEvent(rxBusMessageEvent);
        switch (rxBusMessageEvent.getKey()) {
            case "cashOutSuccess":
                // After a cash-out the list and totals are reloaded from the start; other keys are
                // handled only by super.
                onRefresh();
                break;
        }

    }

}
