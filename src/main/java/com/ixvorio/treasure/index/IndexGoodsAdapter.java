/*
 * Shows the home-page goods rows in a RecyclerView. onCreateViewHolder inflates a row, and the
 * ViewHolder sizes its image once. onBindViewHolder fills the image, title, percentage label and
 * progress bar from the bean at that position, and sets a click that opens the goods detail
 * screen. The list is swapped or emptied through the setter and clearList, and none of these
 * methods call notify*, so the caller must refresh the adapter itself. onScrollChange only records
 * a flag.
 */
package com.ixvorio.treasure.index;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;
import com.ixvorio.treasure.goods.GoodsJoinRecordListAdapter;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;
import miverix.util.DisplayHelper;

/**
 * @ Description: 首页商品列表适配器
 */
public class IndexGoodsAdapter extends RecyclerView.Adapter<IndexGoodsAdapter.ViewHolder> implements ScrollableList {

    /**
     * The setter stores the caller's list object itself, so the adapter and its caller share one
     * list, and clearList empties the caller's list too.
     */
    List<IndexGoodsBean.DataBean> indexGoodsBeanList = new ArrayList<>();

    boolean listOnScroll;

    public IndexGoodsAdapter(Context context) {
    }

    public List<IndexGoodsBean.DataBean> getIndexGoodsBeanList() {
        return indexGoodsBeanList;
    }

    /**
     * Does not notify the adapter, so rows stay stale until the caller calls notifyDataSetChanged
     * or a similar method.
     */
    public void setIndexGoodsBeanList(List<IndexGoodsBean.DataBean> indexGoodsBeanList) {
        this.indexGoodsBeanList = indexGoodsBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_index_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final IndexGoodsBean.DataBean bean = indexGoodsBeanList.get(position);

        Glide.with(holder.itemView.getContext())
                .load(bean.getThumb())
                .into(holder.goodsImage);
        holder.goodsName.setText(bean.getTitle());

        // perRenshu is a numeric string, and the same value drives both the label and the bar:
        // "37" gives the text "37%" and progress 37. Any text that is not an integer makes
        // parseInt throw NumberFormatException while the row binds.
        holder.rewardProcess.setText(bean.getPerRenshu() + "%");

        // Holders are recycled, so visibility is set in both branches. INVISIBLE rather than GONE
        // keeps the bar's space, so rows with 0% keep the same height.
        if (Integer.parseInt(bean.getPerRenshu()) == 0) {
            holder.progressBar.setVisibility(View.INVISIBLE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
        }

        holder.progressBar.setProgress(Integer.parseInt(bean.getPerRenshu()));

        // The listener captures this bind's bean and is replaced on every bind, so a recycled row
        // always opens the goods it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", bean.getId());
                intent.putExtra("memberId", bean.getQUid());
                // The detail screen is always opened in the mode given by this constant from
                // GoodsJoinRecordListAdapter.
                intent.putExtra("detailStatus", GoodsJoinRecordListAdapter.DETAIL_TYPE_PUBLUISHING);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the setter; in that case the adapter shows no rows.
        return indexGoodsBeanList != null ? indexGoodsBeanList.size() : 0;
    }

    @Override
    public void clearList() {
        indexGoodsBeanList.clear();
    }

    @Override
    public void onScrollChange(boolean isOn) {
        listOnScroll = isOn;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView goodsImage;
        TextView goodsName;
        TextView rewardProcess;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            goodsImage = (ImageView) itemView.findViewById(R.id.goods_image);
            // Square image: half the screen width, padded by a tenth of that on every side
            int screenWidth = DisplayHelper.getInstance().getScreenWidth() / 2;
            // Integer division truncates. For a 1080 px screen, half is 540 and the padding is 54.
            int padding = screenWidth / 10;
            goodsImage.setPadding(padding, padding, padding, padding);
            // With the numbers above, 540 - 54 - 54 = 432, and that becomes the image height. Only
            // the height is set here, and the cast needs the image's parent to be a
            // RelativeLayout.
            int imageWidth = screenWidth - goodsImage.getPaddingLeft() - goodsImage.getPaddingRight();
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) goodsImage.getLayoutParams();
            imageParams.height = imageWidth;
            goodsImage.setLayoutParams(imageParams);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            rewardProcess = (TextView) itemView.findViewById(R.id.reward_process);
            progressBar = (ProgressBar) itemView.findViewById(R.id.reward_process_bar);
        }
    }
}
