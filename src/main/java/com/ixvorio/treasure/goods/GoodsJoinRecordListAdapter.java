/*
 * Feeds a RecyclerView whose position 0 is a goods detail header, chosen by currentHeaderType
 * among published, publishing and countdown layouts, followed by one row per join record.
 * setDataBeanList puts a blank placeholder at index 0 so the header owns that position, and the
 * header binders read goodsDetailBean and goodsRecordCodeBean, binding nothing while the detail is
 * null. Each header builds an endless image carousel whose page a weak-referencing Handler
 * advances every three seconds until onDestroy stops the loop. Clicks open other activities or
 * post RxBus events (BuyNow, CountDownDone) that subscribers elsewhere act on.
 */
package com.ixvorio.treasure.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.GoodsJoinRecordBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.personal.PersonalActivity;
import com.ixvorio.treasure.ui.CountDownTextView;
import com.ixvorio.treasure.unveiled.PublishedHistoryActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import miverix.ui.CircleBitmapTarget;
import miverix.ui.RecycleViewFooter;
import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

/**
 *  加入记录列表Adapter
 */

public class GoodsJoinRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener ,CountDownTextView.OnCountDownCompleted{


    /**
     * Message what code for the carousel tick; handlerMessage ignores any other code.
     */
    static final int VIEWPAGER_MSG = -1;

    /**
     * Header view types are negative so they never equal the type 0 that RecyclerView.Adapter
     * returns by default for the record rows.
     */
    public static final int DETAIL_TYPE_PUBLUISHING =-100,
    DETAIL_TYPE_PUBLUISHED =-101,  DETAIL_TYPE_COUNTDOWN = -102;
    /**
     * View type reported for position 0; a change through setCurrentHeaderType shows only when the
     * adapter next asks for types, for example after a notify call.
     */
    int currentHeaderType = DETAIL_TYPE_PUBLUISHING;

    /**
     * After setDataBeanList runs, index 0 holds a blank placeholder for the header, so record i of
     * the caller's list sits at index i+1.
     */
    List<GoodsJoinRecordBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Detail shown by all three headers; while it or its data is null the published and publishing
     * binders leave their views as inflated.
     */
    GoodsDetailBean goodsDetailBean;
    /**
     * Purchase codes for the published header; only initRewardCodeList reads them.
     */
    GoodsRecordCodeBean goodsRecordCodeBean;
    RecycleViewFooter recycleView;

    public void setCurrentHeaderType(int currentHeaderType) {
        this.currentHeaderType = currentHeaderType;
    }

    /**
     * currentHeader is meant to be a DETAIL_TYPE constant; any other value makes position 0
     * inflate and bind as a record row showing the blank placeholder.
     */
    public GoodsJoinRecordListAdapter(int currentHeader, RecycleViewFooter recycleView){
        this.recycleView = recycleView;
        this.currentHeaderType = currentHeader;
    }

    public void setGoodsRecordCodeBean(GoodsRecordCodeBean goodsRecordCodeBean) {
        this.goodsRecordCodeBean = goodsRecordCodeBean;
    }

    /**
     * Returns the live list, placeholder included, so its size is one more than the number of
     * records.
     */
    public List<GoodsJoinRecordBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean){
        this.goodsDetailBean = goodsDetailBean;
    }

    /**
     * Refills the existing list rather than swapping the reference; a null argument throws at
     * addAll after the old contents were cleared. No change notification is sent here.
     */
    public void setDataBeanList(List<GoodsJoinRecordBean.DataBean> dataBeanList) {
        GoodsJoinRecordBean.DataBean header = new GoodsJoinRecordBean.DataBean();
        this.dataBeanList.clear();
        this.dataBeanList.add(header);
        this.dataBeanList.addAll(dataBeanList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        Context context = parent.getContext();
        // The three header types get their own layouts and holders; any other type, in practice 0
        // for record rows, inflates the record row layout.
        switch (viewType){
            case DETAIL_TYPE_COUNTDOWN:
                itemView = LayoutInflater.from(context).inflate(R.layout.header_activity_goods_detail_countdown, parent, false);
                viewHolder = new GoodsDetailCountDownViewHolder(itemView);
                break;
            case DETAIL_TYPE_PUBLUISHING:
                itemView = LayoutInflater.from(context).inflate(R.layout.header_activity_goods_detail_pulishing, parent, false);
                viewHolder = new GoodsDetailPublishingViewHolder(itemView);
                break;
            case DETAIL_TYPE_PUBLUISHED:
                itemView = LayoutInflater.from(context).inflate(R.layout.header_activity_goods_detail_pulished, parent, false);
                viewHolder = new GoodsDetailViewHolder(itemView);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_record_list, parent, false);
                viewHolder = new GoodsJoinRecordViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every other position falls back to the default type 0.
        return   position==0  ? currentHeaderType : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Holders are recycled, so a listener left from an earlier bind is cleared; only record
        // rows set a new one below.
        viewHolder.itemView.setOnClickListener(null);
        if(getItemViewType(position)==DETAIL_TYPE_PUBLUISHED){
            publishedDetail(viewHolder, position);
        }else if(getItemViewType(position)==DETAIL_TYPE_PUBLUISHING){
            publishingDetail(viewHolder,position);
        }else if(getItemViewType(position)==DETAIL_TYPE_COUNTDOWN){
            countDownDetail(viewHolder, position );
        } else{

            // The listener captures the bind-time position and reads the uid only when clicked,
            // from whatever record is at that index then.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = viewHolder.itemView.getContext();
                    Intent intent = new Intent(context, PersonalActivity.class);
                    // memberId is passed as a string, built by concatenating the uid onto an empty
                    // string.
                    intent.putExtra("memberId", ""+dataBeanList.get(position).getUid() );

                    context.startActivity(intent);
                }
            });
            GoodsJoinRecordBean.DataBean dataBean = dataBeanList.get(position);
            GoodsJoinRecordViewHolder holder = (GoodsJoinRecordViewHolder) viewHolder;
            // Concatenating with an empty string turns numbers into text; a null field shows as
            // the word null.
            holder.joinCounter.setText(""+dataBean.getGonumber());
            holder.joinerName.setText(""+dataBean.getUsername());
            holder.joinTime.setText(""+dataBean.getTime() );
            holder.ip.setText("("+dataBean.getIp()+")");
        }
    }

    /**
     * Binds the published header; the cast and all bindings are skipped while goodsDetailBean or
     * its data is null.
     */
    private void publishedDetail(RecyclerView.ViewHolder viewHolder, int position) {
        if(goodsDetailBean!=null){
            GoodsDetailViewHolder holder = (GoodsDetailViewHolder) viewHolder;
            final GoodsDetailBean.DataBean dataBean =goodsDetailBean.getData();
            if(dataBean!=null){

                // Picarr is a semicolon-separated list of image URLs, one carousel page each; the
                // carousel is rebuilt on every bind.
                String[] imageUrls = dataBean.getPicarr().split(";");
                initViewPager(imageUrls, holder.imageViewPager, holder.viewPagerIndicatorLayout, holder.imageViewPager.getContext());

                holder.goodsTitle.setText( dataBean.getTitle() );
                // Glide loads the image as a bitmap into a CircleBitmapTarget wrapping
                // rewarderHead, with the app logo shown until it arrives.
                Glide.with(viewHolder.itemView.getContext()).load(dataBean.getImg()).asBitmap().placeholder(R.mipmap.logo).into(new CircleBitmapTarget(holder.rewarderHead));

                holder.rewardName.setText(dataBean.getUsername());
                holder.rewardLocation.setText(dataBean.getIp());
                holder.rewardedId.setText("用户ID："+dataBean.getQUid());
                holder.rewardedNum.setText("期号："+dataBean.getQishu());


                holder.rewarderCount.setText(dataBean.getGonumber());
                holder.rewarderPublishTime.setText("揭晓时间："+dataBean.getQEndTime());
                holder.luckNumValue.setText(dataBean.getQUserCode());
                holder.rewardJoinCount.setText(dataBean.getGonumber());

                // The rows of an earlier bind are dropped and a blank code row is added first.
                // initRewardCodeList removes it only when code data is present; otherwise the
                // blank row stays.
                LinearLayout item = (LinearLayout) LayoutInflater.from(holder.rewarderList.getContext()).inflate(R.layout.item_reward_code_list, holder.rewarderList, false);
                holder.rewarderList.removeAllViews();
                holder.rewarderList.addView(item);
                initRewardCodeList(holder.rewarderList);

                // The tag packs id and sid as "id,sid" for onClick, which splits it on the comma;
                // the other two headers tag this view the same way.
                holder.publishedHistoryForward.setTag(dataBean.getId()+","+dataBean.getSid());
                // The adapter itself is the listener, so all three headers share one history
                // handler.
                holder.publishedHistoryForward.setOnClickListener(this);

                holder.goodsContentForward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsImageListDetailForward(viewHolder.itemView.getContext(), dataBean);
                    }
                });

                holder.buyNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter only posts the BuyNow event; whatever subscribes on the
                        // RxBus does the purchase.
                        RxBus.getInstance().post(new RxBusEvent("BuyNow"));
                    }
                });



                // Opens GoodsComputerDetailActivity with this goods id under the goodsId extra.
                holder.computerDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Context context = viewHolder.itemView.getContext();
                        Intent intent= new Intent(context, GoodsComputerDetailActivity.class);
                        intent.putExtra("goodsId", dataBean.getId());
                        context.startActivity(intent);
                    }
                });

            }
        }

    }

    /**
     * Binds the in-progress header; the cast runs before the null checks, so a null detail still
     * needs a holder of this type.
     */
    private void publishingDetail(RecyclerView.ViewHolder viewHolder, int position) {
        GoodsDetailPublishingViewHolder holder = (GoodsDetailPublishingViewHolder) viewHolder;
        if(goodsDetailBean!=null){
            final GoodsDetailBean.DataBean dataBean = goodsDetailBean.getData();
            if(dataBean!=null){

                String[] imageUrls = dataBean.getPicarr().split(";");
                initViewPager(imageUrls, holder.imageViewPager, holder.viewPagerIndicatorLayout, holder.imageViewPager.getContext());
                holder.rewardedNum.setText("期号："+ dataBean.getQishu());
                holder.goodsTitle.setText(dataBean.getTitle());

                String rewardRemainCount = ""+dataBean.getShenyurenshu();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("剩余"+ rewardRemainCount+"人次");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4a98ef"));
                // "人次".length() is 2, the same as the two-character prefix, so the span starts
                // right after 剩余 and covers only the count; for a count of 35 the text is 剩余35人次
                // and indices 2 to 4, the digits 35, are colored.
                spannableStringBuilder.setSpan(foregroundColorSpan, "人次".length(),
                        "人次".length()+rewardRemainCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.rewardRemainCount.setText(spannableStringBuilder);

                // Percent filled, with an empty PerRenshu falling back to 0; the value must be a
                // whole number, since Integer.parseInt throws on text such as 12.5.
                String process = "0";
                if(!dataBean.getPerRenshu().isEmpty()) process = dataBean.getPerRenshu();
                holder.rewardedProcess.setText(process +"%");
                holder.rewardTotalCount.setText("总需"+ dataBean.getZongrenshu()+"人次");
                // Bar and label use the same number, so a PerRenshu of 42 shows 42% and sets the
                // progress to 42.
                holder.rewardProcessBar.setProgress(Integer.parseInt(process));

                holder.publishedHistoryForward.setTag(dataBean.getId()+","+dataBean.getSid());
                holder.publishedHistoryForward.setOnClickListener(this);

                holder.goodsContentForward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsImageListDetailForward(viewHolder.itemView.getContext(), dataBean);
                    }
                });
            }
        }

    }

    /**
     * Binds the countdown header and hands the remaining time to the CountDownTextView.
     */
    private void countDownDetail(RecyclerView.ViewHolder viewHolder,  int position) {
        GoodsDetailCountDownViewHolder holder = (GoodsDetailCountDownViewHolder) viewHolder;
        if(goodsDetailBean!=null) {
            final GoodsDetailBean.DataBean dataBean =goodsDetailBean.getData();

            String[] imageUrls = dataBean.getPicarr().split(";");

            initViewPager(imageUrls, holder.imageViewPager, holder.viewPagerIndicatorLayout, holder.imageViewPager.getContext());

            holder.rewardedNum.setText("期号:"+dataBean.getQishu());
            holder.goodsTitle.setText(dataBean.getTitle());

            // ShengyuTime must be a decimal string that Long.valueOf can parse, with empty read as
            // 0; the position travels with it so the view can report it back through
            // onCountDownDone.
            holder.publishCountdown.setMillionsSeconds(Long.valueOf(!dataBean.getShengyuTime().isEmpty() ?
                    dataBean.getShengyuTime() : "0"), position);
            // The adapter receives completion through onCountDownDone.
            holder.publishCountdown.setOnCountDownCompleted(this);

            holder.publishedHistoryForward.setTag(dataBean.getId()+","+dataBean.getSid());
            holder.publishedHistoryForward.setOnClickListener(this);

            holder.goodsContentForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsImageListDetailForward(viewHolder.itemView.getContext(), dataBean);
                }
            });
        }
    }

    /**
     * Splits the goods content on semicolons and passes the pieces as a String array under
     * imageContent; the goods-content click of every header routes here.
     */
    final void  goodsImageListDetailForward(Context context, GoodsDetailBean.DataBean dataBean){
        String[] imageUrls = dataBean.getContent().split(";");

        Intent intent = new Intent(context, GoodsImageDetailActivity.class);
        intent.putExtra("imageContent", imageUrls);
        context.startActivity(intent);
    }


    /**
     * Builds one line per purchase record that has a non-empty time, each showing that time and a
     * FlexboxLayout holding the record's comma-separated codes.
     */
    private void initRewardCodeList(LinearLayout rewardCodeList ){
        if(goodsRecordCodeBean!=null){
            if(goodsRecordCodeBean!=null && goodsRecordCodeBean.getData()!=null){

                // Drops the placeholder and any lines from an earlier bind; if no record has a
                // time the area ends up empty.
                rewardCodeList.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(rewardCodeList.getContext());
                int screenWidth = DisplayHelper.getInstance().getScreenWidth();
                for(GoodsRecordCodeBean.DataBean dataBean : goodsRecordCodeBean.getData()){
                    if(dataBean.getTime()!=null && !"".equals(dataBean.getTime()) ){
                        String[] codes = dataBean.getGoucode().split(",");
                        LinearLayout line = (LinearLayout) inflater.inflate(R.layout.item_reward_code_list,rewardCodeList,false);
                        FlexboxLayout codeList = (FlexboxLayout) line.findViewById(R.id.reward_code_list_layout);
                        TextView codeTime = (TextView) line.findViewById(R.id.reward_code_time);
                        codeTime.setText(dataBean.getTime());

                        // Available width is the screen width minus the code list's own horizontal
                        // padding, e.g. 1080 with 30 px on each side leaves 1020.
                        int rewardCodeListWidth =  screenWidth - (rewardCodeList.getPaddingLeft() + rewardCodeList.getPaddingRight() );
                        for(int i=0; i< codes.length; i++){
                            TextView code = new TextView(rewardCodeList.getContext());
                            code.setText(codes[i]);
                            code.setTextColor(Color.parseColor("#333333"));
                            code.setTextSize(12);
                            code.setPadding(0,(int) DisplayHelper.getInstance().dpToPx(10), 0,0);
                            // A Paint at 12sp measures the text as the TextView draws it, since
                            // setTextSize(12) also means 12sp; each code is measured on its own,
                            // so codes of different lengths get different gaps.
                            Paint paint = new Paint();
                            paint.setTextSize(DisplayHelper.getInstance().spToPx(12));
                            int width = (int) paint.measureText(code.getText().toString());

                            // spread four codes per line across the remaining width
                            int gap = (rewardCodeListWidth - width*4)/ 3;
                            // Every code but the 4th, 8th, 12th and so on (indices 3, 7, 11) gets
                            // the gap added; those keep the bare text width and end their line.
                            // For example, with a width of 1080 and codes 150 wide, gap =
                            // (1080 - 600) / 3 = 160.
                            if((i + 1) % 4 != 0)
                                width = width + gap;
                            // Each code's cell takes the computed width and wraps its height.
                            code.setLayoutParams(new ViewGroup.LayoutParams( width, ViewGroup.LayoutParams.WRAP_CONTENT) );
                            codeList.addView(code);
                        }
                        rewardCodeList.addView(line);
                    }
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        // Counts the header placeholder too, so before setDataBeanList runs the count is 0 and not
        // even the header shows.
        return dataBeanList.size() ;
    }


    /**
     * Handles published-history clicks from all three headers, rebuilding id and sid from the tag
     * set at bind time; the tag must contain a comma, or reading args[1] throws.
     */
    @Override
    public void onClick(View v) {
      String  tag = v.getTag().toString();
      String[] args = tag.split(",");

      String id = args[0];
      String sid = args[1];

        Context context = v.getContext();
        Intent intent = new Intent(context, PublishedHistoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sid", sid);
        context.startActivity(intent);

    }

    /**
     * The reported position is not used; any finished countdown posts the same CountDownDone event
     * for subscribers to act on.
     */
    @Override
    public void onCountDownDone(int position) {
        RxBus.getInstance().post(new RxBusEvent("CountDownDone"));
    }

    /**
     * Views of a join-record row, looked up by ButterKnife in the item view.
     */
    public class GoodsJoinRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.joiner_name) TextView joinerName;
        @BindView(R.id.join_counter) TextView joinCounter;
        @BindView(R.id.join_time) TextView  joinTime;
        @BindView(R.id.ip) TextView  ip;


        public GoodsJoinRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the published header; ButterKnife looks up each id in the item view, so the layout
     * has to contain all of them.
     */
    public class GoodsDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewPager) ViewPager imageViewPager;
        @BindView(R.id.viewPagerIndicatorLayout) LinearLayout viewPagerIndicatorLayout;

        @BindView(R.id.goods_title) TextView goodsTitle;

        @BindView(R.id.rewarder_head) ImageView rewarderHead;
        @BindView(R.id.reward_name) TextView rewardName;
        @BindView(R.id.reward_location) TextView rewardLocation;
        @BindView(R.id.mid_line) View midLine;
        @BindView(R.id.rewarded_id) TextView rewardedId;
        @BindView(R.id.rewarded_num) TextView rewardedNum;
        @BindView(R.id.reward_count) TextView rewarderCount;
        @BindView(R.id.rewarder_publish_time) TextView rewarderPublishTime;
        @BindView(R.id.luck_num_value) TextView luckNumValue;
        @BindView(R.id.computer_detail) TextView computerDetail;
        @BindView(R.id.rewarder_list) LinearLayout rewarderList;
        @BindView(R.id.buy_now) TextView buyNow;
        @BindView(R.id.reward_join_count) TextView rewardJoinCount;

        @BindView(R.id.published_history) TextView publishedHistoryForward;

        @BindView(R.id.goods_content)  View goodsContentForward;

        public GoodsDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Views of the in-progress header, bound by ButterKnife.
     */
    public class GoodsDetailPublishingViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.imageViewPager) ViewPager imageViewPager;
        @BindView(R.id.viewPagerIndicatorLayout) LinearLayout viewPagerIndicatorLayout;

        @BindView(R.id.goods_title) TextView goodsTitle;

        @BindView(R.id.rewarded_num) TextView rewardedNum;
        @BindView(R.id.rewarded_process) TextView rewardedProcess;
        @BindView(R.id.reward_process_bar) ProgressBar rewardProcessBar;
        @BindView(R.id.reward_total_count) TextView rewardTotalCount;
        @BindView(R.id.reward_remain_count) TextView  rewardRemainCount;

        @BindView(R.id.published_history) TextView publishedHistoryForward;
        @BindView(R.id.goods_content)  View goodsContentForward;

        public GoodsDetailPublishingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Views of the countdown header, bound by ButterKnife.
     */
    public class GoodsDetailCountDownViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.imageViewPager) ViewPager imageViewPager;
        @BindView(R.id.viewPagerIndicatorLayout) LinearLayout viewPagerIndicatorLayout;

        @BindView(R.id.goods_title) TextView goodsTitle;

        @BindView(R.id.rewarded_num)  TextView rewardedNum;
        @BindView(R.id.publish_countdown) CountDownTextView publishCountdown;

        @BindView(R.id.published_history) TextView publishedHistoryForward;
        @BindView(R.id.goods_content)  View goodsContentForward;

        public GoodsDetailCountDownViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Carousel state shared by every header: each initViewPager call replaces imageViewList and
     * viewPager, so the tick and every page adapter use the pager and images of the latest bind.
     */
    List<View> imageViewList ;
    ViewPager viewPager;
    /**
     * Tick counter used as the next target page; it starts at 0, grows by one each tick and is not
     * reset on rebind.
     */
    int viewPagerAutoSwitch ;
    /**
     * Created by the first initViewPager call and cleared by onDestroy.
     */
    AdapterHandler adapterHandler;
    /**
     * Being static, it holds no implicit reference to the adapter; it reaches the adapter only
     * through a WeakReference and drops messages once the adapter has been collected.
     */
    static class AdapterHandler extends Handler {
        private WeakReference<GoodsJoinRecordListAdapter> adapterWeakReference;
        public AdapterHandler(GoodsJoinRecordListAdapter adapter) {
            adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(adapterWeakReference!=null){
                GoodsJoinRecordListAdapter adapter = adapterWeakReference.get();
                if(adapter!=null){
                    adapter.handlerMessage(msg);
                }
            }
        }
    }

    /**
     * Carousel height is 48% of the screen width, truncated: a 1080 px screen gives 518 px.
     */
    private  int getImageViewWarpHeight(){
        return  (int)(DisplayHelper.getInstance().getScreenWidth() * 0.48);
    }

    /**
     * Sets up one header's carousel: sizes the pager, starts the shared tick on first use, adds
     * indicator dots, loads each URL into an ImageView, then installs an endless PagerAdapter and
     * a listener that moves the focused dot.
     */
    private void initViewPager(final String[] imageRes, ViewPager viewPager, LinearLayout viewPagerIndicatorLayout, Context context ){
        // The pager's layout params must be RelativeLayout.LayoutParams, that is, its parent a
        // RelativeLayout, or the cast below throws ClassCastException.
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        ((RelativeLayout.LayoutParams) lp).height = getImageViewWarpHeight();
        viewPager.setLayoutParams(lp);
        // a touched pager skips the next automatic switch
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewPager.setTag(true);
                // Returning false leaves the event unconsumed, so the pager still handles the
                // swipe itself.
                return false;
            }
        });
        this.viewPager = viewPager;
        // Only the first call starts the loop; sendEmptyMessage posts the first tick right away
        // and handlerMessage schedules each later one.
        if(adapterHandler == null) {
            adapterHandler = new GoodsJoinRecordListAdapter.AdapterHandler(this);
            adapterHandler.sendEmptyMessage(VIEWPAGER_MSG);
        }

        this.imageViewList = new ArrayList<>();

        int viewPagerIndicaterChildCount =    viewPagerIndicatorLayout.getChildCount();
        int imageViewIndicatorSize =  (int) DisplayHelper.getInstance().dpToPx(10);
        LinearLayout.LayoutParams indicator_lp = new LinearLayout.LayoutParams( imageViewIndicatorSize, imageViewIndicatorSize);
        indicator_lp.leftMargin   = (int)  DisplayHelper.getInstance().dpToPx(5);
        ViewPager.LayoutParams lp1=new ViewPager.LayoutParams();
        lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        for(int i=0; imageRes !=null && i<imageRes.length; i++) {
            // Dots are added only while the layout holds fewer children than there are images, so
            // rebinding a header that already has enough dots adds none.
            if(viewPagerIndicaterChildCount < imageRes.length){
                ImageView indicatorImageView = new ImageView(context);
                indicatorImageView.setLayoutParams( indicator_lp);
                // The first dot starts focused, matching page 0.
                if(i==0) indicatorImageView.setBackgroundResource(R.drawable.viewpager_circle);
                else  indicatorImageView.setBackgroundResource(R.drawable.viewpager_circle_unfocus);
                viewPagerIndicatorLayout.addView(indicatorImageView);
            }
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(lp1);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide loads each URL into its ImageView asynchronously.
            Glide.with(context).load(imageRes[i]).into(imageView);
            this.imageViewList.add(imageView);
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A near-endless count lets the carousel keep moving forward; pages map onto
                // images by modulo.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return  view==o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // With 3 images, page 7 shows image 7 % 3 = 1; an empty image list makes this a
                // division by zero.
                position = position % imageViewList.size();
                View view = imageViewList.get(position);
                // With few images the same View is requested for several pages, and a View can
                // have only one parent, so it is detached before being added again.
                if(view.getParent()!=null){
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }

            // Pages are never removed here; a view leaves the container only when instantiateItem
            // moves it.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page onto an image index and focuses the dot at that index; page 4 with
                // 3 images focuses dot 1.
                position = position % imageViewList.size();
                for(int i=0; i<viewPagerIndicatorLayout.getChildCount(); i++){
                    if(position != i)
                        viewPagerIndicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.viewpager_circle_unfocus);
                        else
                        viewPagerIndicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.viewpager_circle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Moves the tracked pager to the given page; when the touch flag is set the move is skipped
     * and the flag reset to false, so the following tick moves the pager again.
     */
    public void viewPagerAutoSwitch(int position){
        boolean isTouched = viewPager.getTag()==null ? false : (boolean)viewPager.getTag();
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0  && !isTouched) {
            // The position is the raw tick counter, so page numbers only grow; the modulo in the
            // page adapter turns them into image indices.
            viewPager.setCurrentItem( position );
        }else{
            viewPager.setTag(false);
        }
    }

    /**
     * Runs on the thread whose Looper the handler was created on; each VIEWPAGER_MSG moves to the
     * counter's page, advances the counter and schedules the next tick 3000 ms later, repeating
     * until onDestroy removes the pending message.
     */
    final void handlerMessage(Message message){
        if(message.what == VIEWPAGER_MSG) {
            viewPagerAutoSwitch(viewPagerAutoSwitch);
            viewPagerAutoSwitch++;
            adapterHandler.sendEmptyMessageDelayed(VIEWPAGER_MSG, 3*1000);
        }
    }

    /**
     * Passing null removes every pending callback and message, ending the tick loop; clearing the
     * field lets a later initViewPager start a new one.
     */
    public void onDestroy(){
        if(adapterHandler!=null){
            adapterHandler.removeCallbacksAndMessages(null);
            adapterHandler=null;
        }
    }
}
