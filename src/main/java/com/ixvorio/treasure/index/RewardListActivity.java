/*
 * Shows a paged list of prize winners with pull-to-refresh and load-more. onCreate wires up the
 * list, adapter and presenter and starts the first load. A refresh and scrolling to the end both
 * go through onLoadingMore, which asks the presenter for the next page, and the presenter hands
 * the result back to setPrizeData. The page index kept by the list decides whether a response
 * replaces the rows or extends them.
 */
package com.ixvorio.treasure.index;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.IndexPrizeMsgBean;

import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

public class RewardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IndexContact.RewardListDataView, LoadMoreListener {
    @BindView(R.id.reward_list)
    RecycleViewFooter rewardList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    RewardAdapter rewardAdapter;
    IndexContact.RewardListDataPresenter rewardListDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_list);
        ButterKnife.bind(this);

        rewardAdapter = new RewardAdapter();
        rewardList.setAdapter(rewardAdapter);
        rewardList.setHasFixedSize(true);
        // A 0.5 dp line can truncate to 0 pixels on low-density screens (0.5 at density 1 casts to
        // 0), so the divider height is clamped to at least one pixel.
        int height = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        rewardList.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#DADADA"), height, 0, 0));
        rewardList.setLoadMoreListener(this);
        rewardList.setLayoutManager(new LinearLayoutManager(this));
        rewardListDataPresenter = new RewardListPresenter(this);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        // The spinner is turned on by hand because calling onRefresh directly does not show it the
        // way a user pull does.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showProgress(String messag) {

    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setPrizeData(IndexPrizeMsgBean indexPrizeMsgBean) {
        // Page 1 is treated as the first page of a fresh load: it ends the spinner and drops the
        // old rows before the new ones are appended.
        if (rewardList.getPageIndex() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            rewardAdapter.getDataBeanList().clear();
        }
        if (indexPrizeMsgBean != null && indexPrizeMsgBean.getData() != null)
            rewardAdapter.getDataBeanList().addAll(indexPrizeMsgBean.getData());
        rewardList.setLoading(false);
        // A null or empty response flags the list as done loading; onRefresh clears that flag
        // again.
        if (indexPrizeMsgBean == null || indexPrizeMsgBean.getData() == null || indexPrizeMsgBean.getData().size() == 0)
            rewardList.setLoadingDone(true);
        rewardList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onLoadingMore() {
        // The page number is sent as a string built from the value incrementPageIndex returns.
        rewardListDataPresenter.getPrizeData("" + rewardList.incrementPageIndex());
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 before onLoadingMore increments the index restarts paging from the
        // beginning, and clearing the done flag re-enables paging after an earlier empty response.
        rewardList.setPageIndex(0);
        rewardList.setLoadingDone(false);
        onLoadingMore();
    }
}
