/*
 * Shows one type of the member's treasure records as a paged list with pull-to-refresh and
 * load-more. The list type comes from the fragment arguments. initViews wires the views and the
 * presenter and starts the first load. onRefresh and onLoadingMore both go through loadNextPage,
 * which asks the presenter for a page. The presenter answers through onPersonalTreasureListBack or
 * onPersonalTreasureListFailed. RxBus events and activity results trigger a refresh.
 */
package com.ixvorio.treasure.treasure;

import android.content.Intent;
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
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.personal.PersonalContact;
import com.ixvorio.treasure.personal.PersonalFragmentPresentImpl;

import java.util.HashMap;

import miverix.util.DisplayHelper;
import miverix.util.RxBusEvent;
import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

public class MineTreasureListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        PersonalContact.PersonalTreasureListView, LoadMoreListener {
    @BindView(R.id.recycle_view)
    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    MyTreasureListAdapter myTreasureListAdapter;
    PersonalContact.PersonalFragmentPresenter personalFragmentPresenter;
    String type, memberId;
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle; type later drives both the adapter and every list request,
        // and the clearCountDown filter compares against it.
        type = getArguments().getString("type");
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent busMessage) {
        super.onRxBusMessageEvent(busMessage);
        switch (busMessage.getEvent()) {
            case "ReceiveSuccess":
                onRefresh();
                break;
            case "clearCountDown":
                // 其他类型的列表清除倒计时时刷新
                HashMap<String, Object> map = busMessage.getParams();
                // type comes first in the comparison, so a missing "type" param counts as a
                // different list and still refreshes; only the list whose type matches the event
                // skips the reload.
                if (!type.equals(map.get("type"))){
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A rootView kept from an earlier view creation is detached from the container before a
        // fresh one replaces it.
        if (rootView != null) {
            container.removeView(rootView);
        }
        rootView = inflater.inflate(R.layout.fragment_mytreasure_list, null);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {

        myTreasureListAdapter = new MyTreasureListAdapter(type);
        myTreasureListAdapter.setRecycleViewFooter(recycleView);
        // Keeps the divider at least one pixel; for example, at density 1.0, 0.5dp gives 0.5,
        // which casts to 0 and is raised to 1.
        int dp_05 = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        recycleView.addItemDecoration(new RecyclerViewItemDecoration(0,
                Color.parseColor("#DADADA"), dp_05, 0, 0));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setLoadMoreListener(this);
        recycleView.setAdapter(myTreasureListAdapter);
        swipeRefresh.setColorSchemeResources(R.color.swipeColor);
        swipeRefresh.setProgressViewOffset(false, 0, 50);
        swipeRefresh.setOnRefreshListener(this);
        // Shows the spinner straight away because onRefresh below starts a request; the success
        // and failure callbacks both turn it off.
        swipeRefresh.setRefreshing(true);
        // The presenter must exist before onRefresh runs, because loadNextPage calls it directly.
        personalFragmentPresenter = new PersonalFragmentPresentImpl(this);
        // 刷新
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 before loadNextPage makes a refresh ask for the first page through the
        // same path that load-more uses.
        recycleView.setPageIndex(0);
        loadNextPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returned activity, whatever the request or result code.
        onRefresh();

    }

    private void loadNextPage() {
        // The page index goes to the presenter as a string built from the list's incremented
        // counter.
        personalFragmentPresenter.getPersonalTreasureList(memberId, type,
                "" + recycleView.incrementPageIndex());
    }

    @Override
    public void onPersonalTreasureListBack(PersonalTreasureBean dataBean) {
        swipeRefresh.setRefreshing(false);
        recycleView.reset();
        recycleView.setLoading(false);
        // An empty page marks the list as fully loaded, so load-more stops asking for more.
        if (dataBean.getData().size() == 0) {
            recycleView.setLoadingDone(true);
        }
        // New rows are appended to the adapter's list before checkLoadingDone updates the footer
        // state.
        myTreasureListAdapter.getDataBeanList().addAll(dataBean.getData());
        recycleView.checkLoadingDone();
    }

    @Override
    public void onPersonalTreasureListFailed() {
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        // Steps back the index, so the next load-more asks for the failed page again.
        recycleView.decrementPageIndex();
        showSnackBar("加载失败");
    }

    @Override
    public void onLoadingMore() {
        loadNextPage();
    }

}
