/*
 * Shows one member's prize list in a paged RecyclerView with pull-to-refresh. onCreateView wires
 * the adapter, the load-more listener and the presenter, then starts the first request. onRefresh
 * resets the page index, and onLoadingMore asks the presenter for the next page. The presenter
 * answers through onPersonalRewardListBack or onPersonalRewardListFailed, which stop the spinners
 * and then either roll the page index back or append rows to the adapter's list.
 */
package com.ixvorio.treasure.personal;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.net.UrlManager;

import miverix.util.DisplayHelper;
import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;

/**
 * 描述：个人的中奖列表
 */

public class PersonalRewardFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        PersonalContact.PersonalRewardListView, LoadMoreListener {

    @BindView(R.id.recycle_view)      RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)  SwipeRefreshLayout swipeRefreshLayout;

    String   memberId;
    View rootView;
    PersonalRewardListAdapter rewardListAdapter;

    PersonalContact.PersonalFragmentRewardPresenter rewardPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A root view left from an earlier call is removed from container before a freshly
        // inflated one replaces it.
        if (rootView != null) {
            container.removeView(rootView);
        }
        rootView = inflater.inflate(R.layout.fragment_personal_reward_list, null);
        ButterKnife.bind(this, rootView);
        // The arguments must hold a "memberId" string; it is read once here and sent with every
        // page request.
        memberId = (String) getArguments().get("memberId");
        rewardListAdapter = new PersonalRewardListAdapter();
        recycleView.setAdapter(rewardListAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setLoadMoreListener(this);
        int pad = (int) DisplayHelper.getInstance().dpToPx(10.0F);

        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is switched on in code because the first load is started by the onRefresh
        // call below, not by a pull gesture.
        swipeRefreshLayout.setRefreshing(true);


        // The presenter takes this fragment as its view, so it must exist before onRefresh sends
        // the first request.
        rewardPresenter = new PersonalRewardListPresenterImpl(this);

        onRefresh();

        return rootView;
    }


    @Override
    public void onRefresh() {
        // The index is reset here and then incremented in onLoadingMore before sending, so a
        // refresh always requests the page that follows index 0.
        recycleView.setPageIndex(0);
        onLoadingMore();
    }

    @Override
    public void onPersonalRewardListBack(PersonalRewardListBean personalRewardListBean) {
        swipeRefreshLayout.setRefreshing(false);
        recycleView.setLoading(false);
        recycleView.reset();
        // A non-success code undoes the increment made in onLoadingMore, so the next load asks for
        // the same page again. An empty data list marks the list as done.
        if (!UrlManager.CODE_SUCCESS.equals(personalRewardListBean.getCode())){
            recycleView.decrementPageIndex();  //请求失败直接减少请求的index
        }else if (personalRewardListBean.getData().size() == 0){
            recycleView.setLoadingDone(true);
            showSnackBar("加载完毕");
        }else {
            // Rows go into the same list that getItemCount and onBindViewHolder read, so they are
            // added after the rows already loaded.
            rewardListAdapter.getDataBeanList().addAll(personalRewardListBean.getData());
            recycleView.checkLoadingDone();
        }

    }

    @Override
    public void onPersonalRewardListFailed() {
        swipeRefreshLayout.setRefreshing(false);
        showSnackBar("加载失败");
        recycleView.setLoading(false);
        recycleView.decrementPageIndex();  //请求失败直接减少请求的index
    }

    @Override
    public void onLoadingMore() {
        // The incremented page index is sent as the second argument, which the presenter names
        // pagesize.
        rewardPresenter.getPersonalRewardList(memberId,String.valueOf(recycleView.incrementPageIndex()));
    }
}
