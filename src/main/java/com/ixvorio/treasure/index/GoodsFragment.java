/*
 * Shows one tab of goods as a two-column grid that loads page by page, with the goods type taken
 * from the fragment's "type" argument. onCreateView builds the list and presenter and starts a
 * refresh. onRefresh resets the page index and calls nextPage, which asks the presenter for a
 * page. The presenter answers through goodsListDataBack, which appends the items and posts
 * "refreshSuccess" so the parent screen stops its refresh spinner.
 */
package com.ixvorio.treasure.index;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.IndexGoodsBean;

import java.util.List;

import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

public class GoodsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IndexContact.IndexGoodsFragmentView, LoadMoreListener {
    View rootView;
    IndexContact.IndexGoodsListPresenter indexGoodsListPresenter;
    RecycleViewFooter recyclerView;
    IndexGoodsAdapter goodsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view left from an earlier onCreateView call is detached from the container before a
        // new one is inflated.
        if (rootView != null) {
            container.removeView(rootView);
        }
        rootView = inflater.inflate(R.layout.listview_goods_list, container, false);
        // The presenter gets this fragment as its view, so results come back through
        // goodsListDataBack.
        indexGoodsListPresenter = new IndexGoodsListPresenterImpl(this);
        recyclerView = (RecycleViewFooter) rootView.findViewById(R.id.goods_list);
        goodsAdapter = new IndexGoodsAdapter(getContext());
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Scrolling to the footer calls onLoadingMore, which requests the next page.
        recyclerView.setLoadMoreListener(this);
        int divider = (int) DisplayHelper.getInstance().dpToPx(1.0F);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(2, Color.parseColor("#DADADA"), divider, 0, 0));
        refreshLoad();
        return rootView;
    }


    private void refreshLoad() {
        this.onRefresh();
    }

    @Override
    public void onRefresh() {
        // The page index is reset to 0 before nextPage, so a refresh counts pages again from the
        // start instead of continuing after the last page loaded.
        recyclerView.setPageIndex(0);
        nextPage();
    }

    private void nextPage() {
        // The "type" argument is zero-based and is sent plus one, so 0 becomes "1". Type 3 becomes
        // "4", which is sent as catId "3" with an empty sort instead.
        String type = String.valueOf(getArguments().getInt("type") + 1);
        if ("4".equals(type)) {
            indexGoodsListPresenter.getGoodsListData("", "3", "", String.valueOf(recyclerView.incrementPageIndex()));
        } else {
            indexGoodsListPresenter.getGoodsListData("", "", type, String.valueOf(recyclerView.incrementPageIndex()));
        }

    }

    @Override
    public void goodsListDataBack(List<IndexGoodsBean.DataBean> dataBeanList) {
        // This is posted before the result is checked, so the parent's spinner stops for empty
        // pages too.
        RxBus.getInstance().post(new RxBusEvent("refreshSuccess"));
        recyclerView.setLoading(false);
        recyclerView.reset();
        // A null or empty page flags the list as having no more pages. Otherwise the items are
        // appended to the adapter's existing list.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            goodsAdapter.getIndexGoodsBeanList().addAll(dataBeanList);
        } else {
            recyclerView.setLoadingDone(true);
        }
        recyclerView.checkLoadingDone();
    }


    @Override
    public void onLoadingMore() {
        nextPage();
    }


    @Override
    protected void onRxBusMessageEvent(RxBusEvent rxEvent) {
        super.onRxBusMessageEvent(rxEvent);
        switch (rxEvent.getKey()) {
            // Only a fragment that is currently visible reloads after a purchase; hidden tabs keep
            // their current data.
            case "BuyGoods": {
                if (isVisible()) {
                    onRefresh();
                }
            }
        }
    }


}
