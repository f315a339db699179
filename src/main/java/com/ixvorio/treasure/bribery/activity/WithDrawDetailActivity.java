/*
 * Shows the member's withdrawal records as a paged list with pull-to-refresh and an empty-state
 * message. A refresh resets the page index and reuses the load-more path, which increments the
 * index and asks the presenter for that page. A successful reply appends the records and updates
 * the empty-state view. A failed reply rolls the page index back so the same page is asked for
 * again.
 */
package com.ixvorio.treasure.bribery.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.WithDrawListBean;
import com.ixvorio.treasure.bribery.Contact;
import com.ixvorio.treasure.bribery.WithDrawPresenterImpl;
import com.ixvorio.treasure.bribery.adapter.WithDrawListAdapter;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.util.DisplayHelper;

public class WithDrawDetailActivity  extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, Contact.WithDrawView,LoadMoreListener{

    @BindView(R.id.receive_view)
    RecycleViewFooter receiveView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.no_withdraw_info_layout)
    TextView noWithdrawInfoLayout;
    Contact.WithDrawPresenter withDrawPresenter;
    WithDrawListAdapter withDrawListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        firstSwipeRefresh(swipeRefresh, this);
        withDrawListAdapter = new WithDrawListAdapter();
        receiveView.setLoadMoreListener(this);
        receiveView.setLayoutManager(new LinearLayoutManager(this));
        receiveView.setAdapter(withDrawListAdapter);
        // A 0.5 dp divider converted to pixels. On a 3x screen this is 1.5, which the int cast
        // truncates to 1 px; at least 1 px is kept on every density.
        receiveView.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#DADADA"), Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f)), 0, 0));
        // The empty message stays hidden until the first reply arrives, so it does not flash
        // before any data is loaded.
        noWithdrawInfoLayout.setVisibility(View.GONE);
        withDrawPresenter = new WithDrawPresenterImpl(this);
        // The presenter is created on the line above, because onRefresh uses it straight away.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        receiveView.setPageIndex(0);
        // A refresh is just a load-more that starts again from page index 0.
        onLoadingMore();
    }

    private void showEmptyView() {
        // The adapter holds every page loaded so far, so the message shows only when nothing has
        // been loaded at all.
        if (withDrawListAdapter.getList().size() == 0) {

            noWithdrawInfoLayout.setVisibility(View.VISIBLE);
        } else {
            noWithdrawInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingMore() {
        withDrawPresenter.getWithDrawList(String.valueOf(receiveView.incrementPageIndex()));
    }
    private void hideRefreshView() {
        swipeRefresh.setRefreshing(false);
        receiveView.setLoading(false);
    }
    @Override
    public void onWithDrawListBack(WithDrawListBean withDrawListBean) {
        hideRefreshView();
        receiveView.reset();
        // No result code is checked here. Every reply that reaches this callback is appended as
        // data.
        withDrawListAdapter.getList().addAll(withDrawListBean.getData());
        receiveView.checkLoadingDone();
        showEmptyView();
    }

    @Override
    public void onWithDrawListFailed() {
        // After a failure the empty-state view is left as it was, and only the page index and the
        // indicators change.
        receiveView.decrementPageIndex();
        hideRefreshView();
    }
}
