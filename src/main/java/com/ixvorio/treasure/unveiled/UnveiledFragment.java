/*
 * Shows a two-column grid of unveiled goods with pull-to-refresh and load-more paging.
 * onCreateView binds the views, sets up the adapter and grid, creates the presenter and starts a
 * first refresh. Each page request goes through the presenter, which answers with unveiledListBack
 * or unveiledListFailed. The page counter lives in goodsList: a refresh sets it to 0 before
 * getNextPage increments it, and a failure decrements it again.
 */
package com.ixvorio.treasure.unveiled;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.UnveiledGoodsBean;
import com.ixvorio.treasure.net.UrlManager;

import miverix.util.DisplayHelper;
import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

public class UnveiledFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, UnveiledContact.UnveiledListView, LoadMoreListener {
    View rootView;
    @BindView(R.id.goods_list)
    RecycleViewFooter goodsList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;


    UnveliedListAdapter unveliedListAdapter;

    UnveiledContact.UnveiledPresenter unveiledPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is removed from the container before a new one is
        // inflated and replaces it.
        if (rootView != null) {
            container.removeView(rootView);
        }
        rootView = inflater.inflate(R.layout.fragment_unvelied_layout, null);
        ButterKnife.bind(this, rootView);
        int divider = (int) DisplayHelper.getInstance().dpToPx(1.0F);
        // The divider is 1 dp converted to pixels, so its thickness matches across screen
        // densities.
        goodsList.addItemDecoration(new RecyclerViewItemDecoration(2, Color.parseColor("#DADADA"), divider, 0, 0));

        unveliedListAdapter = new UnveliedListAdapter();
        unveliedListAdapter.setRecycleViewFooter(goodsList);

        goodsList.setAdapter(unveliedListAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        goodsList.setLayoutManager(layoutManager);
        goodsList.setLoadMoreListener(this);

        // The presenter must exist before onRefresh runs below, because getNextPage calls it.
        unveiledPresenter = new UnveiledPresenterImpl(this);
        swipeRefresh.setColorSchemeResources(R.color.swipeColor);
        swipeRefresh.setProgressViewOffset(false, 0, 30);

        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly to load the first page.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(this);
        onRefresh();

        return rootView;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    private void getNextPage() {
        Integer pageIndex = goodsList.incrementPageIndex();
        unveiledPresenter.getUnveiledList(String.valueOf(pageIndex));
    }

    @Override
    public void unveiledListBack(UnveiledGoodsBean unveiledGoodsBean) {
        // Both loading states are cleared before the code check, so they are also reset when the
        // server returns an error code.
        swipeRefresh.setRefreshing(false);
        goodsList.setLoading(false);

        // A code other than success goes down the failure path, which also rolls the page counter
        // back.
        if (!UrlManager.CODE_SUCCESS.equals(unveiledGoodsBean.getCode())) {
            unveiledListFailed();
            return;
        }
        goodsList.reset();

        // An empty page marks paging as finished and tells the user loading is complete.
        if (unveiledGoodsBean.getData().size() == 0) {
            goodsList.setLoadingDone(true);
            goodsList.getAdapter().notifyDataSetChanged();
            showSnackBar("加载完毕");
        } else {
            unveliedListAdapter.getIndexGoodsBeanList().addAll(unveiledGoodsBean.getData());
            // Page 1 redraws the whole list; on later pages checkLoadingDone is called instead.
            if (goodsList.getPageIndex() == 1) {
                goodsList.getAdapter().notifyDataSetChanged();
            } else {
                goodsList.checkLoadingDone();
            }
        }
    }

    @Override
    public void unveiledListFailed() {
        swipeRefresh.setRefreshing(false);
        goodsList.setLoading(false);
        showSnackBar("加载失败");
        // Undoing the increment makes the next load-more or retry ask for the same page again.
        goodsList.decrementPageIndex();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unveliedListAdapter.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 means the increment in getNextPage starts counting again from the
        // beginning.
        goodsList.setPageIndex(0);
        getNextPage();
    }

    @Override
    public void onLoadingMore() {
        getNextPage();
    }
}
