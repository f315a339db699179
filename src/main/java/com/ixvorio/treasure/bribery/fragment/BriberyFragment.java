/*
 * Shows a paged list of bribery money records for one use type read from the fragment arguments,
 * with pull-to-refresh and load-more. onRefresh and onLoadingMore both ask the presenter for a
 * page numbered by the list's page index. The presenter answers through onBriberyListBack or
 * onBriberyListFailed, which stop the loading indicators, append any results and toggle the
 * empty-state view. The presenter must exist before the first onRefresh, and initViews creates it
 * before making that call.
 */
package com.ixvorio.treasure.bribery.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.BriberyMoneyBean;
import com.ixvorio.treasure.bribery.BriberyPresenterImpl;
import com.ixvorio.treasure.bribery.Contact.BriberyPresenter;
import com.ixvorio.treasure.bribery.Contact.BriberyView;
import com.ixvorio.treasure.bribery.adapter.BriberyMoneyListAdapter;
import com.ixvorio.treasure.net.UrlManager;

import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;

public class BriberyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BriberyView, LoadMoreListener {

    View rootView;
    @BindView(R.id.recycle_view)
    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.no_bribery_info_layout)
    View noBriberyInfoView;

    BriberyMoneyListAdapter briberyMoneyListAdapter;
    BriberyPresenter briberyPresenter;
    String  useType;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // If a view from an earlier onCreateView exists, it is detached from the container before
        // a new one is inflated.
        if (rootView != null) {
            container.removeView(rootView);
        }

        rootView = inflater.inflate(R.layout.fragment_bribery_list, null);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {
        noBriberyInfoView.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        // The arguments must hold a useType string that parses as an integer, or Integer.valueOf
        // below throws NumberFormatException.
        useType =bundle.getString("useType");

        briberyMoneyListAdapter = new BriberyMoneyListAdapter(Integer.valueOf(useType));
        recycleView.setLoadMoreListener(this);
        recycleView.setAdapter(briberyMoneyListAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        briberyPresenter=new BriberyPresenterImpl(this);
        firstSwipeRefresh(swipeRefresh, this);
        onRefresh();
    }

    @Override
    public void onBriberyListBack(BriberyMoneyBean bean) {

        hideRefresh();
        // On a non-success code only the server message is shown, and the list is left unchanged.
        if(!bean.getCode().equals(UrlManager.CODE_SUCCESS)){
            showToastMessage(bean.getMsg());
        }else{
            // An empty page means there is nothing more to fetch, so loading is marked done.
            if(bean.getData().size()==0){
                recycleView.setLoadingDone(true);
            }
            briberyMoneyListAdapter.getList().addAll(bean.getData());
            recycleView.checkLoadingDone();

        }
        showEmptyBriberyView();
    }
    private void hideRefresh() {
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        recycleView.reset();
    }

    private void showEmptyBriberyView() {
        if (briberyMoneyListAdapter.getList().size() == 0) {
            noBriberyInfoView.setVisibility(View.VISIBLE);
        } else {
            noBriberyInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBriberyListFailed() {
        hideRefresh();
        showEmptyBriberyView();
        showToastMessage("加载失败");
        // Steps the page index back, so the next load-more asks again for the page that failed.
        recycleView.decrementPageIndex();
    }

    @Override
    public void onRefresh() {
        // The index is reset to 0 and then incremented, and the value that incrementPageIndex
        // returns becomes the page number sent.
        recycleView.setPageIndex(0);
        briberyPresenter.getBriberyList(useType,String.valueOf(recycleView.incrementPageIndex()),null);

    }

    @Override
    public void onLoadingMore() {
        briberyPresenter.getBriberyList(useType,String.valueOf(recycleView.incrementPageIndex()),null);

    }
}
