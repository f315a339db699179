package com.ixvorio.treasure.treasure;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.LogisticalListBean;

import miverix.activity.BaseActivity;

/**
 * Shows the tracking steps for one shipment. The carrier and tracking number come from the
 * launching intent's "company" and "logisticalCode" extras.
 */
public class LogisticalDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TreasureContact$LogisticalView {

    @BindView(R.id.logistical_list)
    RecyclerView logisticalList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    LogisticalDetailActivity$LogisticalAdapter adapter;
    LogisticalPresenter logisticalPresenter;
    String company;
    String logisticalCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistical_detail);
        ButterKnife.bind(this);

        company = getIntent().getStringExtra("company");
        logisticalCode = getIntent().getStringExtra("logisticalCode");

        // The presenter must be created before the onRefresh call at the end of onCreate, which
        // uses it.
        logisticalPresenter = new LogisticalPresenter(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
        // The spinner is turned on by hand because the first load starts here, not from a user
        // pull. Both callbacks turn it off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        logisticalList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticalDetailActivity$LogisticalAdapter(this);
        logisticalList.setAdapter(adapter);

        onRefresh();

    }

    @Override
    public void onLogisticalBack(LogisticalListBean logisticalListBean) {

        swipeRefreshLayout.setRefreshing(false);

        // The adapter ignores a null inner list, so the rows shown before stay in place.
        adapter.setDataBean2List(logisticalListBean.getData().getData());
        logisticalList.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onLogisticalFailed() {

        swipeRefreshLayout.setRefreshing(false);

        showSnackBar("加载失败");

    }

    @Override
    public void onRefresh() {

        logisticalPresenter.getLogistical(company, logisticalCode);

    }

}
