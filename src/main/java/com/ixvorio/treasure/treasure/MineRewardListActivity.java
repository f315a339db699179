/*
 * Lists the user's rewards in pages, with pull-to-refresh and load-more. A refresh sets the page
 * index to 0 and goes through onLoadingMore, which advances the index and asks the presenter for
 * that page. The result callback stops the spinners and then appends rows, marks loading as done,
 * or rolls the page index back. Results from started screens and a "shareOrderSuccess" bus event
 * also trigger a reload.
 */
package com.ixvorio.treasure.treasure;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.personal.PersonalContact;
import com.ixvorio.treasure.personal.PersonalRewardListPresenterImpl;

import miverix.util.DisplayHelper;
import miverix.util.RxBusEvent;
import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

public class MineRewardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, PersonalContact.PersonalRewardListView, LoadMoreListener {

    @BindView(R.id.recycle_view)
    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    MineRewardListAdapter rewardListAdapter;

    PersonalContact.PersonalFragmentRewardPresenter rewardPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_reward_list);
        ButterKnife.bind(this);

        rewardPresenter = new PersonalRewardListPresenterImpl(this);

        initViews();

    }

    private void initViews() {
        // The divider is at least one pixel high: at density 1.0, 0.5 dp converts to 0.5,
        // truncates to 0, and max raises it to 1.
        int bottom = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        rewardListAdapter = new MineRewardListAdapter();

        recycleView.setAdapter(rewardListAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#F1F1F1"), bottom, 0, 0));
        recycleView.setLoadMoreListener(this);

        swipeRefresh.setColorSchemeResources(R.color.swipeColor);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setProgressViewOffset(false, 0, 30);
        swipeRefresh.setRefreshing(true);

        onRefresh();
    }

    @Override
    public void onLoadingMore() {
        // The page sent is the value returned by the increment, turned into text; the first
        // argument is always null here.
        rewardPresenter.getPersonalRewardList(null, String.valueOf(recycleView.incrementPageIndex()));
    }

    @Override
    public void onRefresh() {
        // Refresh reuses the load-more path instead of calling the presenter itself, so both
        // follow the same page bookkeeping.
        recycleView.setPageIndex(0);
        onLoadingMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload when a started screen reports back with its matching result code (3 or 4)
        if (((requestCode == MineRewardListAdapter.REQUEST_CODE_PRIZE) && (resultCode == 3))
                || ((requestCode == MineRewardListAdapter.REQUEST_CODE_SHARE) && (resultCode == 4))) {
            onRefresh();
        }

    }

    @Override
    public void onPersonalRewardListBack(PersonalRewardListBean rewardListBean) {
        swipeRefresh.setRefreshing(false);
        recycleView.reset();
        recycleView.setLoading(false);
        // A non-success code undoes the increment made in onLoadingMore, so the next load asks for
        // the same page again.
        if (!UrlManager.CODE_SUCCESS.equals(rewardListBean.getCode())) {
            showSnackBar("加载失败");
            recycleView.decrementPageIndex();
        } else if (rewardListBean.getData().size() == 0) {
            recycleView.setLoadingDone(true);
        } else {
            rewardListAdapter.getDataBeanList().addAll(rewardListBean.getData());

            recycleView.checkLoadingDone();
        }
    }

    @Override
    public void onPersonalRewardListFailed() {
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        // A network failure rolls the page back the same way a failed code does, so a retry
        // reloads that page.
        recycleView.decrementPageIndex();
        showSnackBar("加载失败");

    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent rxBusEvent) {
        super.onRxBusMessageEvent(rxBusEvent);
        // Only the "shareOrderSuccess" tag is handled here; any other tag gets no handling beyond
        // the base class.
        switch (rxBusEvent.getTag()) {
            case "shareOrderSuccess":
                onRefresh();
                break;
        }
    }

}
