/*
 * Turns category goods records into list rows. The activity appends fetched pages straight into
 * the list returned by getDataBeanList, and the adapter reads that same list for counts and
 * binding. Each row shows the title, a percentage with a matching progress bar, the total and
 * remaining counts with the remaining number coloured, and a thumbnail loaded through Glide;
 * tapping a row opens the goods detail screen.
 */
package com.ixvorio.treasure.classification;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.goods.GoodsJoinRecordListAdapter;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

public class ClassGoodsListAdapter extends RecyclerView.Adapter<ClassGoodsListAdapter.ViewHolder> implements ScrollableList {

    /**
     * Backing list for every row; getDataBeanList exposes this same instance, so callers can add
     * to it directly.
     */
    List<IndexGoodsBean.DataBean> dataBeanList = new ArrayList<>();

    public List<IndexGoodsBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<IndexGoodsBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_class_goods_list, parent, false));
    }


    /**
     * Created from the first bound row's resources, then reused in every row's text.
     */
    ForegroundColorSpan foregroundColorSpan;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final IndexGoodsBean.DataBean dataBean = dataBeanList.get(position);

        holder.goodsName.setText("" + dataBean.getTitle());
        holder.rewardProcess.setText(dataBean.getPerRenshu() + "%");
        // getPerRenshu must be a plain integer string, since Integer.parseInt throws
        // NumberFormatException otherwise; the same value feeds the percent label.
        holder.rewardProcessBar.setProgress(Integer.parseInt(dataBean.getPerRenshu()));

        holder.countAllNeed.setText("总需：" + dataBean.getZongrenshu());
        String text = "剩余：" + dataBean.getShenyurenshu();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        if (foregroundColorSpan == null)
            foregroundColorSpan = new ForegroundColorSpan
                    (holder.itemView.getResources().getColor(R.color.progressColor));

        // Colours only the number after the prefix: for a remaining count of 12 the text has
        // length 5, so the span covers indices 3 to 5.
        spannableStringBuilder.setSpan(foregroundColorSpan, "剩余：".length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.countRemain.setText(spannableStringBuilder);
        Glide.with(holder.itemView.getContext()).load(dataBean.getThumb())
                .into(holder.goodsImage);

        // The listener captures this position's dataBean, and a new listener replaces it each time
        // a recycled holder is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = holder.itemView.getContext();
                // Passes the goods id, the member id and a fixed detail type from
                // GoodsJoinRecordListAdapter to the detail activity.
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", dataBean.getId());
                intent.putExtra("memberId", dataBean.getQUid());
                intent.putExtra("detailStatus", GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING);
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
    public void onScrollChange(boolean b) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.buy_now)
        TextView buyNow;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.reward_process)
        TextView rewardProcess;
        @BindView(R.id.reward_process_bar)
        ProgressBar rewardProcessBar;
        @BindView(R.id.count_all_need)
        TextView countAllNeed;
        @BindView(R.id.count_remain)
        TextView countRemain;

        /**
         * Binding in the constructor fills every view field once per holder, before
         * onBindViewHolder uses them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
