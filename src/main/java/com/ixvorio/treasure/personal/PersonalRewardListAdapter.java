/*
 * Adapter for the prize-list RecyclerView. It holds a list of PersonalRewardListBean.DataBean and
 * inflates item_personal_rewardlist rows into RewardViewHolder. Each row is filled with the image,
 * title, counts, issue number, lucky code and draw time of the bean at that position. Callers add
 * rows through getDataBeanList or swap the list with setDataBeanList, and getItemCount reads the
 * same list. Tapping a row opens GoodsDetailActivity for that item.
 */
package com.ixvorio.treasure.personal;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class PersonalRewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {

    /**
     * The list starts empty and is the only data source. getDataBeanList returns this same object,
     * so callers that add to it change what the adapter shows.
     */
    List<PersonalRewardListBean.DataBean> dataBeanList = new ArrayList<>();

    public List<PersonalRewardListBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Replaces the list by reference, so later binds, counts and clearList all work on the passed
     * list.
     */
    public void setDataBeanList(List<PersonalRewardListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_rewardlist, parent, false);
        // The holder keeps a reference to this adapter and binds its own views in its constructor.
        return new RewardViewHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PersonalRewardListBean.DataBean dataBean = dataBeanList.get(position);

        // The cast holds because onCreateViewHolder creates only RewardViewHolder, whatever the
        // view type.
        RewardViewHolder viewHolder = (RewardViewHolder) holder;
        //goodsImage goodsName  rewardGoodsTotalNeed rewardGoodsSeries rewardLuckCode rewardPublishTime rewardJoinTimes
        Glide.with(holder.itemView.getContext()).load(dataBean.getThumb()).into(viewHolder.goodsImage);
        viewHolder.goodsName.setText(dataBean.getTitle());
        String totalneed = "商品总需：" + dataBean.getZongrenshu() + " 人次";
        SpannableStringBuilder builder = new SpannableStringBuilder(totalneed);
        int color = holder.itemView.getContext().getResources().getColor(R.color.swipeColor);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // Index 5 is the length of the five-character label before the number, so only the count
        // is colored. For a zongrenshu of "120" the text is 商品总需：120 人次 and the span covers
        // characters 5 to 8.
        builder.setSpan(span,5,dataBean.getZongrenshu().length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewardGoodsTotalNeed.setText(builder);

        viewHolder.rewardGoodsSeries.setText("参与期号:" + dataBean.getQishu());

        String seri = "参与次数：" + dataBean.getGonumber() + " 人次";
        SpannableStringBuilder seribuilder = new SpannableStringBuilder(seri);
        // This reuses the same span and the same offset. For a gonumber of "3" the colored range
        // is 5 to 6.
        seribuilder.setSpan(span,5,dataBean.getGonumber().length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewardJoinTimes.setText(seribuilder);

        String joinTime = "幸运号码：" + dataBean.getQUserCode();
        SpannableStringBuilder joinTimeBulder = new SpannableStringBuilder(joinTime);
        // Here the span runs to the end of the string, because the lucky code is the last part of
        // the text.
        joinTimeBulder.setSpan(span,5,joinTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewardLuckCode.setText(joinTimeBulder);

        viewHolder.rewardPublishTime.setText("揭晓时间：" + dataBean.getQEndTime());
        final View itemView = holder.itemView;
        // A new listener is set on every bind, so a recycled row opens the item it shows now,
        // captured through the final dataBean.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // The detail screen receives the goods id, the uid from getQUid as memberId, and
                // the fixed status -101.
                intent.putExtra("goodsId", dataBean.getId());
                intent.putExtra("memberId", dataBean.getQUid());
                intent.putExtra("detailStatus", -101);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void clearList() {
        dataBeanList.clear();
    }

    @Override
    public void onScrollChange(boolean isIdle) {

    }

    class RewardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image)
        ImageView goodsImage;

        @BindView(R.id.goods_name)
        TextView goodsName;

        @BindView(R.id.reward_goods_total_need)
        TextView rewardGoodsTotalNeed;

        @BindView(R.id.reward_goods_series)
        TextView rewardGoodsSeries;

        @BindView(R.id.reward_luck_code)
        TextView rewardLuckCode;

        @BindView(R.id.reward_publish_time)
        TextView rewardPublishTime;

        @BindView(R.id.reward_join_times)
        TextView rewardJoinTimes;

        final PersonalRewardListAdapter adapter;

        public RewardViewHolder( PersonalRewardListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
