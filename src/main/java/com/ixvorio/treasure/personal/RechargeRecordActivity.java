/*
 * Shows the account's recharge records as a paged list with pull-to-refresh and load-more. Both
 * triggers end in getAccount, which gets its page number from the list view's page index:
 * onRefresh sets that index to 0 before calling onLoadingMore, and onLoadingMore passes whatever
 * incrementPageIndex returns. getAccount fetches the page on an IO thread and handles the result
 * on the main thread. On success it appends the records to the adapter's list, or flags loading as
 * done when the page is empty. On failure it calls decrementPageIndex to undo the increment made
 * before the request.
 */
package com.ixvorio.treasure.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.GetAccountListBean;
import com.ixvorio.treasure.net.UrlManager;

import java.util.List;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.util.DisplayHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RechargeRecordActivity extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
  @BindView(R.id.lv_RechargeRecord) RecycleViewFooter lvRechargeRecord;
  @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

  RechargeRecordAdapter adapter;
  List<GetAccountListBean.DataBean> list;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.recharge_record_activity);
    ButterKnife.bind(this);
    initViews();
  }

  private void initViews() {
    // 0.5dp truncated to int gives 1 px at density 2.0 but 0 px at density 1.5, so at least 1 px
    // is kept.
    final int dividerHeight = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
    swipeRefresh.setColorSchemeResources(R.color.swipeColor);
    swipeRefresh.setProgressViewOffset(false, 0, 30);
    // The spinner is switched on by hand because onRefresh is called directly below, not through a
    // swipe gesture.
    swipeRefresh.setRefreshing(true);
    swipeRefresh.setOnRefreshListener(this);

    adapter=new RechargeRecordAdapter();
    lvRechargeRecord.setAdapter(adapter);
    lvRechargeRecord.setLayoutManager(new LinearLayoutManager(this));
    lvRechargeRecord.addItemDecoration(
        new RecyclerViewItemDecoration(
            0, Color.parseColor("#F1F1F1"), dividerHeight, 0, 0));
    lvRechargeRecord.setLoadMoreListener(this);
    // Starts the first load without a swipe; the result callbacks turn the spinner off again.
    onRefresh();
  }

  private void getAccount(int pageIndex) {
    // The request runs on the IO scheduler, and both callbacks run on the main thread, where the
    // views may be touched.
    UrlManager.getAccountList(pageIndex).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<GetAccountListBean>() {
          @Override public void call(GetAccountListBean bean) {
            // The spinner and loading flag are cleared on every response, including a failure
            // code, so a later swipe or scroll can start another request.
            swipeRefresh.setRefreshing(false);
            lvRechargeRecord.reset();
            lvRechargeRecord.setLoading(false);
            if (UrlManager.CODE_SUCCESS.equals(bean.getCode())) {
              // A successful but empty page ends loading. The page index is not decremented in
              // this case.
              if (bean.getData().size() ==0){
                lvRechargeRecord.setLoadingDone(true);
                showSnackBar("加载完了。");
              } else {
                // Records are appended to the same list the adapter reads, so the list view only
                // needs to redraw.
                adapter.getList().addAll(bean.getData());
                lvRechargeRecord.refresh();
              }
            } else {
              showSnackBar("加载失败");
              // A failure code undoes the page increment, just as a thrown error does below.
              lvRechargeRecord.decrementPageIndex();
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            swipeRefresh.setRefreshing(false);
            lvRechargeRecord.setLoading(false);
            showSnackBar("加载失败");
            lvRechargeRecord.decrementPageIndex();
          throwable.printStackTrace();
          }
        });
  }


  @Override public void onLoadingMore() {
    getAccount(lvRechargeRecord.incrementPageIndex());
  }


  @Override public void onRefresh() {
    // With the index set to 0, the request uses the value incrementPageIndex returns from 0.
    lvRechargeRecord.setPageIndex(0);
    onLoadingMore();
  }
}
