/*
 * Shows a user's won rewards as RecyclerView rows and sends taps on them to other screens.
 * onCreateViewHolder inflates one row per holder, and the holder's constructor binds its nine
 * views. onBindViewHolder fills those views from the DataBean at the position and sets click
 * listeners whose targets depend on whether the reward is claimed and whether a share entry
 * exists. The list is held by reference: setDataBeanList swaps it without notifying the view, and
 * clearList empties whichever list is current, so callers must call the notify methods themselves.
 */
package com.ixvorio.treasure.treasure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.ixvorio.treasure.shareorder.AddShareOrderActivity;
import com.ixvorio.treasure.shareorder.ShareOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class MineRewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {
    /**
     * These are the request codes passed to startActivityForResult: 3 for the prize screen and 4
     * for the add-share screen. They come back in the hosting Activity's onActivityResult.
     */
    public static final int REQUEST_CODE_PRIZE = 3;
    public static final int REQUEST_CODE_SHARE = 4;
    List<PersonalRewardListBean.DataBean> dataBeanList;

    public MineRewardListAdapter() {
        dataBeanList = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show up in the rows
     * after a notify call.
     */
    public List<PersonalRewardListBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<PersonalRewardListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_reward_list, parent, false);

        return new RewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardViewHolder viewHolder = (RewardViewHolder) holder;
        PersonalRewardListBean.DataBean dataBean = dataBeanList.get(position);
        // A row counts as claimed when getWinShouhuoren is anything but the empty string, and as
        // shared when getShaidanId is; these two flags choose the button texts and click targets
        // below.
        boolean isAward = !"".equals(dataBean.getWinShouhuoren());
        boolean isShare = !"".equals(dataBean.getShaidanId());
        Glide.with(holder.itemView.getContext()).load(dataBean.getThumb())
                .into(viewHolder.goodsImage);
        String str = "商品名称：" + dataBean.getTitle();
        Spannable patternStr = new SpannableStringBuilder(str);
        // The prefix before the title is five characters long, so a span from index 5 to the end
        // colors only the title: a 4-character title gives a 9-character string and a span over
        // 5..9.
        patternStr.setSpan(new ForegroundColorSpan(Color.parseColor("#005DD1"))
                , 5, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.goodsName.setText(patternStr);
        viewHolder.goodsSeries.setText("期号:" + dataBean.getQishu());
        str = "本期参与：" + dataBean.getZongrenshu() + "人次";
        patternStr = new SpannableStringBuilder(str);
        patternStr.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.swipeColor))
                , 5, 5 + dataBean.getZongrenshu().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.goodsJoinCount.setText(patternStr);
        str = "幸运号码：" + dataBean.getQUserCode();
        patternStr = new SpannableStringBuilder(str);
        patternStr.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.swipeColor))
                , 5, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rewardLuckCode.setText(patternStr);
        viewHolder.rewardPublishTime.setText("揭晓时间:" + dataBean.getQEndTime());
        if (isAward) {
            viewHolder.shareOrder.setVisibility(View.VISIBLE);
            viewHolder.logisticalText.setText("查看物流");
            // logisticalText gets a new listener in both branches on every bind, so a recycled
            // holder does not keep the previous row's target; each lambda captures this row's
            // dataBean.
            viewHolder.logisticalText.setOnClickListener((v) -> {
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, LogisticalDetailActivity.class);
                intent.putExtra("company", dataBean.getExpressCompany());
                intent.putExtra("logisticalCode", dataBean.getExpressNum());
                context.startActivity(intent);
            });
            if (isShare) {
                viewHolder.shareOrder.setText("已晒单");
                viewHolder.shareOrder.setOnClickListener((v) -> {
                    Intent intent = new Intent(holder.itemView.getContext(), ShareOrderInfoActivity.class);
                    String shareOrderId = dataBean.getShaidanId();
                    intent.putExtra("shareOrderId", shareOrderId);
                    // The id is checked again at click time; when it is empty, the intent is built
                    // but no screen opens.
                    if (shareOrderId != null && !"".equals(shareOrderId)) {
                        holder.itemView.getContext().startActivity(intent);
                    }

                });
            } else {
                viewHolder.shareOrder.setText("去晒单");
                viewHolder.shareOrder.setOnClickListener((v) -> {
                    Intent intent = new Intent(holder.itemView.getContext(), AddShareOrderActivity.class);
                    // The position from bind time goes along with the bean. The cast requires the
                    // row's context to be an Activity; otherwise the click throws
                    // ClassCastException.
                    intent.putExtra("dataBean", dataBean);
                    intent.putExtra("position", position);
                    ((Activity) holder.itemView.getContext()).startActivityForResult(intent, REQUEST_CODE_SHARE);
                });
            }
        } else {
            viewHolder.shareOrder.setVisibility(View.INVISIBLE);
            viewHolder.logisticalText.setText("去领奖");
            viewHolder.logisticalText.setOnClickListener((v) -> {
                // This has the same Activity requirement as the share screen; its result returns
                // with REQUEST_CODE_PRIZE.
                Activity activity = (Activity) holder.itemView.getContext();
                Intent intent = new Intent(activity, ReceivePrizeActivity.class);
                intent.putExtra("dataBean", dataBean);
                intent.putExtra("position", position);
                activity.startActivityForResult(intent, REQUEST_CODE_PRIZE);
            });
            viewHolder.shareOrder.setVisibility(View.INVISIBLE);
        }

        // A tap elsewhere on the row opens the goods detail for the bean's id and getQUid, always
        // with detailStatus -101.
        holder.itemView.setOnClickListener((v) -> {
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("goodsId", dataBean.getId());
            intent.putExtra("memberId", dataBean.getQUid());
            intent.putExtra("detailStatus", -101);
            context.startActivity(intent);
        });

        // Passing the whole bean through putExtra compiles only because DataBean is Parcelable or
        // Serializable.
        viewHolder.detailForward.setOnClickListener((view) -> {
            Context context = holder.itemView.getContext();
            Intent detailInfo = new Intent(context, TreasureRecordDetailActivity.class);
            detailInfo.putExtra("dataBean", dataBean);

            context.startActivity(detailInfo);
        });
    }

    class RewardViewHolder extends RecyclerView.ViewHolder {
        public RewardViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills each holder's fields once, at creation, before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.detail_forward)
        TextView detailForward;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_series)
        TextView goodsSeries;
        @BindView(R.id.goods_join_count)
        TextView goodsJoinCount;
        @BindView(R.id.reward_luck_code)
        TextView rewardLuckCode;
        @BindView(R.id.reward_publish_time)
        TextView rewardPublishTime;
        @BindView(R.id.logistical_forward)
        TextView logisticalText;
        @BindView(R.id.share_order_forward)
        TextView shareOrder;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void clearList() {
        // Clears the current list in place, which also empties a list the caller gave to
        // setDataBeanList.
        dataBeanList.clear();
    }

    @Override
    public void onScrollChange(boolean isScrolling) {

    }
}
