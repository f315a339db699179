/*
 * Shows one goods period as a pull-to-refresh list whose first position is a state header and
 * whose other rows are paged join records, and lets the user pick a share count and go to payment.
 * onRefresh sends two presenter requests at once, the detail and page 1 of the records, and their
 * callbacks land independently in goodDetailBack and goodsJoinRecordBack. Both callbacks write
 * into the shared adapter and then redraw it. A successful detail load decides the header type,
 * which controls the bottom buy bar and, for an announced period, a third request for the record
 * codes. Event-bus messages re-read the detail when a countdown ends, or open the buy dialog from
 * the header.
 */
package com.ixvorio.treasure.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.GoodsJoinRecordBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.treasure.PayOrderActivity;
import com.ixvorio.treasure.ui.CountDownTextView;
import com.ixvorio.treasure.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.util.RxBusEvent;

/**
 * One period of a goods: a header by state (on sale, counting down, announced) followed by the
 * paged join records. Extras: "goodsId" (String), "memberId" (String, the winner, may be empty) and
 * "detailStatus" (one of the GoodsJoinRecordListAdapter header types). The header shown follows the
 * loaded data, so a period that moved on since the list was read shows its current state.
 */
public class GoodsDetailActivity extends BaseActivity implements GoodsContact.GoodsDetailView,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, View.OnClickListener {

    SwipeRefreshLayout swipeRefreshLayout;
    RecycleViewFooter goodsDetailList;
    View bottomLayout;
    TextView joinNow;

    GoodsContact.GoodsDetailPresenter goodsDetailPresenter;
    GoodsJoinRecordListAdapter adapter;
    /**
     * Null until the first successful detail load; buyGoods does nothing while it is null.
     */
    GoodsDetailBean goodsDetailBean;
    String goodsId;
    String memberId;
    /**
     * Current header type: it starts from the detailStatus extra, defaulting to on sale, and
     * headerType replaces it on every successful detail load. buyGoods reads it to choose the
     * share limit.
     */
    int status;

    AlertDialog buyDialog;
    TextView buyCountText;
    /**
     * Shares chosen in the open dialog, kept between 1 and buyMax by setBuyCount and sent as the
     * goNumber extra.
     */
    int buyCount;
    int buyMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        goodsId = getIntent().getStringExtra("goodsId");
        memberId = getIntent().getStringExtra("memberId");
        status = getIntent().getIntExtra("detailStatus", GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        goodsDetailList = (RecycleViewFooter) findViewById(R.id.goods_detail_list);
        bottomLayout = findViewById(R.id.bottom_layout);
        joinNow = (TextView) findViewById(R.id.join_now);
        joinNow.setOnClickListener(this);
        bottomLayout.setVisibility(View.GONE);

        goodsDetailPresenter = new GoodsDetailPresenterImpl(this);
        adapter = new GoodsJoinRecordListAdapter(status, goodsDetailList);
        // The footer wrapper must exist before the layout manager is set.
        goodsDetailList.setAdapter(adapter);
        goodsDetailList.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailList.setLoadMoreListener(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        swipeRefreshLayout.setOnRefreshListener(this);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the first
        // load is started by calling onRefresh directly.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        goodsDetailPresenter.getGoodsDetail(goodsId);
        // Resetting the index before incrementing it starts paging over, and goodsJoinRecordBack
        // replaces the rows rather than appending when the index reads 1. setLoadingDone(false)
        // lifts an end-of-list mark left by an earlier empty page.
        goodsDetailList.setPageIndex(0);
        goodsDetailList.setLoadingDone(false);
        // Marked as loading until the first page is back, so scrolling asks for page 2 only after
        // page 1 has arrived.
        goodsDetailList.setLoading(true);
        goodsDetailPresenter.getGoodsJoinRecordList(goodsId, "" + goodsDetailList.incrementPageIndex());
    }

    @Override
    public void onLoadingMore() {
        // Each scroll to the end asks for the next page; goodsJoinRecordFail undoes the increment
        // if the request fails.
        goodsDetailPresenter.getGoodsJoinRecordList(goodsId, "" + goodsDetailList.incrementPageIndex());
    }

    @Override
    public void goodDetailBack(GoodsDetailBean bean) {
        // Only the detail request controls the spinner; the record callbacks never touch it.
        swipeRefreshLayout.setRefreshing(false);
        if (bean == null || bean.getData() == null) {
            showSnackBar("加载失败");
            return;
        }
        goodsDetailBean = bean;
        GoodsDetailBean.DataBean dataBean = bean.getData();
        // The bottom bar and the record-code request below both depend on this freshly computed
        // value.
        status = headerType(dataBean);
        adapter.setGoodsDetailBean(bean);
        adapter.setCurrentHeaderType(status);
        // Position 0 of the adapter's list stands for the header; an empty list gets it here.
        if (adapter.getDataBeanList().isEmpty()) {
            adapter.setDataBeanList(new ArrayList<GoodsJoinRecordBean.DataBean>());
        }
        goodsDetailList.getAdapter().notifyDataSetChanged();
        // The bottom join bar is shown only while the period is on sale.
        bottomLayout.setVisibility(status == GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING ? View.VISIBLE : View.GONE);

        if (status == GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHED) {
            // The winner id from the extra is used when given, otherwise the id from the loaded
            // detail, so the codes requested belong to the winner.
            if (isEmpty(memberId)) {
                memberId = dataBean.getQUid();
            }
            goodsDetailPresenter.getGoodsRecordCodeList(goodsId, memberId, "2");
        }
    }

    /**
     * Counting down while time remains, announced once a lucky code is set, else on sale.
     */
    private int headerType(GoodsDetailBean.DataBean dataBean) {
        String shengyuTime = dataBean.getShengyuTime();
        // Example: a getShengyuTime of "1200" gives the countdown header even if a code is already
        // set. "0" or an empty value falls through to the code check, and a period with neither
        // gives the on-sale header.
        if (!isEmpty(shengyuTime) && Long.valueOf(shengyuTime) > 0) {
            return GoodsJoinRecordListAdapter.DETAIL_TYPE_COUNTDOWN;
        }
        if (!isEmpty(dataBean.getQUserCode())) {
            return GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHED;
        }
        return GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING;
    }

    @Override
    public void goodsDetailFail() {
        swipeRefreshLayout.setRefreshing(false);
        showSnackBar("加载失败");
    }

    @Override
    public void goodsJoinRecordBack(GoodsJoinRecordBean bean) {
        goodsDetailList.setLoading(false);
        // A null response or null data counts as an empty page, which ends paging below.
        List<GoodsJoinRecordBean.DataBean> rows = bean == null || bean.getData() == null
                ? new ArrayList<GoodsJoinRecordBean.DataBean>() : bean.getData();
        // Page 1 replaces the list, as after a refresh; later pages append to it.
        if (goodsDetailList.getPageIndex() == 1) {
            adapter.setDataBeanList(rows);
        } else {
            adapter.getDataBeanList().addAll(rows);
        }
        // An empty page marks the list as done; onRefresh clears that mark again.
        if (rows.isEmpty()) {
            goodsDetailList.setLoadingDone(true);
        }
        goodsDetailList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void goodsJoinRecordFail() {
        goodsDetailList.setLoading(false);
        // Stepping the index back makes a retry ask for the same page: if page 3 fails, the index
        // returns to 2 and the next scroll requests 3 again.
        goodsDetailList.decrementPageIndex();
    }

    @Override
    public void onGoodsRecordCodeListBack(GoodsRecordCodeBean bean) {
        adapter.setGoodsRecordCodeBean(bean);
        goodsDetailList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onGoodsRecordCodeListFail() {
        showSnackBar("加载失败");
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent event) {
        super.onRxBusMessageEvent(event);
        switch (event.getTag()) {
            // The header's countdown ended: the period is drawn now.
            case "CountDownDone":
                goodsDetailPresenter.getGoodsDetail(goodsId);
                break;
            // The announced header's buy button: buy in the goods' next period.
            case "BuyNow":
                // The event is handled only when this screen is the current activity, so a detail
                // screen lower in the stack does not also open a dialog.
                if (this == ActivityManager.getInstance().currentActivity()) {
                    buyGoods();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.join_now:
                buyGoods();
                break;
            // count_minus, count_plus and buy_confirm are views in the dialog, whose clicks
            // buyGoods routes to this listener.
            case R.id.count_minus:
                setBuyCount(buyCount - 1);
                break;
            case R.id.count_plus:
                setBuyCount(buyCount + 1);
                break;
            case R.id.buy_confirm:
                // The dialog is closed before the pay screen starts; the chosen count is sent as a
                // string.
                buyDialog.dismiss();
                Intent intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goNumber", "" + buyCount);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks for the number of shares (1 up to what is left of the period, or a whole period when
     * buying the next one) and then opens the pay order.
     */
    private void buyGoods() {
        // Does nothing before the detail has loaded or when checkLogin returns false.
        if (goodsDetailBean == null || !ActivityManager.getInstance().checkLogin()) {
            return;
        }
        GoodsDetailBean.DataBean dataBean = goodsDetailBean.getData();
        // On sale the limit is getShenyurenshu, otherwise getZongrenshu. For example, 25 gives a
        // dialog whose plus button stops at 25.
        String max = status == GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING
                ? "" + dataBean.getShenyurenshu() : "" + dataBean.getZongrenshu();
        buyMax = isEmpty(max) ? 1 : Integer.parseInt(max);
        // A fresh dialog view is inflated on each call and the count restarts at 1, so nothing
        // carries over from an earlier dialog.
        View view = View.inflate(this, R.layout.dialog_goods_buy_count, null);
        view.findViewById(R.id.count_minus).setOnClickListener(this);
        view.findViewById(R.id.count_plus).setOnClickListener(this);
        view.findViewById(R.id.buy_confirm).setOnClickListener(this);
        buyCountText = (TextView) view.findViewById(R.id.buy_count);
        buyCount = 1;
        buyCountText.setText("" + buyCount);
        buyDialog = showDialog(view, null);
    }

    private void setBuyCount(int count) {
        // Out-of-range steps are ignored rather than clamped: at 1 minus does nothing, and at
        // buyMax plus does nothing.
        if (count < 1 || count > buyMax) {
            return;
        }
        buyCount = count;
        buyCountText.setText("" + buyCount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.onDestroy();
        CountDownTextView.onDestroy();
    }
}
