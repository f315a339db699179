/*
 * Shows shared-order posts in a RecyclerView, one row per post, each with the poster's name and
 * round avatar, the time, the goods title, the issue number, the text and up to three photos. The
 * caller supplies the rows through setDataBeanList. onCreateViewHolder inflates a row and wraps it
 * in a ShareOrderListHolder, and onBindViewHolder fills that holder from the bean at its position.
 * Tapping the avatar or the name opens PersonalActivity for the poster, and tapping elsewhere on
 * the row opens ShareOrderInfoActivity for that post.
 */
package com.ixvorio.treasure.shareorder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.personal.PersonalActivity;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.CircleBitmapTarget;

/**
 *
 * 作用描述：分享晒单- 适配器RecyclerView
 *
 */
public class ShareOrderListAdapter extends RecyclerView.Adapter<ShareOrderListHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set.
     */
    List<ShareOrderListBean.DataBean> dataBeanList = new ArrayList<>();

    public List<ShareOrderListBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Keeps the given list itself and does not notify the RecyclerView, so the caller must trigger
     * a refresh after setting it.
     */
    public void setDataBeanList(List<ShareOrderListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public ShareOrderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_order, parent, false);
        return new ShareOrderListHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final ShareOrderListHolder holder, int position) {
        final ShareOrderListBean.DataBean bean = dataBeanList.get(position);
        holder.buyerName.setText(bean.getUsername());
        //加载购买者头像
        Glide.with(holder.itemView.getContext())
                .load(bean.getImg())
                .asBitmap()
                .placeholder(R.mipmap.logo)
                .into(new CircleBitmapTarget(holder.orderHead));
        holder.orderTime.setText(bean.getSdTimeStr());
        holder.goodsName.setText(bean.getTitle());
        holder.goodsIssue.setText("期号:" + bean.getSdQishu());
        holder.orderContent.setText(bean.getSdContent());
        // The slots sit in an array so the loop below can match each one to a photo URL by index.
        ImageView[] images = new ImageView[]{holder.goodsImage0, holder.goodsImage1, holder.goodsImage2};
        if (bean.getSdPhotolist() != null && !"".equals(bean.getSdPhotolist())) {
            holder.goodsImagesLayout.setVisibility(View.VISIBLE);
            // The photo field holds URLs separated by semicolons; for "a;b" the first two slots
            // load a and b, and the third is set INVISIBLE.
            String[] imagesUrs = bean.getSdPhotolist().split(";");
            holder.goodsImagesLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < images.length; i++) {
                if (i < imagesUrs.length) {
                    Glide.with(holder.itemView.getContext())
                            .load(imagesUrs[i])
                            .into(images[i]);
                    images[i].setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space, so the shown photos
                    // keep their place in the row.
                    images[i].setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // A recycled holder may still show photos from an earlier row, so the strip must be
            // hidden explicitly when this post has none.
            holder.goodsImagesLayout.setVisibility(View.GONE);
        }
        //头像点击监听
        holder.orderHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set again on every bind because holders are recycled, and each one
                // captures the bean for the current position.
                Intent intent = new Intent(holder.itemView.getContext(), PersonalActivity.class);
                // The poster's shop id goes in as goodsId and the user id as memberId; the name
                // click below sends the same extras.
                intent.putExtra("goodsId", bean.getSdShopid());
                intent.putExtra("memberId", bean.getSdUserid());
                holder.itemView.getContext().startActivity(intent);
            }
        });
        //姓名点击监听
        holder.buyerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                Intent intent = new Intent(context, PersonalActivity.class);
                intent.putExtra("goodsId", bean.getSdShopid());
                intent.putExtra("memberId", bean.getSdUserid());
                context.startActivity(intent);
            }
        });
        //晒单点击事件跳转晒单分享详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), ShareOrderInfoActivity.class);
                // ShareOrderInfoActivity reads the post to show from the shareOrderId extra.
                intent.putExtra("shareOrderId", bean.getSdId());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }
}
