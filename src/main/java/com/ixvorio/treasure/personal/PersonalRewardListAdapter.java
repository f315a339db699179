package com.ixvorio.treasure.personal;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.PersonalRewardListBean;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class PersonalRewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {

    List<PersonalRewardListBean.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Returns the backing list itself, not a copy. Callers that add to it change what the adapter
     * shows.
     */
    public List<PersonalRewardListBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<PersonalRewardListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_rewardlist, parent, false);
        return new PersonalRewardListAdapter$RewardViewHolder(this, inflate);
    }

    /**
     * The cast below holds because onCreateViewHolder only ever creates RewardViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PersonalRewardListBean.DataBean dataBean = dataBeanList.get(position);

        PersonalRewardListAdapter$RewardViewHolder viewHolder = (PersonalRewardListAdapter$RewardViewHolder) holder;
        //goodsImage goodsName  rewardGoodsTotalNeed rewardGoodsSeries rewardLuckCode rewardPublishTime rewardJoinTimes
        Glide.with(holder.itemView.getContext()).load(dataBean.getThumb()).into(viewHolder.goodsImage);
        viewHolder.goodsName.setText(dataBean.getTitle());
        String totalneed = "商品总需：" + dataBean.getZongrenshu() + " 人次";
        SpannableStringBuilder builder = new SpannableStringBuilder(totalneed);
        int color = holder.itemView.getContext().getResources().getColor(R.color.swipeColor);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // Index 5 is the length of the five-character prefix, so only the number is coloured. For
        // example, "120" gives "商品总需：120 人次" with the span over 5..8. getZongrenshu() must not be
        // null, since its length is taken.
        builder.setSpan(span,5,dataBean.getZongrenshu().length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewardGoodsTotalNeed.setText(builder);

        viewHolder.rewardGoodsSeries.setText("参与期号:" + dataBean.getQishu());

        // Same layout as above. The span from the total-need line is reused and covers only the
        // gonumber digits, so getGonumber() must not be null either.
        String seri = "参与次数：" + dataBean.getGonumber() + " 人次";
        SpannableStringBuilder seribuilder = new SpannableStringBuilder(seri);
        seribuilder.setSpan(span,5,dataBean.getGonumber().length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewardJoinTimes.setText(seribuilder);

        String joinTime = "幸运号码：" + dataBean.getQUserCode();
        SpannableStringBuilder joinTimeBulder = new SpannableStringBuilder(joinTime);
        // Here the span runs to the end of the text, because no suffix follows the code.
        joinTimeBulder.setSpan(span,5,joinTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewardLuckCode.setText(joinTimeBulder);

        viewHolder.rewardPublishTime.setText("揭晓时间：" + dataBean.getQEndTime());
        final View itemView = holder.itemView;
        // A new listener is made on each bind, so a recycled row opens the item it currently
        // shows.
        itemView.setOnClickListener(new PersonalRewardListAdapter$1(this, itemView, dataBean));
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Only empties the list. No change is signalled to the RecyclerView.
     */
    @Override
    public void clearList() {
        dataBeanList.clear();
    }

    @Override
    public void onScrollChange(boolean isIdle) {

    }
}
