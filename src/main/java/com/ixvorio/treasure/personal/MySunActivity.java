/*
 * Shows a paged list of the user's share-order entries with pull-to-refresh and load-more.
 * onRefresh resets the page index, empties the adapter's list and requests a page, while
 * onLoadingMore requests the next page. Both go through load, which fetches on an IO thread and
 * passes the result to loadBack on the main thread. The page index lives in the RecycleViewFooter
 * and is stepped back when a request fails, so the same page is asked for next time.
 */
package com.ixvorio.treasure.personal;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.shareorder.ShareOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MySunActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.lv_SunList)
    RecycleViewFooter lvSunList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    ShareOrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_sun_activity);
        ButterKnife.bind(this);
        adapter = new ShareOrderListAdapter();
        lvSunList.setLayoutManager(new LinearLayoutManager(this));
        lvSunList.setAdapter(adapter);
        lvSunList.setLoadMoreListener(this);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Calling onRefresh directly, rather than through a pull gesture, does not show the
        // spinner, so it is switched on here first.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onLoadingMore() {
        load(lvSunList.incrementPageIndex());
    }

    @Override
    public void onRefresh() {
        // The index goes back to 0 and the adapter's rows are cleared before the request, so the
        // new first page replaces the old rows instead of being appended to them.
        lvSunList.setPageIndex(0);
        adapter.getDataBeanList().clear();
        load(lvSunList.incrementPageIndex());
    }

    /**
     * Holds only the most recent page. Each response replaces it rather than adding to it.
     */
    List<ShareOrderListBean.DataBean> list = new ArrayList<>();

    /**
     * Runs on the main thread for each successful page. It first clears the loading and refreshing
     * flags. It then marks loading done when the page is null or empty, appends any rows to the
     * adapter, and finally lets the footer check whether loading is done.
     */
    final void loadBack(ShareOrderListBean sb) {
        lvSunList.setLoading(false);
        swipeRefreshLayout.setRefreshing(false);
        lvSunList.reset();
        // A null response and a page with zero rows both count as the end of the data.
        if (sb == null || sb.getData().size() == 0) {
            showSnackBar("加载完了。");
            lvSunList.setLoadingDone(true);
        }
        if (sb != null) {
            list = sb.getData();
            adapter.getDataBeanList().addAll(list);
        }
        lvSunList.checkLoadingDone();
    }

    private void load(int index) {
        UrlManager.getMyShaidanList(index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareOrderListBean>() {
                    @Override
                    public void call(ShareOrderListBean sb) {
                        loadBack(sb);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        lvSunList.setLoading(false);
                        // Stepping the index back undoes the increment made before this request,
                        // so a retry asks for the same page.
                        lvSunList.decrementPageIndex();
                        showSnackBar("加载失败");
                        e.printStackTrace();
                    }
                });
    }
}
