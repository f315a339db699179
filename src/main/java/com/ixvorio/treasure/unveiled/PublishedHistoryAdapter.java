/*
 * Binds each published-history record to an item row and colours the variable part of four labels.
 * The activity appends pages straight into the list returned by getList and then notifies the
 * adapter. clearList empties that same list, and getItemCount follows its size.
 */
package com.ixvorio.treasure.unveiled;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.PublishedHistoryBean;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.CircleImageview;
import miverix.ui.ScrollableList;

public class PublishedHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {
    /**
     * setList swaps this reference, after which getList, clearList and binding all use the new
     * list.
     */
    List<PublishedHistoryBean.DataBean> list = new ArrayList<>();

    public List<PublishedHistoryBean.DataBean> getList() {
        return list;
    }

    public void setList(List<PublishedHistoryBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_published, parent, false);
        return new HistoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        PublishedHistoryBean.DataBean dataBean = list.get(position);
        String name = "获奖者：" + dataBean.getUsername();
        SpannableStringBuilder nameSpannable = new SpannableStringBuilder(name);
        // The span starts at 4, the length of the label before the name, and runs for the name's
        // length, so only the user name is coloured. The labels below work the same way, with 3
        // for the period and 5 for the lucky number and the participation count.
        nameSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#005DD1")), 4, 4 + dataBean.getUsername().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewarderName.setText(nameSpannable);
        String period = "期号:" + dataBean.getQishu() + "（揭晓时间:" + dataBean.getQEndTime() + ")";
        SpannableStringBuilder periodSpannable = new SpannableStringBuilder(period);
        // This span object is also set on the participation text below, so both use the swipeColor
        // resource.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.swipeColor));
        periodSpannable.setSpan(colorSpan, 3, 3 + dataBean.getQishu().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.itemTitle.setText(periodSpannable);
        // Glide loads the record's image into the round header view.
        Glide.with(holder.itemView.getContext()).load(dataBean.getImg()).into(viewHolder.rewardHeader);
        viewHolder.rewarderId.setText("用户ID：" + dataBean.getQUid());
        String num = "幸运号码：" + dataBean.getQUserCode();
        SpannableStringBuilder numSpannable = new SpannableStringBuilder(num);
        numSpannable.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.swipeColor)), 5, 5 + dataBean.getQUserCode().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.luckNum.setText(numSpannable);
        String part = "本期参与：" + dataBean.getGonumber() + "人次";
        SpannableStringBuilder partSpannable = new SpannableStringBuilder(part);
        partSpannable.setSpan(colorSpan, 5, 5 + dataBean.getGonumber().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.currentCount.setText(partSpannable);


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void clearList() {
        // Does not notify the adapter, so the caller has to do so before cleared rows disappear.
        list.clear();
    }

    @Override
    public void onScrollChange(boolean scrolling) {

    }

    /**
     * Holds the six views of an inflated item_history_published row, bound by ButterKnife.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.reward_header)
        CircleImageview rewardHeader;
        @BindView(R.id.rewarder_name)
        TextView rewarderName;
        @BindView(R.id.rewarder_id)
        TextView rewarderId;
        @BindView(R.id.luck_num)
        TextView luckNum;
        @BindView(R.id.current_count)
        TextView currentCount;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
