/*
 * Shows a user's treasure records in a RecyclerView, picking one of three row layouts for each
 * record. getItemViewType classifies each DataBean by its remaining count and winner id.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it through
 * publishingItem, bindPublished or countDownItem and sets click handlers that open other
 * activities. Countdown rows register this adapter with their CountDownTextView. When a countdown
 * ends, onCountDownDone fetches the goods detail, copies the winner data into the bean and redraws
 * that row through the footer's adapter, so setRecycleViewFooter must be called first.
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
import android.util.Log;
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
import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean.DataBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.personal.PersonalActivity;
import com.ixvorio.treasure.ui.CountDownTextView;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.RecycleViewFooter;
import miverix.ui.ScrollableList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyTreasureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CountDownTextView.OnCountDownCompleted, ScrollableList {

    /**
     * Rows in position order; every position-based method indexes this list directly.
     */
    List<DataBean> dataBeanList = new ArrayList<>();
    /**
     * Used only by onCountDownDone to reach the adapter that is notified; null until
     * setRecycleViewFooter is called.
     */
    RecycleViewFooter recycleViewFooter;
    /**
     * List kind string: countDownItem passes it to each countdown as its clear tag, and clearList
     * passes it to CountDownTextView.onDestroy when it is "1" or "2".
     */
    String type;


  /**
   * No setter exists for type, so it is fixed for the adapter's lifetime.
   */
  public    MyTreasureListAdapter(String type) {
        this.type = type;
    }

    /**
     * Must be called before any countdown finishes, since onCountDownDone redraws through it.
     */
    public void setRecycleViewFooter(RecycleViewFooter recycleViewFooter) {
        this.recycleViewFooter = recycleViewFooter;
    }

    /**
     * Returns the live list, so changes the caller makes show up in the adapter.
     */
    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        switch (viewType) {
            case PUBLISHING:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_treasure_publishing, parent, false);
                viewHolder = new PublishingViewHolder(itemView);
                break;
            case PUBLISHED:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_treasure_list, parent, false);
                viewHolder = new PublishedViewHolder(itemView);
                break;
            case COUNTDOWN:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_treasure_countdown, parent, false);
                viewHolder = new CountDownViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    /**
     * The row view types that getItemViewType returns and onCreateViewHolder builds. They are also sent as
     * the "detailStatus" extra.
     */
    final int PUBLISHING = -100;//揭晓中
    final int PUBLISHED = -101;//已揭晓
    final int COUNTDOWN = -102;//倒计时中，还没有刷新揭晓结果

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Holders are recycled, so each listener below is set again on every bind and replaces the
        // one from the previous record.
        final DataBean bean = dataBeanList.get(position);
        View view = null;
        // A tap anywhere on the row opens the goods detail with the shop id, winner id and this
        // row's current view type as detailStatus.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = viewHolder.itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", bean.getShopid());
                intent.putExtra("memberId", bean.getQUid());
                intent.putExtra("detailStatus", getItemViewType(position));
                context.startActivity(intent);
            }
        });
        // Only PUBLISHING and PUBLISHED rows have a detailForward view; COUNTDOWN leaves view
        // null, so the record-detail listener below is skipped.
        switch (getItemViewType(position)) {
            case PUBLISHING:
                view = ((PublishingViewHolder) viewHolder).detailForward;
                publishingItem(viewHolder, bean);
                break;
            case PUBLISHED:
                view = ((PublishedViewHolder) viewHolder).detailForward;
                bindPublished(viewHolder, bean);
                break;
            case COUNTDOWN:
                countDownItem(viewHolder, bean, position);
                break;
        }

        if (null != view) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = viewHolder.itemView.getContext();
                    Intent intent = new Intent(context, TreasureRecordDetailActivity.class);
                    // The whole DataBean goes as an extra, which requires DataBean to match a
                    // Serializable or Parcelable putExtra overload.
                    intent.putExtra("dataBean", bean);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 已揭晓
     */
    private void bindPublished(final RecyclerView.ViewHolder viewHolder, final DataBean bean) {
        // isOwner is true when the winner id equals getUid(), e.g. "35" and "35"; equals is called
        // on getQUid(), so that value must not be null. hasWinShouhuoren is true for anything but
        // an empty string, null included, and picks the button action below.
        boolean isOwner = bean.getQUid().equals(bean.getUid());
        boolean hasWinShouhuoren = !"".equals(bean.getWinShouhuoren());
        int normalColor = viewHolder.itemView.getContext().getResources().getColor(R.color.swipeColor);
        PublishedViewHolder publishedViewHolder = (PublishedViewHolder) viewHolder;
        Glide.with(viewHolder.itemView.getContext()).load(bean.getThumb()).into(publishedViewHolder.goodsImage);

        String goodsNameString = "商品名称: " + bean.getShopname();
        SpannableStringBuilder goodNames = new SpannableStringBuilder(goodsNameString);
        final ForegroundColorSpan highlight1 = new ForegroundColorSpan(Color.parseColor("#005DD1"));
        // Offset 5 is the space after "商品名称:", so the colour covers that space and the whole name.
        goodNames.setSpan(highlight1, 5, goodsNameString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        publishedViewHolder.goodsName.setText(goodNames);
        publishedViewHolder.goodsSeries.setText("期号: " + bean.getShopqishu());

        int beginIndex = "本期参与: ".length();
        // The span covers just the count: with getZongrenshu() "120", begin is 6 and end is 9, so
        // "人次" keeps the default colour.
        int endIndex = beginIndex + bean.getZongrenshu().length();

        String goodsTotalString = "本期参与: " + bean.getZongrenshu() + "人次";
        SpannableStringBuilder goodTotals = new SpannableStringBuilder(goodsTotalString);
        final ForegroundColorSpan highlight2 = new ForegroundColorSpan(normalColor);
        goodTotals.setSpan(highlight2, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        publishedViewHolder.goodsJoinCount.setText(goodTotals);


        goodsTotalString = "获奖者: " + bean.getQUsername();
        goodTotals = new SpannableStringBuilder(goodsTotalString);
        // Reuses highlight1 from the name line; offset 4 is the space after "获奖者:", so the colour
        // covers the winner's name.
        goodTotals.setSpan(highlight1, 4, goodsTotalString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        publishedViewHolder.goodsRewarderName.setText(goodTotals);
        // Tapping the winner's name opens that member's personal page.
        publishedViewHolder.goodsRewarderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = viewHolder.itemView.getContext();
                Intent intent = new Intent(context, PersonalActivity.class);
                // Sends the winner's getQUid() as a String extra, whatever type the getter returns.
                intent.putExtra("memberId", "" + bean.getQUid());
                context.startActivity(intent);
            }
        });

        String goodsLuckCodeString = "幸运号码: " + bean.getQUserCode();
        SpannableStringBuilder luckCode = new SpannableStringBuilder(goodsLuckCodeString);
        // Offset 5 is the space after "幸运号码:", so the colour runs over the whole lucky code.
        beginIndex = 5;
        endIndex = goodsLuckCodeString.length();
        ForegroundColorSpan red = new ForegroundColorSpan(normalColor);
        luckCode.setSpan(red, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        publishedViewHolder.rewardLuckCode.setText(luckCode);


        publishedViewHolder.rewardPublishTime.setText("揭晓时间: " + bean.getQEndTime());
        // The prize button is shown only to the winner, but its text and listener are set below
        // whether or not it is visible.
        if (isOwner) {
            publishedViewHolder.receivePrize.setVisibility(View.VISIBLE);
        } else {
            publishedViewHolder.receivePrize.setVisibility(View.GONE);
        }
        if (hasWinShouhuoren) {
            // With a consignee on record, the button opens logistics with the courier company and
            // tracking code.
            publishedViewHolder.receivePrize.setText("查看物流");
            publishedViewHolder.receivePrize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = viewHolder.itemView.getContext();
                    Intent intent = new Intent(context, LogisticalDetailActivity.class);
                    intent.putExtra("company", bean.getCompany());
                    intent.putExtra("logisticalCode",bean.getCompanyCode());
                    context.startActivity(intent);
                }
            });
        } else {
            publishedViewHolder.receivePrize.setText("去领奖");
            publishedViewHolder.receivePrize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This cast needs the row's context to be an Activity; request code 0 sends
                    // the claim result back to that activity's onActivityResult.
                    Activity context = (Activity) viewHolder.itemView.getContext();
                    Intent intent = new Intent(context, ReceivePrizeActivity.class);
                    intent.putExtra("dataBean", bean);
                    context.startActivityForResult(intent, 0);
                }
            });

        }

    }

    /**
     * 揭晓中
     */
    private void publishingItem(final RecyclerView.ViewHolder viewHolder, final DataBean bean) {
        PublishingViewHolder vh = (PublishingViewHolder) viewHolder;
        Glide.with(viewHolder.itemView.getContext()).load(bean.getThumb()).into(vh.goodsImage);
        String goodsNameString = "商品名称: " + bean.getShopname();
        SpannableStringBuilder goodNames = new SpannableStringBuilder(goodsNameString);
        final ForegroundColorSpan highlight1 = new ForegroundColorSpan(Color.parseColor("#005DD1"));
        goodNames.setSpan(highlight1, 5, goodsNameString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vh.goodsName.setText(goodNames);
        vh.goodsSeries.setText("期号: " + bean.getShopqishu());
        final int normalColor = viewHolder.itemView.getContext().getResources().getColor(R.color.swipeColor);
        ForegroundColorSpan normalColorSpan = new ForegroundColorSpan(normalColor);
        int beginIndex = "本期参与: ".length();
        int endIndex = beginIndex + bean.getZongrenshu().length();

        String goodsTotalString = "本期参与: " + bean.getZongrenshu() + "人次";
        SpannableStringBuilder goodTotals = new SpannableStringBuilder(goodsTotalString);
        goodTotals.setSpan(normalColorSpan, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vh.goodsJoinCount.setText(goodTotals);

        String processText = "开奖进度" + bean.getPerRenshu() + "%";
        SpannableStringBuilder processTextSp = new SpannableStringBuilder(processText);
        // Offset 4 follows "开奖进度", so with getPerRenshu() "45" the text is "开奖进度45%" and "45%" is
        // coloured.
        processTextSp.setSpan(new ForegroundColorSpan(Color.parseColor("#005DD1")), 4, processText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vh.processText.setText(processTextSp);
        // getPerRenshu() must be an integer string: "45" sets the progress to 45, and a
        // non-numeric value throws NumberFormatException.
        vh.processBar.setProgress(Integer.valueOf(bean.getPerRenshu()));

        String totalCount = "总需" + bean.getZongrenshu() + "人次";
        vh.totalCount.setText(totalCount);
        String remainCount = "剩余" + bean.getShenyurenshu() + "人次";
        SpannableStringBuilder remainCountText = new SpannableStringBuilder(remainCount);
        // Offset 2 follows "剩余", and the end adds the count's length, so in "剩余30人次" only "30" is
        // coloured.
        remainCountText.setSpan(highlight1, 2, 2 + bean.getShenyurenshu().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vh.remainCount.setText(remainCountText);

        // The append button passes PUBLISHING directly as detailStatus rather than calling
        // getItemViewType.
        vh.append.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = viewHolder.itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", bean.getShopid());
                intent.putExtra("memberId", bean.getQUid());
                intent.putExtra("detailStatus", PUBLISHING);
                context.startActivity(intent);
            }
        });

    }

    /**
     * 倒计时
     */
    private void countDownItem(RecyclerView.ViewHolder viewHolder, final DataBean bean, int position) {
        final CountDownViewHolder vh = (CountDownViewHolder) viewHolder;
        Glide.with(viewHolder.itemView.getContext()).load(bean.getThumb()).into(vh.goodsImage);

        String goodsNameString = "商品名称: " + bean.getShopname();
        SpannableStringBuilder goodNames = new SpannableStringBuilder(goodsNameString);
        final ForegroundColorSpan highlight1 = new ForegroundColorSpan(Color.parseColor("#005DD1"));
        goodNames.setSpan(highlight1, 5, goodsNameString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        vh.goodsName.setText(goodNames);
        vh.goodsSeries.setText("期号: " + bean.getShopqishu());

        String goodsTotalString = "本期参与: " + bean.getZongrenshu() + "人次";
        SpannableStringBuilder goodTotals = new SpannableStringBuilder(goodsTotalString);
        final ForegroundColorSpan highlight2 = new ForegroundColorSpan(viewHolder.itemView.getContext().getResources().getColor(R.color.swipeColor));
        int beginIndex = "本期参与: ".length();
        int endIndex = beginIndex + bean.getZongrenshu().length();
        goodTotals.setSpan(highlight2, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vh.goodsJoinCount.setText(goodTotals);
        // Registers this adapter as the OnCountDownCompleted listener, whose onCountDownDone takes
        // a row position. The row's position is handed to the view along with the remaining time.
        vh.countDown.setOnCountDownCompleted(this);
        // getShengyuTime() must parse as a long; a non-numeric value throws NumberFormatException
        // before the countdown is set.
        vh.countDown.setMillionsSeconds(Long.valueOf(bean.getShengyuTime()), position);
        // Tags the countdown with the list type, the same string clearList later hands to
        // CountDownTextView.onDestroy.
        vh.countDown.setClearTag(type);

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        DataBean bean = dataBeanList.get(position);
        Log.d("getItemViewType positon", position + "ShengyuTime  " + bean.getShengyuTime() + "QUID " + bean.getQUid());
        return Long.valueOf(bean.getShenyurenshu()) > 0 ? PUBLISHING : (bean.getQUid().length() > 0 ? PUBLISHED : COUNTDOWN);
    }


    /**
     * 倒计时结束后，查询揭晓结果
     */
    @Override
    public void onCountDownDone(final int position) {
        Log.d("getItemViewType", position + "  onCountDownDone");
        // Reads the bean at the position the countdown reports; a null or empty shop id skips the
        // request and leaves the row as a countdown.
        final DataBean bean = dataBeanList.get(position);
        final String shopId = bean.getShopid();
        if (shopId == null || "".equals(shopId)) {
            return;
        }
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the bean and views are changed.
        UrlManager.goodsDetail(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GoodsDetailBean>() {
            @Override
            public void call(GoodsDetailBean goodsDetail) {
                // Only a success code updates the bean. Other codes, and request errors that the
                // second action ignores, leave the row unchanged.
                if (UrlManager.CODE_SUCCESS.equals(goodsDetail.getCode())) {

                    bean.setShengyuTime(goodsDetail.getData().getShengyuTime());
                    bean.setQUsername(goodsDetail.getData().getUsername());
                    bean.setGonumber(goodsDetail.getData().getGonumber());
                    bean.setQUserCode(goodsDetail.getData().getQUserCode());
                    bean.setQEndTime(goodsDetail.getData().getQEndTime());
                    // A non-empty winner id here makes getItemViewType return PUBLISHED when the
                    // row is redrawn, since the remaining count is not touched and was already not
                    // above zero.
                    bean.setQUid(goodsDetail.getData().getQUid());
                    bean.setZongrenshu(goodsDetail.getData().getZongrenshu());
                    bean.setCode(goodsDetail.getCode());
                    bean.setQUserCode(goodsDetail.getData().getQUserCode());
                    // bean is the same object already at this position, edited in place; the
                    // redraw goes through recycleViewFooter, which must be set by now.
                    dataBeanList.set(position, bean);
                    recycleViewFooter.getAdapter().notifyItemChanged(position);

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
        // Empties the list in place, so a caller holding it from getDataBeanList sees it empty
        // too.
        dataBeanList.clear();
        // Only list types "1" and "2" release the countdowns tagged with that type.
        if ("1".equals(type)|| "2".equals(type)){
            CountDownTextView.onDestroy(type);
        }
    }

    @Override
    public void onScrollChange(boolean scrollUp) {

    }

    /**
     * 倒计时还没有结束，揭晓的时候，先不清楚中奖者信息
     */
    class CountDownViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_series)
        TextView goodsSeries;
        @BindView(R.id.goods_join_count)
        TextView goodsJoinCount;
        /**
         * countDownItem sets this view's remaining time and registers the adapter to be called
         * when it completes.
         */
        @BindView(R.id.count_down)
        CountDownTextView countDown;

        /**
         * ButterKnife.bind fills the annotated fields from view by id, so they are set before
         * onBindViewHolder casts the holder and uses them.
         */
        public CountDownViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 已经知道中奖者
     */
    class PublishedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_series)
        TextView goodsSeries;
        @BindView(R.id.goods_join_count)
        TextView goodsJoinCount;
        @BindView(R.id.goods_rewarder_name)
        TextView goodsRewarderName;
        @BindView(R.id.reward_luck_code)
        TextView rewardLuckCode;
        @BindView(R.id.reward_publish_time)
        TextView rewardPublishTime;
        /**
         * onBindViewHolder gives this view the listener that opens the record detail with the
         * whole DataBean.
         */
        @BindView(R.id.detail_forward)
        TextView detailForward;
        /**
         * Visible only to the winner; its text and click action depend on whether a consignee is
         * recorded.
         */
        @BindView(R.id.receive_prize)
        TextView receivePrize;

        /**
         * The fields are bound here, once per inflated row, and reused each time the holder is
         * recycled.
         */
        public PublishedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 揭晓中
     */
    class PublishingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_series)
        TextView goodsSeries;
        @BindView(R.id.goods_join_count)
        TextView goodsJoinCount;
        @BindView(R.id.process_text)
        TextView processText;
        /**
         * publishingItem sets its progress from getPerRenshu().
         */
        @BindView(R.id.process_bar)
        ProgressBar processBar;
        @BindView(R.id.total_count)
        TextView totalCount;
        @BindView(R.id.remain_count)
        TextView remainCount;
        @BindView(R.id.detail_forward)
        TextView detailForward;
        /**
         * publishingItem makes this open the goods detail with detailStatus PUBLISHING.
         */
        @BindView(R.id.append)
        TextView append;

        /**
         * Binds all ten annotated fields from the inflated row, so publishingItem can use them
         * directly.
         */
        public PublishingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
