/*
 * Lists published history one page at a time, for the id and sid read from the launching Intent.
 * The first load and pull-to-refresh reset the list's page index, then go through onLoadingMore,
 * which advances the index and asks the presenter for that page. The presenter answers through
 * publishedListBack or publishedListFailed. Both stop the spinner and the loading state; success
 * appends rows, and failure undoes the page advance.
 */
package com.ixvorio.treasure.unveiled;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.PublishedHistoryBean;

import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.ui.LoadMoreListener;

public class PublishedHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, UnveiledContact.PublishedListView, LoadMoreListener {
    @BindView(R.id.goods_list)
    RecycleViewFooter goodsList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    UnveiledContact.PublishedHistoryPresenter publishedHistoryPresenter;
    PublishedHistoryAdapter publishedHistoryAdapter;
    String id, sid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_publish_list);
        ButterKnife.bind(this);
        // Both extras are sent unchanged with every page request; a missing extra is sent as null.
        id = getIntent().getStringExtra("id");
        sid = getIntent().getStringExtra("sid");
        publishedHistoryPresenter = new PublishHistoryPresenter(this);
        publishedHistoryAdapter = new PublishedHistoryAdapter();
        int spacing = (int) DisplayHelper.getInstance().dpToPx(10.0F);
        goodsList.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#F1F1F1"), spacing, 0, 0));
        goodsList.setAdapter(publishedHistoryAdapter);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setLoadMoreListener(this);
        swipeRefresh.setColorSchemeResources(R.color.swipeColor);
        swipeRefresh.setProgressViewOffset(false, 0, 30);
        swipeRefresh.setOnRefreshListener(this);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly for the first page.
        swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        goodsList.setPageIndex(0);
        onLoadingMore();
    }

    @Override
    public void publishedListBack(PublishedHistoryBean publishedHistoryBean) {
        swipeRefresh.setRefreshing(false);
        goodsList.reset();
        goodsList.setLoading(false);
        // The || checks avoid calling size on a null response or a response without data. An empty
        // page or such a response ends paging but still refreshes the list.
        if (publishedHistoryBean == null || publishedHistoryBean.getData() == null || publishedHistoryBean.getData().size() == 0) {
            goodsList.setLoadingDone(true);
            showSnackBar("加载完了。");
        }
        if (publishedHistoryBean != null && publishedHistoryBean.getData() != null) {
            // Rows go into the adapter's live list, so each page adds to the rows loaded before
            // it.
            publishedHistoryAdapter.getList().addAll(publishedHistoryBean.getData());
        }
        goodsList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void publishedListFailed() {
        swipeRefresh.setRefreshing(false);
        goodsList.setLoading(false);
        // Undoing the increment made in onLoadingMore means the next load-more asks for the failed
        // page again.
        goodsList.decrementPageIndex();
        showSnackBar("加载失败");
    }

    @Override
    public void onLoadingMore() {
        publishedHistoryPresenter.getPublishedHistory(id, sid, String.valueOf(goodsList.incrementPageIndex()));
    }
}
