/*
 * Lists pay-more commission records in a paged, pull-to-refresh list and posts the account totals
 * from each response to the RxBus. initViews creates the presenter and PayMoreAdapter, registers
 * this fragment for load-more and refresh, and loads the first page. onRefresh resets the index
 * and calls onLoadingMore, whose request returns through onCommissionListBack or
 * onCommissionListFailed. Totals go into hashMap and are posted under "commissionData". They are
 * posted again whenever the fragment is shown, and a "cashOutSuccess" event reloads everything.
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
import com.ixvorio.treasure.bean.PayMoreBean;
import com.ixvorio.treasure.commission.CommissionPayMorePresenterImpl;
import com.ixvorio.treasure.commission.Contact.CommissionPayMorePresenter;
import com.ixvorio.treasure.commission.Contact.CommissionPayMoreView;
import com.ixvorio.treasure.commission.adapter.PayMoreAdapter;

import java.util.HashMap;

import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

public class PayMoreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommissionPayMoreView, LoadMoreListener {
    @BindView(R.id.recycle_view)
    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    CommissionPayMorePresenter commissionPayMorePresenter;
    PayMoreAdapter payMoreAdapter;
    /**
     * Holds the latest inComeCount, cashOutCount and commissionRemain strings, overwritten on each
     * success.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_more, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // The int cast truncates, so 1.5 px becomes 1; at least 1 px is kept, so the divider shows
        // on every screen density.
        int spaceInPixels = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        recycleView.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#DADADA"), spaceInPixels, 0, 0));
        // Created before onRefresh at the end of initViews, which sends the first request through
        // this presenter.
        commissionPayMorePresenter = new CommissionPayMorePresenterImpl(this);
        firstSwipeRefresh(swipeRefresh, this);
        payMoreAdapter = new PayMoreAdapter();
        recycleView.setLoadMoreListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(payMoreAdapter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Index 0 first, so the following increment in onLoadingMore restarts paging on every
        // refresh.
        recycleView.setPageIndex(0);
        onLoadingMore();
    }

    private void initCommissionData(PayMoreBean bean) {

        String inComeCount = bean.getData().getTotal();
        String cashOutCount = bean.getData().getCashout();
        String commissionRemain = bean.getData().getBalance();
        hashMap.put("inComeCount", inComeCount);
        hashMap.put("cashOutCount", cashOutCount);
        hashMap.put("commissionRemain", commissionRemain);
        RxBus.getInstance().post(new RxBusEvent("commissionData", hashMap));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-post the cached totals when this tab becomes visible again
        if (hidden == false) {
            // Empty until the first successful load.
            RxBus.getInstance().post(new RxBusEvent("commissionData", hashMap));
        }
    }

    @Override
    public void onCommissionListBack(PayMoreBean payMoreBean) {
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        recycleView.reset();
        // checkLoadingDone is called only after the new page is in the adapter's list, and the
        // totals are republished after it.
        payMoreAdapter.getList().addAll(payMoreBean.getData().getList());
        recycleView.checkLoadingDone();
        initCommissionData(payMoreBean);
    }

    @Override
    public void onCommissionListFailed() {
        swipeRefresh.setRefreshing(false);
        showToastMessage("加载失败。");
        recycleView.setLoading(false);
        // Reverts the page step of the failed request, so the next load-more retries the same
        // page.
        recycleView.decrementPageIndex();
    }


    @Override
    protected void onRxBusMessageEvent(RxBusEvent rxBusMessageEvent) {
        super.onRxBusMessageEvent(rxBusMessageEvent);
        switch (rxBusMessageEvent.getKey()) {
            case "cashOutSuccess":
                // After a cash-out the list and totals are reloaded from the start, while super
                // has already seen the event.
                onRefresh();
                break;
        }

    }

    @Override
    public void onLoadingMore() {
        // Requests the page number returned by incrementPageIndex; both onRefresh and scrolling to
        // load more come through here.
        commissionPayMorePresenter.commissionList(String.valueOf(recycleView.incrementPageIndex()));
    }
}
