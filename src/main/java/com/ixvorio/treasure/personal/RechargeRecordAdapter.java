/*
 * RecyclerView adapter for recharge records, backed by one mutable list that callers fill
 * directly. The activity appends pages through getList and then asks the list view to redraw.
 * onCreateViewHolder inflates a row and binds its text views, and onBindViewHolder copies the
 * record's pay type, time, money and status into them. getItemCount and clearList use the same
 * list, so a clear shows only after the next redraw.
 */
package com.ixvorio.treasure.personal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.GetAccountListBean;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {

  /**
   * The list starts empty rather than null, so getItemCount and getList().addAll work before any
   * data arrives.
   */
  List<GetAccountListBean.DataBean> list = new ArrayList<>();

  public RechargeRecordAdapter() {

  }

  public List<GetAccountListBean.DataBean> getList() {
    return list;
  }

  /**
   * Replaces the list reference; nothing here notifies the RecyclerView, and later getList calls
   * return the new list.
   */
  public void setList(List<GetAccountListBean.DataBean> list) {
    this.list = list;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);

    // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
    // so the row's layout params come from it.
    View contactView = inflater.inflate(R.layout.item_recharge_record_listview, parent, false);
    return new ViewHolder(contactView);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // The cast holds because onCreateViewHolder returns this ViewHolder whatever the viewType is.
    ViewHolder viewHolder = (ViewHolder) holder;
    viewHolder.tv_Payment_method.setText(list.get(position).getPayType());
    viewHolder.tv_Payment_time.setText(list.get(position).getTimeStr());
    viewHolder.tv_Payment_amount.setText(list.get(position).getMoney());
    viewHolder.tv_Payment_status.setText(list.get(position).getStatus());
  }


  @Override public void onScrollChange(boolean isScrolling) {

  }

  @Override public int getItemCount() {
    return list.size();
  }

  @Override public void clearList() {
    list.clear();
  }

  /**
   * Binds its text view fields in the constructor, so they are set before onBindViewHolder first
   * uses them.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_Payment_method) TextView tv_Payment_method;
    @BindView(R.id.tv_Payment_time) TextView tv_Payment_time;
    @BindView(R.id.tv_Payment_amount) TextView tv_Payment_amount;
    @BindView(R.id.tv_Payment_status) TextView tv_Payment_status;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
