/*
 * Shows a paged list of share orders with pull-to-refresh and load-more. onCreate wires the list,
 * adapter, refresh layout and presenter, then starts a first load. Each load passes the presenter
 * the value that the list's incrementPageIndex returns, as a string. The presenter answers through
 * shareOrderListBack or shareOrderListFailed. Both stop the spinners; the first appends the page
 * to the adapter's list and the second steps the page index back.
 */
package com.ixvorio.treasure.shareorder;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.index.IndexContact;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;

public class ShareOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IndexContact.ShareOrderListView, LoadMoreListener {
    @BindView(R.id.share_order_list)
    RecycleViewFooter shareOrderList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    ShareOrderListAdapter shareOrderListAdapter;
    IndexContact.ShareOrderListPresenter shareOrderListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_order);
        ButterKnife.bind(this);
        shareOrderListAdapter = new ShareOrderListAdapter();
        shareOrderList.setLayoutManager(new LinearLayoutManager(this));
        shareOrderList.setAdapter(shareOrderListAdapter);
        shareOrderList.setLoadMoreListener(ShareOrderActivity.this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The presenter must exist before the onRefresh call below, which reaches it through
        // onLoadingMore.
        shareOrderListPresenter = new ShareOrderListPresenterImpl(this);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        // setRefreshing shows the spinner but does not invoke onRefresh, so the first load is
        // started by the direct call that follows.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Refresh resets the page index to zero and empties the adapter's list, so the following
        // incrementPageIndex call counts from zero again.
        shareOrderList.setPageIndex(0);
        shareOrderListAdapter.getDataBeanList().clear();
        onLoadingMore();
    }

    @Override
    public void shareOrderListBack(ShareOrderListBean Bean) {
        swipeRefreshLayout.setRefreshing(false);
        shareOrderList.setLoading(false);
        shareOrderList.reset();
        // Null or empty data marks loading as done; null data also skips the addAll below.
        if (Bean.getData() == null || Bean.getData().size() == 0) {
            shareOrderList.setLoadingDone(true);
        }
        if (Bean.getData() != null) {
            shareOrderListAdapter.getDataBeanList().addAll(Bean.getData());
        }
        shareOrderList.checkLoadingDone();
    }

    @Override
    public void shareOrderListFailed() {
        swipeRefreshLayout.setRefreshing(false);
        shareOrderList.setLoading(false);
        // Undoes the increment made in onLoadingMore, so a retry passes the same page value again.
        shareOrderList.decrementPageIndex();
        showSnackBar("加载失败。");
    }

    @Override
    public void onLoadingMore() {
        shareOrderListPresenter.shareOrderList(shareOrderList.incrementPageIndex() + "");
    }

}
