/*
 * Shows the images whose URLs arrive in the launching Intent's "imageContent" string array. It
 * adds one full-width ImageView per URL to a LinearLayout and loads each image through Glide.
 */
package com.ixvorio.treasure.goods;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;

import miverix.activity.BaseActivity;

public class GoodsImageDetailActivity extends BaseActivity {
    @BindView(R.id.imageList)
    LinearLayout linearLayout;
    String[] imageList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_image_detai);
        // Binding must follow setContentView, because the bound view is looked up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        imageList = getIntent().getStringArrayExtra("imageContent");
        imageList();
    }
    private void imageList() {
        // A missing extra leaves the layout untouched, and removing the old children first keeps a
        // repeat call from doubling the images.
        if (imageList != null) {
            linearLayout.removeAllViews();
            for (String item : imageList) {
                ImageView imageView = new ImageView(GoodsImageDetailActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                Glide.with(GoodsImageDetailActivity.this)
                        .load(item)
                        .into(imageView);
                linearLayout.addView(imageView);
            }
        }
    }

}
