/*
 * Shows a member's treasure list in a paged RecyclerView with pull-to-refresh, using
 * PersonalContact.PersonalFragmentPresenter. onCreateView wires the adapter and the presenter and
 * starts loading. onRefresh and onLoadingMore both request a page with the fixed second argument
 * "1" and the incremented page index. The result arrives in onPersonalTreasureListBack, which
 * adjusts the page index, marks the end when there is no data and appends rows. A failure arrives
 * in onPersonalTreasureListFailed, which rolls the index back.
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
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.ui.CountDownTextView;

import miverix.util.DisplayHelper;
import miverix.fragment.BaseFragment;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;

public class PersonalTreasureFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        PersonalContact.PersonalTreasureListView,LoadMoreListener {

    @BindView(R.id.recycle_view)    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    String   memberId;
    View rootView;
    PersonalTreasureListAdapter personalTreasureListAdapter;
    PersonalContact.PersonalFragmentPresenter personalFragmentPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) {
            container.removeView(rootView);
        }
        rootView = inflater.inflate(R.layout.fragment_personal_treasure_list, null);
        ButterKnife.bind(this, rootView);
        // The arguments must hold a "memberId" string; it is read once here and used in every
        // request.
        memberId = (String) getArguments().get("memberId");
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        personalTreasureListAdapter = new PersonalTreasureListAdapter();
        recycleView.setAdapter(personalTreasureListAdapter);
        recycleView.setLoadMoreListener(this);
        int pad = (int) DisplayHelper.getInstance().dpToPx(10.0F);

        // The presenter must exist before onRefresh runs at the end of this method, because it
        // sends the first request.
        personalFragmentPresenter = new PersonalFragmentPresentImpl(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        swipeRefreshLayout.setRefreshing(true);

        onRefresh();
        return rootView;
    }

    @Override
    public void onRefresh() {
        recycleView.setPageIndex(0);   //先设置置index 默认先 加载
        // Reset followed by increment means a refresh always asks for the page after index 0,
        // whatever page was loaded last.
        personalFragmentPresenter.getPersonalTreasureList(memberId,"1",String.valueOf(recycleView.incrementPageIndex()));

    }

    @Override
    public void onDestroy() {
        // The static cleanup on CountDownTextView runs before the fragment's own teardown.
        CountDownTextView.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onLoadingMore() {
        personalFragmentPresenter.getPersonalTreasureList(memberId,"1",String.valueOf(recycleView.incrementPageIndex()));
    }

    @Override
    public void onPersonalTreasureListBack(PersonalTreasureBean personalTreasureBean) {
        // The index is rolled back only for a response with a non-success code. A null bean skips
        // this step and falls into the end-of-list branch below.
        if (personalTreasureBean != null && !UrlManager.CODE_SUCCESS.equals(personalTreasureBean.getCode())) {
            recycleView.decrementPageIndex();
        }
        // A null bean, null data and an empty list all count as the end. For example, a failed
        // code with no data both rolls the index back and shows the done message.
        if (personalTreasureBean == null || personalTreasureBean.getData() == null || personalTreasureBean.getData().size() == 0) {
        //如果是0 就算成功 一样显示结束时的效果
        recycleView.setLoadingDone(true);
        showSnackBar("加载完毕");
    }
        recycleView.reset();
        recycleView.setLoading(false);
        swipeRefreshLayout.setRefreshing(false);
        // Any non-null data is appended whatever the code was, after the spinners and the loading
        // flag have been cleared.
        if (personalTreasureBean != null && personalTreasureBean.getData() != null) {
            personalTreasureListAdapter.getDataBeanList().addAll(personalTreasureBean.getData());
        }

        recycleView.checkLoadingDone();
    }

    @Override
    public void onPersonalTreasureListFailed() {
        showSnackBar("加载失败");
        swipeRefreshLayout.setRefreshing(false);
        recycleView.decrementPageIndex();  //请求失败直接减少请求的index
    }

}
