/*
 * Shows a two-column grid of goods that loads page by page, with pull-to-refresh. onRefresh resets
 * the page index to zero and goes through onLoadingMore, which asks the presenter for the page
 * given by incrementPageIndex. The presenter answers through goodsListDataBack, which adds the
 * items to the adapter's list and updates the list's loading flags. A refresh starts as soon as
 * the activity is created.
 */
package com.ixvorio.treasure.treasure;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.index.IndexGoodsAdapter;
import com.ixvorio.treasure.treasure.TreasureContact.TreasureListActivity;
import com.ixvorio.treasure.treasure.TreasureContact.TreasureListPresenter;

import java.util.List;

import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

public class FindTreasureActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener ,TreasureListActivity, LoadMoreListener{

    @BindView(R.id.treasure_list)
    RecycleViewFooter treasureList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    IndexGoodsAdapter indexGoodsAdapter;
    TreasureListPresenter treasureListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_treasure);
        ButterKnife.bind(this);

        indexGoodsAdapter = new IndexGoodsAdapter(this);
        treasureList.setAdapter(indexGoodsAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        treasureList.setLayoutManager(gridLayoutManager);
        // One dp is converted to whole pixels for the divider width. For example, a scale of 3
        // gives 3 px, and 1.5 is cut down to 1.
        int dp = (int) DisplayHelper.getInstance().dpToPx(1.0F);
        // The first argument, 2, matches the grid's two columns.
        treasureList.addItemDecoration(new RecyclerViewItemDecoration(2, Color.parseColor("#DADADA"), dp,0,0));
        treasureListPresenter = new TreasurePresenterImpl(this);
        treasureList.setLoadMoreListener(this);

        swipeRefresh.setColorSchemeResources(R.color.swipeColor);
        swipeRefresh.setProgressViewOffset(false, 0,30);
        // The spinner is turned on by hand because calling onRefresh directly does not show it.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(this);

        // The first page is requested only after the presenter and load-more listener are set,
        // because onLoadingMore uses the presenter.
        onRefresh();
    }

    @Override
    public void goodsListDataBack(List<IndexGoodsBean.DataBean> dataBeen) {
        swipeRefresh.setRefreshing(false);
        treasureList.reset();
        // A null or empty page marks loading as done.
        if(dataBeen == null || dataBeen.size() == 0){
            treasureList.setLoadingDone(true);
        }
        treasureList.setLoading(false);
        if (dataBeen != null) {
            // New items are appended to the adapter's existing list rather than replacing it.
            indexGoodsAdapter.getIndexGoodsBeanList().addAll(dataBeen);
        }
        treasureList.checkLoadingDone();
    }

    @Override
    public void onLoadingMore() {
        // The first three arguments are left empty. The page index is turned into a string by
        // joining it to "".
        treasureListPresenter.getGoodsListData("","","","" +treasureList.incrementPageIndex());
    }

    @Override
    public void onRefresh() {
        // Setting the index to zero lets onLoadingMore request pages again from the start.
        treasureList.setPageIndex(0);
        onLoadingMore();
    }
}
