/*
 * Shows a user's treasure entries in a RecyclerView, each in one of three item layouts chosen from
 * its data. getItemViewType picks the type, onCreateViewHolder inflates the layout and holder for
 * that type, and onBindViewHolder fills it through publishedItem, publishingItem or countDownItem.
 * Each item also gets a tap handler that opens GoodsDetailActivity. The backing list is shared
 * with callers through the getter and setter and is emptied in place by clearList. None of these
 * three methods notifies the RecyclerView.
 */
package com.ixvorio.treasure.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.ui.CountDownTextView;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class PersonalTreasureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {

    /**
     * These are three distinct negative view-type values, and getItemViewType returns only these.
     * onCreateViewHolder and onBindViewHolder switch on them, so a new type needs a case in all
     * three.
     */
    final int PUBLISHED = -101;
    final int PUBLISHING = -100;
    final int COUNTDOWN = -102;

    List<PersonalTreasureBean.DataBean> dataBeanList = new ArrayList<>();

    public List<PersonalTreasureBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits on either side, including
     * clearList, change both. The caller must notify the RecyclerView afterwards.
     */
    public void setDataBeanList(List<PersonalTreasureBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * Returns null for any type outside the three constants, but getItemViewType never produces
     * such a type. The layout is inflated with attachToRoot false because RecyclerView adds the
     * item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PUBLISHED:
                return new PublishedViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_treasure_published, parent, false)
                );

            case PUBLISHING:
                return new PublishingViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_treasure_publishing, parent, false)
                );

            case COUNTDOWN:
                return new CountDownViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_treasure_countdown, parent, false)
                );

            default:
                return null;
        }
    }

    /**
     * The order of checks matters: an entry with a remaining count above zero is PUBLISHING even
     * if QUid is set. With shenyurenshu "0", an empty QUid gives COUNTDOWN and a non-empty QUid
     * gives PUBLISHED. shenyurenshu must be a decimal integer string for Long.valueOf.
     */
    @Override
    public int getItemViewType(int position) {

        PersonalTreasureBean.DataBean dataBean = dataBeanList.get(position);

        if (Long.valueOf(dataBean.getShenyurenshu()) > 0) {
            return PUBLISHING;
        } else if (dataBean.getQUid().length() > 0) {
            return PUBLISHED;
        } else {
            return COUNTDOWN;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        final PersonalTreasureBean.DataBean dataBean = dataBeanList.get(position);

        // A new listener replaces the previous one on every bind. It captures this call's
        // dataBean, so a tap on a recycled holder opens the entry it shows now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Context context = viewHolder.itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);

                intent.putExtra("goodsId", dataBean.getShopid());
                intent.putExtra("memberId", dataBean.getQUid());
                // The holder's view type, taken at the bind of this dataBean, so the status belongs to
                // the item tapped even after the list has changed.
                intent.putExtra("detailStatus", viewHolder.getItemViewType());

                context.startActivity(intent);
            }
        });

        // The recomputed type is the one RecyclerView used to pick this holder, so each fill
        // method can cast the holder to the class onCreateViewHolder built.
        switch (getItemViewType(position)) {
            case PUBLISHED:

                publishedItem(viewHolder, dataBean);

                break;

            case PUBLISHING:

                publishingItem(viewHolder, dataBean);

                break;

            case COUNTDOWN:

                countDownItem(viewHolder, dataBean, position);

                break;
        }
    }

    /**
     * Only the value after each fixed prefix is coloured. The winner prefix is four characters, so
     * a three-character username gives a seven-character string coloured from index 4 to 7. The
     * goods and luck-code prefixes are five characters, hence the start of 5.
     */
    private void publishedItem(RecyclerView.ViewHolder viewHolder, PersonalTreasureBean.DataBean dataBean) {
        PublishedViewHolder publishedViewHolder = (PublishedViewHolder) viewHolder;

        String rewardStr = "获奖者：" + dataBean.getQUsername();
        SpannableStringBuilder builder = new SpannableStringBuilder(rewardStr);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#005DD1"));

        builder.setSpan(span, 4, rewardStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        publishedViewHolder.rewardName.setText(builder);

        String rewardGoodsNameStr = "获奖商品：" + dataBean.getShopname();
        builder = new SpannableStringBuilder(rewardGoodsNameStr);
        span = new ForegroundColorSpan(Color.parseColor("#005DD1"));
        builder.setSpan(span, 5, rewardGoodsNameStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        publishedViewHolder.rewardGoodsName.setText(builder);

        publishedViewHolder.rewardGoodsSeries.setText("参与期号：" + dataBean.getShopqishu());

        String rewardLuckCodeStr = "幸运号码：" + dataBean.getQUserCode();
        builder = new SpannableStringBuilder(rewardLuckCodeStr);
        // The luck code takes its colour from the swipeColor resource, not the fixed colour of the
        // other spans.
        span = new ForegroundColorSpan(viewHolder.itemView.getContext().getResources().getColor(R.color.swipeColor));
        builder.setSpan(span, 5, rewardLuckCodeStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        publishedViewHolder.rewardLuckCode.setText(builder);

        publishedViewHolder.rewardPublishTime.setText("揭晓时间：" + dataBean.getQEndTime());

        // Glide's into on the same ImageView cancels any load a recycled holder had started for
        // its earlier entry.
        Glide.with(viewHolder.itemView.getContext())
                .load(dataBean.getThumb())
                .into(publishedViewHolder.goodsImage);
    }

    /**
     * getPerRenshu is used twice: as text after the four-character prefix, and parsed with
     * Integer.valueOf as the progress. It must therefore be a plain integer string. For example,
     * "35" gives "开奖进度35%" coloured from 4 to 7 and a progress of 35.
     */
    private void publishingItem(RecyclerView.ViewHolder viewHolder, PersonalTreasureBean.DataBean dataBean) {
        PublishingViewHolder publishingViewHolder = (PublishingViewHolder) viewHolder;
        publishingViewHolder.goodsName.setText(dataBean.getShopname());

        String processStr = "开奖进度" + dataBean.getPerRenshu() + "%";
        SpannableStringBuilder builder = new SpannableStringBuilder(processStr);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#005DD1"));
        builder.setSpan(span, 4, processStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        publishingViewHolder.processText.setText(builder);

        publishingViewHolder.processBar.setProgress(Integer.valueOf(dataBean.getPerRenshu()));

        publishingViewHolder.totalCount.setText("总需" + dataBean.getZongrenshu() + "人次");

        String remainStr = "剩余" + dataBean.getShenyurenshu() + "人次";
        builder = new SpannableStringBuilder(remainStr);
        span = new ForegroundColorSpan(Color.parseColor("#005DD1"));
        // The span ends where the unit suffix begins, so only the number is coloured: "剩余12人次"
        // gives indices 2 to 4, covering "12".
        builder.setSpan(span, 2, remainStr.indexOf("人次"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        publishingViewHolder.remainCount.setText(builder);

        Glide.with(viewHolder.itemView.getContext())
                .load(dataBean.getThumb())
                .into(publishingViewHolder.goodsImage);
    }

    /**
     * getShengyuTime must parse as a long. That value and the adapter position are handed to
     * CountDownTextView.setMillionsSeconds.
     */
    private void countDownItem(RecyclerView.ViewHolder viewHolder, PersonalTreasureBean.DataBean dataBean, int position) {
        CountDownViewHolder countDownViewHolder = (CountDownViewHolder) viewHolder;
        countDownViewHolder.treasureGoodsName.setText(dataBean.getShopname());
        countDownViewHolder.treasureGoodsSeries.setText("参与期数：" + dataBean.getShopqishu());
        countDownViewHolder.countDownText.setMillionsSeconds(Long.parseLong(dataBean.getShengyuTime()), position);

        Glide.with(viewHolder.itemView.getContext())
                .load(dataBean.getThumb())
                .into(countDownViewHolder.goodsImage);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void onScrollChange(boolean isScrolling) {

    }

    /**
     * Empties the list in place, which also empties any list passed to setDataBeanList.
     * RecyclerView keeps its old item count until a notify call.
     */
    @Override
    public void clearList() {
        dataBeanList.clear();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching binder
     * class. Its returned Unbinder is discarded, so the fields stay set for the holder's whole
     * life.
     */
    class CountDownViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.treasure_goods_name)
        TextView treasureGoodsName;
        @BindView(R.id.treasure_goods_series)
        TextView treasureGoodsSeries;
        @BindView(R.id.count_down_text_hint)
        TextView countDownTextHint;
        @BindView(R.id.count_down_text)
        CountDownTextView countDownText;

        public CountDownViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Filled by publishedItem. Each field's type must match the view in
     * item_personal_treasure_published, or the binding in the constructor fails.
     */
    class PublishedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.reward_name)
        TextView rewardName;
        @BindView(R.id.total_count)
        TextView totalCount;
        @BindView(R.id.reward_goods_name)
        TextView rewardGoodsName;
        @BindView(R.id.reward_goods_series)
        TextView rewardGoodsSeries;
        @BindView(R.id.reward_luck_code)
        TextView rewardLuckCode;
        @BindView(R.id.reward_publish_time)
        TextView rewardPublishTime;

        public PublishedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Filled by publishingItem. processBar is the only ProgressBar field among the three holders.
     */
    class PublishingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.follow_buy)
        TextView followBuy;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.process_text)
        TextView processText;
        @BindView(R.id.process_bar)
        ProgressBar processBar;
        @BindView(R.id.total_count)
        TextView totalCount;
        @BindView(R.id.remain_count)
        TextView remainCount;

        public PublishingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
