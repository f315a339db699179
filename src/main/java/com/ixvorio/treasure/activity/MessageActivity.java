/*
 * Shows the member's messages as a paged list with pull-to-refresh and load-more. onRefresh sets
 * the list's page index to 0 and then goes through onLoadingMore, which advances the index and
 * requests that page. The response is handled on the main thread: it appends rows to the adapter's
 * list, marks loading done on an empty page, or steps the index back on failure. Coming back from
 * a message's detail screen with result 188 refreshes the list.
 */
package com.ixvorio.treasure.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.MemberMessagelistBean;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.personal.PersonalFragment;

import java.util.List;

import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
  @BindView(R.id.lv_Message) RecycleViewFooter lvMessage;
  @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
  MessageAdapter adapter;
  @BindView(R.id.tv_back) ImageView tvBack;
  List<MemberMessagelistBean.DataBean> list;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_activity);
    ButterKnife.bind(this);
    initViews();
  }

  @OnClick(R.id.tv_back) public void onClick() {
    // Tells the caller that the message screen was left through its own back button.
    setResult(PersonalFragment.RESULT_CODE);
    finish();
  }

  private void initViews() {

    // A half-dp divider, cast down to whole pixels but at least 1. For example, a converted 0.75
    // casts to 0 and is raised to 1, so the line is still drawn.
    int padding = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
    swipeRefresh.setColorSchemeResources(R.color.swipeColor);
    swipeRefresh.setProgressViewOffset(false, 0, 30);
    // The spinner is shown before the first load. Each response or failure hides it.
    swipeRefresh.setRefreshing(true);
    swipeRefresh.setOnRefreshListener(this);
    adapter = new MessageAdapter();
    lvMessage.setAdapter(adapter);
    lvMessage.setLayoutManager(new LinearLayoutManager(this));
    lvMessage.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#F1F1F1"), padding, 0, 0));
    lvMessage.setLoadMoreListener(this);
    onRefresh();

  }

  /**
   * The request runs on the io scheduler. Both callbacks run on the main thread because they touch
   * the views.
   */
  private void getMemberMessagelist(int pageNum) {
    UrlManager.getMemberMessagelist(pageNum)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<MemberMessagelistBean>() {
          @Override public void call(MemberMessagelistBean memberMessagelistBean) {
            swipeRefresh.setRefreshing(false);
            lvMessage.reset();
            lvMessage.setLoading(false);

            if (!UrlManager.CODE_SUCCESS.equals(memberMessagelistBean.getCode())) {
              showSnackBar("加载失败");
              // Undoes the increment from onLoadingMore, so the next load-more asks for the same
              // page again.
              lvMessage.decrementPageIndex();
            } else {
              // A successful but empty page marks the list as fully loaded, which is how paging
              // ends.
              if (memberMessagelistBean.getData().size()==0){
                lvMessage.setLoadingDone(true);
                showSnackBar("加载完了。");
              }else {
                // Rows are appended, never replaced, so each page adds to the list the adapter
                // owns.
                adapter.getList().addAll(memberMessagelistBean.getData());
                lvMessage.refresh();
              }

            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            throwable.printStackTrace();
            // A failed request ends the loading as a failure code does, so the page is asked again.
            swipeRefresh.setRefreshing(false);
            lvMessage.setLoading(false);
            showSnackBar("加载失败");
            lvMessage.decrementPageIndex();
          }
        });
  }

  @Override public void onLoadingMore() {
    // The index is advanced before the request. Either failure path steps it back with
    // decrementPageIndex.
    getMemberMessagelist(lvMessage.incrementPageIndex());
  }

  @Override public void onRefresh() {
    lvMessage.setPageIndex(0);
    onLoadingMore();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Switches on resultCode rather than requestCode. 188 is what MessageInfoActivity returns from
    // its back button.
    switch (resultCode) {
      case 188:
        onRefresh();
        break;
    }
  }
}
