/*
 * Shows the goods of one category as a paged list with pull-to-refresh and load-more. The
 * category, sort and title come from the launching Intent. Each page request goes through the
 * presenter, whose model calls back onClassGoodsListBack on the main thread, where rows are
 * appended and the loading state is updated. The footer list view owns the page counter, which
 * both paging paths advance.
 */
package com.ixvorio.treasure.classification;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.IndexGoodsBean;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.util.DisplayHelper;

public class ClassGoodsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        ClassificationContact.ClassGoodsListView, LoadMoreListener {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.class_goods_list)
    RecycleViewFooter classGoodsList;
    String catDir;
    int catId;
    int sort;
    ClassificationContact.ClassListPresenter classListPresenter;
    SwipeRefreshLayout swipeRefreshLayout;
    ClassGoodsListAdapter adapter;
    String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_goods_list);
        ButterKnife.bind(this);
        // Must run before the title is set and before the first request, which reads catDir, catId
        // and sort.
        getIntentParams();
        centerTitle.setText(title);
        classListPresenter = new ClassListPresenterImpl(this);
        adapter = new ClassGoodsListAdapter();
        classGoodsList.setAdapter(adapter);
        classGoodsList.setLayoutManager(new LinearLayoutManager(this));
        // The int cast truncates, so a 0.5 dp value that converts to under one pixel gives a
        // 0-pixel divider.
        int dividerHeight = (int) DisplayHelper.getInstance().dpToPx(.5f);
        classGoodsList.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#DADADA"), dividerHeight, 0, 0));
        classGoodsList.setLoadMoreListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        // Shows the spinner for the initial load triggered at the end of onCreate.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        onLoadingMore();
    }

    /**
     * Every value is sent as a string, and incrementPageIndex advances the list's counter as part
     * of building each request.
     */
    private void getNextPageData() {
        classListPresenter.getGoodsListData(catDir, "" + catId, "" + sort
                , "" + classGoodsList.incrementPageIndex());

    }

    private void getIntentParams(){
        catDir = getIntent().getStringExtra("catDir");
        catId =  getIntent().getIntExtra("catId" ,0);
        sort = getIntent().getIntExtra("sort", 0);
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void onClassGoodsListBack(IndexGoodsBean classGoodsListBean) {
        classGoodsList.setLoading(false);
        classGoodsList.reset();
        // A null response, missing data or an empty page marks loading done, so no more pages are
        // requested; otherwise the rows are appended to the adapter's own list.
        if (classGoodsListBean == null || classGoodsListBean.getData() == null || classGoodsListBean.getData().size() == 0) {
            classGoodsList.setLoadingDone(true);
        } else {
            adapter.getDataBeanList().addAll(classGoodsListBean.getData());
        }
        swipeRefreshLayout.setRefreshing(false);
        classGoodsList.checkLoadingDone();
    }

    @Override
    public void onLoadingMore() {
        getNextPageData();
    }

    @Override
    public void onRefresh() {
        // Resets the page counter before requesting, so the refresh fetches from the start again.
        classGoodsList.setPageIndex(0);
        getNextPageData();
    }
}
