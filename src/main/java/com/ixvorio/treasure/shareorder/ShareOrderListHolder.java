/*
 * Holds the views of one shared-order row, so the adapter can fill them on each bind without
 * looking them up again.
 */
package com.ixvorio.treasure.shareorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

import miverix.ui.CircleImageview;

class ShareOrderListHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.order_head)
    CircleImageview orderHead;
    @BindView(R.id.buyer_name)
    TextView buyerName;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.goods_issue)
    TextView goodsIssue;
    @BindView(R.id.order_content)
    TextView orderContent;
    /**
     * These three photo slots are filled in order from the semicolon-separated photo list.
     */
    @BindView(R.id.goods_image0)
    ImageView goodsImage0;
    @BindView(R.id.goods_image1)
    ImageView goodsImage1;
    @BindView(R.id.goods_image2)
    ImageView goodsImage2;
    /**
     * This is the container for the photo slots, and the adapter hides it when a post has no
     * photos.
     */
    @BindView(R.id.goods_images_layout)
    LinearLayout goodsImagesLayout;


    final ShareOrderListAdapter adapter;

    public ShareOrderListHolder(ShareOrderListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // ButterKnife fills the @BindView fields from itemView here, so they stay null until this
        // call runs.
        ButterKnife.bind(this, itemView);
    }


}
