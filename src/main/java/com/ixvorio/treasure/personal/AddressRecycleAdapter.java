/*
 * Lists delivery addresses and keeps the last tapped row highlighted. Rows come from the live list
 * returned by getDataBeanList, which callers fill. selectedItem is the only other state and is
 * read in each bind to choose the row colour. A tap stores the position, redraws every row and
 * posts an event carrying the position and the id as a string.
 */
package com.ixvorio.treasure.personal;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.GetMemberDizhiListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import miverix.ui.ScrollableList;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

/**
 * Address rows to choose from when claiming a prize. A tap selects the row and posts
 * "AddressSelected" with the row position and the address id.
 */
public class AddressRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {
    List<GetMemberDizhiListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * -1 matches no position, so every row is grey until the first tap.
     */
    int selectedItem = -1;

    public AddressRecycleAdapter() {
    }

    /**
     * Returns the adapter's own list, not a copy; callers that change it must notify the adapter.
     */
    public List<GetMemberDizhiListBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final GetMemberDizhiListBean.DataBean bean = dataBeanList.get(position);
        viewHolder.consignee.setText(bean.getShouhuoren());
        viewHolder.consigneePhone.setText(bean.getMobile());
        // Joins the four address parts with no separator between them.
        viewHolder.addressInfo.setText(bean.getSheng() + bean.getShi() + bean.getXian() + bean.getJiedao());
        // The constant comes first, so a null flag hides the badge rather than throwing.
        viewHolder.addressDefault.setVisibility("Y".equals(bean.getIsDefault()) ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setBackgroundColor(position == selectedItem ? Color.WHITE : Color.parseColor("#F1F1F1"));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem = position;
                ((RecyclerView) holder.itemView.getParent()).getAdapter().notifyDataSetChanged();
                HashMap<String, Object> map = new HashMap<>();
                map.put("selectedItem", position);
                // The id is sent as a string and the position as an Integer.
                map.put("id", "" + bean.getId());
                RxBus.getInstance().post(new RxBusEvent("AddressSelected", map));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void clearList() {
        // Clears without notifying; the caller must refresh the view.
        dataBeanList.clear();
    }

    @Override
    public void onScrollChange(boolean scrolling) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView consignee;
        TextView consigneePhone;
        TextView addressInfo;
        TextView addressDefault;

        ViewHolder(View itemView) {
            super(itemView);
            consignee = itemView.findViewById(R.id.consignee);
            consigneePhone = itemView.findViewById(R.id.consignee_phone);
            addressInfo = itemView.findViewById(R.id.address_info);
            addressDefault = itemView.findViewById(R.id.address_default);
        }
    }
}
