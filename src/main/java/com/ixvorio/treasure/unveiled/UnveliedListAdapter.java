/*
 * Shows a list of goods in one of two row layouts, chosen from each item's remaining time: a
 * countdown row or a published row that names the winner and the lucky number. A countdown row
 * reports its finish through onCountDownDone. That method fetches the item's details on an IO
 * thread and copies them into the bean on the main thread. It then notifies the wrapping list's
 * adapter, so the row is bound again and can switch layout. setRecycleViewFooter must be called
 * before any countdown ends, because that method calls through recycleViewFooter. Tapping any row
 * opens the detail screen for that item.
 */
package com.ixvorio.treasure.unveiled;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.UnveiledGoodsBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.ui.CountDownTextView;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.RecycleViewFooter;
import miverix.ui.ScrollableList;
import miverix.ui.SquareImageView;
import miverix.util.DisplayHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UnveliedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CountDownTextView.OnCountDownCompleted, ScrollableList {

    /**
     * View type codes for the two layouts.
     */
    private static final int COUNT_DOWN = -102;
    private static final int PUBLISHED = -101;
    /**
     * Adapter positions index this list; setIndexGoodsBeanList appends to it and clearList empties
     * it.
     */
    List<UnveiledGoodsBean.DataBean> indexGoodsBeanList = new ArrayList<>();
    /**
     * The list that wraps this adapter; row changes are announced through its adapter.
     */
    RecycleViewFooter recycleViewFooter;

    public void setRecycleViewFooter(RecycleViewFooter recycleViewFooter) {
        this.recycleViewFooter = recycleViewFooter;
    }

    public List<UnveiledGoodsBean.DataBean> getIndexGoodsBeanList() {
        return indexGoodsBeanList;
    }

    /**
     * Appends rather than replaces, so successive pages accumulate; no notify happens here, so the
     * caller must announce the change.
     */
    public void setIndexGoodsBeanList(List<UnveiledGoodsBean.DataBean> indexGoodsBeanList) {
        this.indexGoodsBeanList.addAll(indexGoodsBeanList);
    }

    // Items with remaining time show a countdown, the others are already published.
    @Override
    public int getItemViewType(int position) {
        // An empty string gives PUBLISHED, while a non-numeric value makes Long.valueOf throw
        // NumberFormatException; for example "3500" gives COUNT_DOWN and "0" gives PUBLISHED.
        String shengyuTime = indexGoodsBeanList.get(position).getShengyuTime();
        return shengyuTime.length() > 0 && Long.valueOf(shengyuTime) > 0 ? COUNT_DOWN : PUBLISHED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        if (viewType == COUNT_DOWN) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about_to_publish, parent, false);
            viewHolder = new ViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_just_published, parent, false);
            viewHolder = new JustPublishedViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final UnveiledGoodsBean.DataBean bean = indexGoodsBeanList.get(position);
        // The type is recomputed from the current bean, which matches the holder only while that
        // bean's remaining time keeps the same sign as when the holder was created.
        if (getItemViewType(position) == COUNT_DOWN) {
            countDownBindViewHolder(holder, position);
        } else {
            justPublishedBind(holder, position);
        }

        final View itemView = holder.itemView;
        // The listener is set again on every bind so that the captured bean follows the recycled
        // view; detailStatus is worked out at click time from the position captured at bind time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = itemView.getContext();
                Intent i = new Intent(context, GoodsDetailActivity.class);
                i.putExtra("goodsId", bean.getId());
                i.putExtra("memberId", bean.getQUid());
                i.putExtra("detailStatus", getItemViewType(position));
                context.startActivity(i);
            }
        });
    }

    private void countDownBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final UnveiledGoodsBean.DataBean bean = indexGoodsBeanList.get(position);
        final ViewHolder countDownHolder = (ViewHolder) holder;
        Glide.with(countDownHolder.itemView.getContext()).load(bean.getThumb()).into(countDownHolder.goodsImage);
        countDownHolder.goodsName.setText("" + bean.getTitle());
        countDownHolder.goodsSeries.setText("期号: " + bean.getQishu());
        // An empty remaining time counts as zero; the position is handed to the countdown so that
        // it comes back through onCountDownDone.
        countDownHolder.goodsCountDown.setMillionsSeconds(Long.valueOf(bean.getShengyuTime().length() > 0 ? bean.getShengyuTime() : "0"), position);
        countDownHolder.goodsCountDown.setOnCountDownCompleted(this);
    }


    private void justPublishedBind(final RecyclerView.ViewHolder holder, final int position) {
        final UnveiledGoodsBean.DataBean bean = indexGoodsBeanList.get(position);
        final JustPublishedViewHolder justPublished = (JustPublishedViewHolder) holder;
        Glide.with(justPublished.itemView.getContext()).load(bean.getThumb()).into(justPublished.goodsImage);
        justPublished.goodsSeries.setText("期号: " + bean.getQishu());
        justPublished.goodsName.setText(bean.getTitle() + "");
        String txt = "获奖用户: " + bean.getUsername();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txt);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#005DD1")), "获奖用户：".length(), txt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        justPublished.rewardBuyer.setText(spannableStringBuilder);
        justPublished.joinCount.setText("参与人数: " + bean.getGonumber());

        String luckNumTxt = "幸运号码: " + bean.getQUserCode();

        SpannableStringBuilder spannable = new SpannableStringBuilder(luckNumTxt);
        // Only the number is coloured: the span starts after the 6-character label "幸运号码: " and
        // runs to the end of the text.
        spannable.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.swipeColor)), "幸运号码: ".length(), luckNumTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        justPublished.luckNum.setText(spannable);

        String time = bean.getQEndTime();
        justPublished.publishTime.setText("揭晓时间: " + time);
    }


    /**
     * Makes the image a square half the screen wide, so a 1080-pixel screen gives 540 × 540. The
     * cast requires a LinearLayout parent, otherwise it throws ClassCastException.
     */
    static void setSquareImageParam(ImageView imageView) {
        int screenWidth = DisplayHelper.getInstance().getScreenWidth();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = screenWidth / 2;
        params.height = params.width;
        imageView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return indexGoodsBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_series)
        TextView goodsSeries;
        @BindView(R.id.goods_count_down)
        CountDownTextView goodsCountDown;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must come before setSquareImageParam, because goodsImage is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            setSquareImageParam(goodsImage);
        }

    }


    /**
     * As a non-static inner class, each holder keeps a reference to this adapter.
     */
    class JustPublishedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_image)
        SquareImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_series)
        TextView goodsSeries;
        @BindView(R.id.reward_buyer)
        TextView rewardBuyer;
        @BindView(R.id.join_count)
        TextView joinCount;
        @BindView(R.id.luck_num)
        TextView luckNum;
        @BindView(R.id.publish_time)
        TextView publishTime;

        public JustPublishedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setSquareImageParam(goodsImage);
        }

    }


    /**
     * Forwards to the static CountDownTextView.onDestroy, the same call that clearList makes.
     */
    public void onDestroy() {
        CountDownTextView.onDestroy();
    }

    @Override
    public void onCountDownDone(final int position) {
        // The bean is read at once, so the list must still hold this position. The object
        // reference is kept so the callback can find its row again through indexOf, which uses the
        // bean's equals.
        final UnveiledGoodsBean.DataBean bean = indexGoodsBeanList.get(position);
        // The request runs on an IO thread, and the result is handled on the main thread, so the
        // list change and the notify happen on the UI thread.
        UrlManager.goodsDetail(bean.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GoodsDetailBean>() {
            @Override
            public void call(GoodsDetailBean goodsDetailBean) {
                // The row is looked up again: a refresh meanwhile may have emptied or replaced
                // the list, and then the answer is dropped.
                int at = indexGoodsBeanList.indexOf(bean);
                if (UrlManager.CODE_SUCCESS.equals(goodsDetailBean.getCode()) && at >= 0) {
                    bean.setShengyuTime(goodsDetailBean.getData().getShengyuTime());
                    bean.setUsername(goodsDetailBean.getData().getUsername());
                    bean.setGonumber(goodsDetailBean.getData().getGonumber());
                    bean.setQUserCode(goodsDetailBean.getData().getQUserCode());
                    bean.setQEndTime(goodsDetailBean.getData().getQEndTime());
                    // Stores the same mutated object back. notifyItemChanged on the wrapping
                    // adapter rebinds the row, which re-runs getItemViewType, so a remaining time
                    // <= 0 switches the row to the published layout.
                    indexGoodsBeanList.set(at, bean);
                    recycleViewFooter.getAdapter().notifyItemChanged(at);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public void clearList() {
        indexGoodsBeanList.clear();
        CountDownTextView.onDestroy();
    }

    @Override
    public void onScrollChange(boolean notLoadImage) {

    }

}
