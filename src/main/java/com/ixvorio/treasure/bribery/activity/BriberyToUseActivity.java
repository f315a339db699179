/*
 * Lists the member's usable red packets page by page and lets them return to the previous screen.
 * A refresh or a load-more moves the list's page index and asks the presenter for that page, using
 * the fixed use type and the record id taken from the intent. The reply comes back through
 * onBriberyListBack or onBriberyListFailed. A success appends the items to the adapter. After the
 * first page, the first item is posted on the RxBus as the default choice.
 */
package com.ixvorio.treasure.bribery.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.BriberyMoneyBean;
import com.ixvorio.treasure.bribery.BriberyPresenterImpl;
import com.ixvorio.treasure.bribery.Contact;
import com.ixvorio.treasure.bribery.adapter.BriberyMoneyListAdapter;
import com.ixvorio.treasure.net.UrlManager;

import java.util.HashMap;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

public class BriberyToUseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,Contact.BriberyView,LoadMoreListener {

    @BindView(R.id.recycle_view)
    RecycleViewFooter recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    Contact.BriberyPresenter briberyPresenter;
    BriberyMoneyListAdapter briberyMoneyListAdapter;
    /**
     * goRecordId is null when the intent has no "goRecordId" extra, and it is passed to the
     * presenter as is.
     */
    String useType="1",goRecordId;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        goRecordId=getIntent().getStringExtra("goRecordId");
        setContentView(R.layout.activity_use_bribery_list);

        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        briberyPresenter=new BriberyPresenterImpl(this);
        briberyMoneyListAdapter=new BriberyMoneyListAdapter(4);
        briberyMoneyListAdapter.setRecyclerView(recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(briberyMoneyListAdapter);
        recycleView.setLoadMoreListener(this);
        swipeRefresh.setColorSchemeResources(com.baosheng.treasure.R.color.miverix_swipeColor);
        swipeRefresh.setProgressViewOffset(false, 0, 50);
        swipeRefresh.setOnRefreshListener(this);
        // Setting refreshing in code does not fire the listener, so onRefresh is called directly
        // to start the first load.
        swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onBriberyListBack(BriberyMoneyBean briberyMoneyBean) {
        // Both indicators are cleared before the code check, so the spinner stops on an error
        // reply as well as on a success.
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        recycleView.reset();
        if(briberyMoneyBean.getCode().equals(UrlManager.CODE_SUCCESS)){
            // An empty page sets the loading-done flag before the append, and checkLoadingDone
            // then reads it.
            if(briberyMoneyBean.getData().size()==0){
                recycleView.setLoadingDone(true);
            }
            briberyMoneyListAdapter.getList().addAll(briberyMoneyBean.getData());
            recycleView.checkLoadingDone();
        }else{
            showToastMessage(briberyMoneyBean.getMsg());
        }
        // Runs after the first page's reply only, so a later page does not undo the member's choice.
        if (recycleView.getPageIndex() == 1) {
            defaultSelect();
        }
    }

    @Override
    public void onBriberyListFailed() {
        swipeRefresh.setRefreshing(false);
        recycleView.setLoading(false);
        showToastMessage("加载失败");
        // This undoes the increment made when the request was sent, so the next load-more asks for
        // the same page again.
        recycleView.decrementPageIndex();
    }


    @Override
    public void onLoadingMore() {
        briberyPresenter.getBriberyList(useType,String.valueOf( recycleView.incrementPageIndex()),goRecordId);
    }

    // Announces the first red packet in the list as the selected one.
    private void defaultSelect() {
        if (briberyMoneyListAdapter.getList().size() > 0) {
            // The cast requires every adapter item to be a DataBean.
            BriberyMoneyBean.DataBean dataBean = (BriberyMoneyBean.DataBean) briberyMoneyListAdapter.getList().get(0);
            HashMap hashMap = new HashMap();
            hashMap.put("briberySize", dataBean.getRedPacketTotalAmount());
            hashMap.put("briberyId", dataBean.getRedPacketId());
            // Listeners subscribed to "briberySelected" read the amount and the id from this map
            // under these two keys.
            RxBus.getInstance().post(new RxBusEvent("briberySelected", hashMap));
        }
    }
    @Override
    public void onRefresh() {
        recycleView.setPageIndex(0);
        // The index is reset to 0 and then incremented, so a refresh always asks for the page that
        // follows 0.
        briberyPresenter.getBriberyList(useType,String.valueOf( recycleView.incrementPageIndex()),goRecordId);
    }

    @OnClick({com.baosheng.treasure.R.id.submit})
    @Override
    public void onClick(View view) {
        // The button only closes the screen. Any selection has already gone out over the RxBus.
        onBackPressed();
    }

}
