/*
 * Shows the product categories as tappable rows in a container with pull-to-refresh. onCreate and
 * each refresh build a presenter and request the category list; the presenter calls back
 * onClassListBack with the data or onClassListError on failure, and both stop the spinner. Tapping
 * a row opens ClassGoodsListActivity with that category's dir, id and name.
 */
package com.ixvorio.treasure.classification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.ClassificationBean;

import java.util.List;

import miverix.activity.BaseActivity;

public class ClassificationActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, ClassificationContact.ClassListView {


    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    ClassificationContact.ClassListPresenter classListPresenter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so swipeRefreshLayout is no longer null.
        firstSwipeRefresh(swipeRefreshLayout, this);
        onRefresh();
    }


    /**
     * Each refresh creates a new presenter and model before asking for the list.
     */
    private void createList(){
        classListPresenter = new ClassListPresenterImpl(this);
        classListPresenter.getClassList();
    }

    @Override
    public void onClassListBack(ClassificationBean classListBean) {
        // Clearing first keeps a refresh from stacking a second copy of the rows.
        layoutContainer.removeAllViews();
        swipeRefreshLayout.setRefreshing(false);
        List<ClassificationBean.DataBean> iconList = classListBean.getData();

        // A null data list skips the loop, leaving the container empty.
        for (int i = 0; iconList != null && i < iconList.size(); i++) {
            final ClassificationBean.DataBean dataBean = iconList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_classification_list, null);
            TextView className = (TextView) view.findViewById(R.id.class_name);
            ImageView classIcon = (ImageView) view.findViewById(R.id.class_icon);
            Glide.with(this).load(dataBean.getThumb()).into(classIcon);
            className.setText("" + dataBean.getName());
            layoutContainer.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ClassificationActivity.this, ClassGoodsListActivity.class);
                    intent.putExtra("catDir", dataBean.getCatdir());
                    // No sort extra is passed, so the goods list reads its default of 0.
                    intent.putExtra("catId", dataBean.getCateid());
                    intent.putExtra("title", dataBean.getName());
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void onClassListError() {
        // Only the spinner is stopped; rows from an earlier load stay in place.
        swipeRefreshLayout.setRefreshing(false);
        showSnackBar("加载失败");
    }

    @Override
    public void onRefresh() {
        createList();
    }
}
