/*
 * Shows the member's saved addresses page by page, with pull to refresh, load more, delete and set
 * as default. onCreate binds the views, and initViews sets up the list and starts the first load
 * through onRefresh. onRefresh resets the page index and calls onLoadingMore, which advances the
 * index and requests that page. A successful answer appends its rows to the adapter's list, and a
 * failure steps the index back. Row actions call the server and then onRefresh; the add button
 * opens another screen, and a result of 123 reloads.
 */
package com.ixvorio.treasure.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.GetMemberDizhiListBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import java.util.ArrayList;
import java.util.List;

import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;
import miverix.ui.ScrollableList;
import miverix.util.DisplayHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddressManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, LoadMoreListener {

    @BindView(R.id.lv_Address)
    RecycleViewFooter lvAddress;
    /**
     * Holds the rows shown in lvAddress; getMemberDizhi and the row actions change its list
     * directly.
     */
    AddressManageAdapter adapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_Add_Address)
    ImageView ivAddAddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_manage_activity);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        // 0.5dp converted to pixels and passed to the divider decoration with colour #F1F1F1. The
        // int cast drops any fraction, and at least 1 px is kept.
        int loadMoreSize = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));

        swipeRefresh.setColorSchemeResources(R.color.swipeColor);
        // The spinner moves from 0 to 30 px from the top, without scaling.
        swipeRefresh.setProgressViewOffset(false,0,30);
        // The spinner shows before the first request is sent. The answer or the failure turns it
        // off.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(this);

        adapter = new AddressManageAdapter();
        lvAddress.setAdapter(adapter);

        // A vertical LinearLayoutManager makes one address per line; the decoration draws the thin
        // divider between rows.
        lvAddress.setLayoutManager(new LinearLayoutManager(this));
        lvAddress.addItemDecoration(new RecyclerViewItemDecoration(
                0,
                Color.parseColor("#F1F1F1"),
                loadMoreSize,
                0,
                0

        ));
        // Registered before onRefresh so the list can ask for further pages as soon as the first
        // page is shown.
        lvAddress.setLoadMoreListener(this);
        // This first load is what ends the spinner that was started above.
        onRefresh();


    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onRefresh() {
        // Setting 0 here means the following onLoadingMore asks for the page after index 0, so a
        // refresh starts again from the first page.
        lvAddress.setPageIndex(0);
        onLoadingMore();

    }

    @Override
    public void onLoadingMore() {
        // The index moves forward before the request is sent; each failure path calls
        // decrementPageIndex, so the next attempt asks for the same page again.
        int index = lvAddress.incrementPageIndex();
        getMemberDizhi(index);
    }

    @Override
    public void onBackClick(View view) {
        // Result code 0 is handed back to the screen that opened this one before it closes.
        setResult(0);
        super.onBackClick(view);
    }

    private void getMemberDizhi(int index) {
        // The request runs on the io scheduler and both callbacks run on the main thread, because
        // they touch views.
        UrlManager.getMemberDizhi(index).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetMemberDizhiListBean>() {
            @Override
            public void call(GetMemberDizhiListBean getMemberDizhiListBean) {
                // The spinner and the loading flag are cleared before the code is checked, so a
                // success and a server error both end the loading state.
                swipeRefresh.setRefreshing(false);
                lvAddress.reset();
                lvAddress.setLoading(false);
                if (UrlManager.CODE_SUCCESS.equals(getMemberDizhiListBean.getCode())){
                    // An empty page is taken as the end of the data: the list is marked done, a
                    // message is shown and no rows are added.
                    if (getMemberDizhiListBean.getData().size()==0){
                        lvAddress.setLoadingDone(true);
                        showSnackBar("加载完了。");
                        lvAddress.refresh();
                        return;
                    }
                    // Rows are appended to the adapter's live list, so pages stay in the order
                    // they arrive.
                    adapter.getList().addAll(getMemberDizhiListBean.getData());
                    lvAddress.refresh();
                }else{
                    showSnackBar("加载失败");
                    // On a server error no rows are added, and the page index goes back by one.
                    lvAddress.decrementPageIndex();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                swipeRefresh.setRefreshing(false);
                // Unlike the success path, this path does not call reset on the list.
                lvAddress.setLoading(false);
                showSnackBar("加载失败");
                lvAddress.decrementPageIndex();
                throwable.printStackTrace();
            }
        });
    }




    /**
     * Also wired through the view binder with a debouncing listener; only the add button's id is
     * handled.
     */
    @OnClick(R.id.iv_Add_Address)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_Add_Address:
                // Request code 123; onActivityResult does not check it.
                startActivityForResult(new Intent(this,Add_AddressActivity.class),123);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 123 from the opened screen reloads the list; any other result,
        // including 0, changes nothing.
        switch (resultCode){
            case 123:
                onRefresh();
                break;
        }
    }

    /**
     * Adapts the address list to rows; clearList from ScrollableList lets the list widget empty
     * the data.
     */
    class AddressManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {
        List<GetMemberDizhiListBean.DataBean> list = new ArrayList<>();

        /**
         * Returns the live list, not a copy, so addAll and remove on it change what is shown once
         * the list is refreshed.
         */
        public List<GetMemberDizhiListBean.DataBean> getList() {
            return list;
        }

        /**
         * Replaces the list reference; later getList calls and binding use the new list.
         */
        public void setList(List<GetMemberDizhiListBean.DataBean> list) {
            this.list = list;
        }

        public AddressManageAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_manage_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            ViewHolder holder1 = (ViewHolder) holder;
            holder1.tv_Consignee.setText(list.get(position).getShouhuoren());
            holder1.tv_ConsigneePhone.setText(list.get(position).getMobile());
            // The four address parts are joined with no separator between them.
            holder1.tv_AddressInfo.setText( list.get(position).getSheng()
                    +list.get(position).getShi()+list.get(position).getXian()+list.get(position).getJiedao());
            // equals is called on the value, so it must not be null; "Y" gets the default style
            // and any other value gets the "set as default" style.
            if (list.get(position).getIsDefault().equals("Y")){
                holder1.tv_State.setText("默认地址");
                holder1.tv_State.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.swipeColor));
                Drawable drawable= holder.itemView.getContext().getResources().getDrawable(R.mipmap.default_address);
                // setCompoundDrawables draws the drawable within its own bounds, so the bounds are
                // set to its minimum size first, or the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder1.tv_State.setCompoundDrawables(drawable,null, null, null);
                // The 5 here is in pixels, not dp.
                holder1.tv_State.setCompoundDrawablePadding(5);
             }else{
                holder1.tv_State.setText("设为默认");
                holder1.tv_State.setTextColor(Color.parseColor("#000000"));
                Drawable drawable= holder.itemView.getContext().getResources().getDrawable(R.mipmap.not_checked);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder1.tv_State.setCompoundDrawables(drawable,null, null, null);
                holder1.tv_State.setCompoundDrawablePadding(5);
            }
            // A new listener is set on each bind, replacing the one from the row's earlier
            // position.
            holder1.tv_Del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(AddressManageActivity.this);
                    builder.setMessage("确认要删除该地址吗？");
                    // Delete is on the negative button and cancel is on the positive one; only the
                    // labels tell them apart.
                    builder.setNegativeButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            // The id is turned into a string by joining it to an empty string.
                            UrlManager.removeMemberDizhi(""+list.get(position).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SendCaptcha>() {
                                @Override
                                public void call(SendCaptcha sendCaptcha) {
                                    if (sendCaptcha.getCode().equals(UrlManager.CODE_SUCCESS)){
                                        // The row at the captured index is removed, and then the
                                        // whole list is reloaded through onRefresh.
                                        list.remove(position);
                                        AddressManageActivity.this.onRefresh();
                                        AddressManageActivity.this.showToastMessage(sendCaptcha.getMsg());
                                    }else{
                                        AddressManageActivity.this.showToastMessage(sendCaptcha.getMsg());
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failed delete only prints the stack trace; the user sees
                                    // no message.
                                    throwable.printStackTrace();
                                }
                            });
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            });
            holder1.tv_State.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is hidden when the answer or the failure arrives.
                    AddressManageActivity.this.showProgressDialog("");
                    GetMemberDizhiListBean.DataBean bean=list.get(position);
                    // "Y" makes this address the default one
                    UrlManager.updateMemberDizhi(bean.getId(),bean.getShouhuoren(),bean.getMobile(),
                            bean.getSheng(),bean.getShi(),
                            bean.getXian(),bean.getJiedao(),"Y").subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SendCaptcha>() {
                        @Override
                        public void call(SendCaptcha o) {
                            AddressManageActivity.this.hideProgressDialog();
                            // When the code is not a success, the dialog closes, no message is
                            // shown and the list is not reloaded.
                            if (o.getCode().equals(UrlManager.CODE_SUCCESS)){
                                AddressManageActivity.this.showToastMessage(o.getMsg());
                                AddressManageActivity.this.onRefresh();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            AddressManageActivity.this.hideProgressDialog();
                            AddressManageActivity.this.showToastMessage("设置失败");
                            throwable.printStackTrace();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onScrollChange(boolean isScroll) {

        }

        /**
         * Empties the shared list but does not notify the adapter by itself.
         */
        @Override
        public void clearList() {
            list.clear();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_Consignee)
            TextView tv_Consignee;
            @BindView(R.id.tv_ConsigneePhone)
            TextView tv_ConsigneePhone;
            @BindView(R.id.tv_AddressInfo)
            TextView tv_AddressInfo;
            @BindView(R.id.tv_State)
            TextView tv_State;
            @BindView(R.id.tv_Del)
            TextView tv_Del;
            @BindView(R.id.item_parent)
            LinearLayout item_parent;


            ViewHolder(View itemView) {
                super(itemView);

                // Fills the six row fields through the ViewHolder binder, so every id must exist
                // in the row layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
