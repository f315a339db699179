/*
 * Backs the winners list: each row shows a colored winner name followed by the prize title, and
 * tapping the name or the rest of the row opens a different screen for that entry. The list is
 * held by reference and filled from outside through getDataBeanList, so whoever changes it must
 * call notifyDataSetChanged afterwards.
 */
package com.ixvorio.treasure.index;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.IndexPrizeMsgBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.goods.GoodsJoinRecordListAdapter;
import com.ixvorio.treasure.personal.PersonalActivity;

import java.util.ArrayList;
import java.util.List;

class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    List<IndexPrizeMsgBean.DataBean> dataBeanList = new ArrayList<>();

    public List<IndexPrizeMsgBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Replaces the reference rather than copying the list, so later changes to the passed list
     * show up here after a notify.
     */
    public void setDataBeanList(List<IndexPrizeMsgBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // holder caches the two text views.
        return new RewardViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final IndexPrizeMsgBean.DataBean dataBean = dataBeanList.get(position);

        // highlight the winner's name
        SpannableStringBuilder spanStr = new SpannableStringBuilder("恭喜" + dataBean.getUsername() + "中得");
        // The span starts at 2 because the fixed prefix is two characters, and it ends right after
        // the name; for a five-letter name it covers indices 2 to 7, leaving the trailing text
        // uncolored.
        spanStr.setSpan(new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.swipeColor)), 2, 2 + dataBean.getUsername().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((RewardViewHolder)holder).rewardName.setText(spanStr);
        ((RewardViewHolder)holder).rewardName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                Intent intent = new Intent(context, PersonalActivity.class);
                intent.putExtra("goodsId", dataBean.getId());
                intent.putExtra("memberId", dataBean.getQUid());
                context.startActivity(intent);
            }
        });

        String content = dataBean.getTitle();
        ((RewardViewHolder)holder).rewardContent.setText(content);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", dataBean.getId());
                intent.putExtra("memberId", dataBean.getQUid());
                // Only the row click adds this status, marking the detail screen as showing an
                // already published result; the name click passes just the id and uid.
                intent.putExtra("detailStatus", GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHED);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }
}
