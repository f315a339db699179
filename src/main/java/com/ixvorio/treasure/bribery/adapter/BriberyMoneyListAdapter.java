/*
 * Renders a list of DataBean entries in one of four modes fixed by the constructor: USE_ABLE,
 * USED, OVER_DUE or TO_USE. getItemViewType reports that mode for every row, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder sends each row to the bind method
 * for the mode. All three bind methods fill the same amount, type name, date range and usage text.
 * USE_ABLE rows react to a click by posting an event and going back, while TO_USE rows keep one
 * highlighted selection in lastSelectedPosition and post the picked amount and id. The
 * RecyclerView passed to setRecyclerView is used only to reach the previously selected row.
 */
package com.ixvorio.treasure.bribery.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.BriberyMoneyBean.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import miverix.ui.ScrollableList;
import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;

public class BriberyMoneyListAdapter extends RecyclerView.Adapter implements ScrollableList {
    /**
     * Size for the amount digits, the value DisplayHelper.scaleSize returns for 24;
     * AbsoluteSizeSpan(int) reads it as pixels.
     */
    static final int brrberyTextSize = DisplayHelper.getInstance().scaleSize(24f);
    static final int USE_ABLE = 1;
    static final int USED = 2;
    static final int OVER_DUE = 3;
    /**
     * Of the four mode constants, only TO_USE is visible outside the package.
     */
    public static final int TO_USE =4;
    /**
     * TO_USE click handling needs this to find the old selected row; setRecyclerView must run
     * before such a click, or the lookup fails on null.
     */
    RecyclerView recyclerView;
    int currentBriberyType = USE_ABLE;
    List<DataBean> list = new ArrayList<>();
    /**
     * Position of the highlighted row in TO_USE mode; it starts at 0, so the first row shows as
     * selected before any click, though no selection event has been posted yet.
     */
    int lastSelectedPosition = 0;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public BriberyMoneyListAdapter(int type) {
        currentBriberyType = type;
    }

    public List<DataBean> getList() {
        return list;
    }

    /**
     * Replaces the list reference rather than copying it; nothing here notifies the RecyclerView.
     */
    public void setList(List<DataBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        Context context = parent.getContext();
        // USED and OVER_DUE share the used layout and holder; viewType comes only from
        // getItemViewType, so each adapter creates one kind of holder.
        switch (viewType) {
            case USE_ABLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_bribery_useable, parent, false);
                viewHolder = new BriberyUseableViewHolder(this, view);
                break;
            case USED:
                view = LayoutInflater.from(context).inflate(R.layout.item_bribery_used, parent, false);
                viewHolder = new ViewHolderBriberyUsed(this, view);
                break;
            case OVER_DUE:
                view = LayoutInflater.from(context).inflate(R.layout.item_bribery_used, parent, false);
                viewHolder = new ViewHolderBriberyUsed(this, view);
                break;
            case TO_USE:
                view = LayoutInflater.from(context).inflate(R.layout.item_bribery_to_use, parent, false);
                viewHolder = new BriberyToUseViewHolder(this, view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DataBean bean = list.get(position);
        final Context context = holder.itemView.getContext();
        // The cast in each bind method matches the holder that onCreateViewHolder built for the
        // same type.
        switch (getItemViewType(position)) {
            case USE_ABLE:
                bindUseableBribery(bean, holder, context, position);
                break;
            case USED:
                bindUsedBribery(bean, holder, context, position);
                break;
            case OVER_DUE:
                bindUsedBribery(bean, holder, context, position);
                break;
            case TO_USE:
                bindToUseBribery(bean, holder, context, position);
                break;
            default:
                break;
        }

    }

    private void bindUseableBribery(DataBean bean, RecyclerView.ViewHolder holder, final Context context, final int position) {
        BriberyUseableViewHolder viewHolder = (BriberyUseableViewHolder) holder;
        String money = bean.getRedPacketTotalAmount();
        String sizeText = "¥" + money;
        SpannableStringBuilder builder = new SpannableStringBuilder(sizeText);
        // The span enlarges only the digits after the currency sign: for money "12.5" the text
        // "¥12.5" gets the size on indices 1 to 5, leaving "¥" at the view's own size.
        builder.setSpan(new AbsoluteSizeSpan(brrberyTextSize), 1, 1 + money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.briberySize.setText(builder);
        viewHolder.briberyTypeName.setText(bean.getRedPacketTypeName());
        String briberyText = "有效期：" + bean.getEffectiveStartTimeStr() + " 至 " + bean.getEffectiveEndTimeStr();
        viewHolder.briberyText.setText(briberyText);//这里是有效时间和过期时间
        viewHolder.briberyHint.setText(bean.getRedPacketUseWhere());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's context must be an Activity for this cast; the event is posted first,
                // and only then does the current screen handle back.
                Activity activity = (Activity) context;
                RxBus.getInstance().post(new RxBusEvent("indexFragment"));
                activity.onBackPressed();
            }
        });
    }


    private void bindUsedBribery(DataBean bean, RecyclerView.ViewHolder holder, Context context, int position) {
        ViewHolderBriberyUsed viewHolder = (ViewHolderBriberyUsed) holder;
        String money = bean.getRedPacketTotalAmount();
        String sizeText = "¥" + money;
        SpannableStringBuilder builder = new SpannableStringBuilder(sizeText);
        builder.setSpan(new AbsoluteSizeSpan(brrberyTextSize), 1, 1 + money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.briberySize.setText(builder);
        viewHolder.briberyTypeName.setText(bean.getRedPacketTypeName());
        // Same fields as the usable card, but the date range is labelled as the usage time; no
        // click listener is set, so these rows do nothing on tap.
        String briberyText = "使用时间：" + bean.getEffectiveStartTimeStr() + " 至 " + bean.getEffectiveEndTimeStr();
        viewHolder.briberyText.setText(briberyText);
        viewHolder.briberyHint.setText(bean.getRedPacketUseWhere());
    }

    private void bindToUseBribery(final DataBean bean, RecyclerView.ViewHolder holder, Context context, final int position) {
        final BriberyToUseViewHolder viewHolder = (BriberyToUseViewHolder) holder;
        String money = bean.getRedPacketTotalAmount();
        String sizeText = "¥" + money;
        SpannableStringBuilder builder = new SpannableStringBuilder(sizeText);
        builder.setSpan(new AbsoluteSizeSpan(brrberyTextSize), 1, 1 + money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.briberySize.setText(builder);
        viewHolder.briberyTypeName.setText(bean.getRedPacketTypeName());
        String briberyText = "有效期：" + bean.getEffectiveStartTimeStr() + " 至 " + bean.getEffectiveEndTimeStr();
        viewHolder.briberyText.setText(briberyText);
        viewHolder.briberyHint.setText(bean.getRedPacketUseWhere());
        // Comparing with lastSelectedPosition at bind time is what restores the highlight when the
        // selected row scrolls back into view.
        if (position == lastSelectedPosition) {
            viewHolder.briberySelect.setBackgroundResource(R.mipmap.bribery_default);
        } else {//因为item复用，未选中的也要重置背景
            viewHolder.briberySelect.setBackgroundResource(R.drawable.bribery_circle_bg);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the amount under briberySize and the id under briberyId, both
                // read from this row's bean at click time.
                HashMap<String, Object> hashMap = new HashMap<String, Object>();

                hashMap.put("briberySize", bean.getRedPacketTotalAmount());
                hashMap.put("briberyId", bean.getRedPacketId());
                RxBus.getInstance().post(new RxBusEvent("briberySelected", hashMap));
                //上一个选中项不可见时，重新绑定会重置它的背景
                RecyclerView.ViewHolder lastHolder = recyclerView.findViewHolderForAdapterPosition(lastSelectedPosition);
                // Clicking the row that is already selected finds its own holder here and clears
                // it, then the next step highlights it again, so it stays selected.
                if (lastHolder != null) {
                    lastHolder.itemView.findViewById(R.id.bribery_select).setBackgroundResource(R.drawable.bribery_circle_bg);
                }
                viewHolder.briberySelect.setBackgroundResource(R.mipmap.bribery_default);
                // position is the value captured when this row was bound, so it is the adapter
                // position as of that bind.
                lastSelectedPosition = position;
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count follows the current list; an empty list shows no rows.
        return list.size();
    }

    /**
     * 清除集合
     */
    @Override
    public void clearList() {
        // Empties the list in place, which affects whatever list object setList last passed in.
        list.clear();
    }

    /**
     * 滚动回调
     */
    @Override
    public void onScrollChange(boolean isBottom) {

    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, the mode given to the constructor; a mode outside the four
        // constants falls back to RecyclerView.Adapter's default type.
        switch (currentBriberyType) {
            case USE_ABLE:
                return USE_ABLE;
            case USED:
                return USED;
            case OVER_DUE:
                return OVER_DUE;
            case TO_USE:
                return TO_USE;
        }
        return super.getItemViewType(position);
    }

    /**
     * Holder for USE_ABLE rows; ButterKnife.bind in the constructor fills its fields through the
     * matching binder.
     */
    class BriberyUseableViewHolder extends RecyclerView.ViewHolder {
        final BriberyMoneyListAdapter adapter;
        @BindView(R.id.bribery_size)
        TextView briberySize;
        @BindView(R.id.bribery_text)
        TextView briberyText;
        @BindView(R.id.bribery_hint)
        TextView briberyHint;
        @BindView(R.id.bribery_type_name)
        TextView briberyTypeName;

        public BriberyUseableViewHolder(BriberyMoneyListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Holder shared by USED and OVER_DUE rows.
     */
    class ViewHolderBriberyUsed extends RecyclerView.ViewHolder {
        final BriberyMoneyListAdapter adapter;

        @BindView(R.id.bribery_size)
        TextView briberySize;
        @BindView(R.id.bribery_text)
        TextView briberyText;
        @BindView(R.id.bribery_hint)
        TextView briberyHint;
        @BindView(R.id.bribery_type_name)
        TextView briberyTypeName;

        public ViewHolderBriberyUsed(BriberyMoneyListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);

        }


    }


    /**
     * Holder for TO_USE rows; briberySelect is the indicator whose background marks the selected
     * row.
     */
    class BriberyToUseViewHolder extends RecyclerView.ViewHolder {
        final BriberyMoneyListAdapter adapter;

        @BindView(R.id.bribery_size)
        TextView briberySize;
        @BindView(R.id.bribery_text)
        TextView briberyText;
        @BindView(R.id.bribery_hint)
        TextView briberyHint;
        @BindView(R.id.bribery_type_name)
        TextView briberyTypeName;
        @BindView(R.id.bribery_select)
        View briberySelect;

        public BriberyToUseViewHolder(BriberyMoneyListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);

        }


    }
}
