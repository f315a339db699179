/*
 * Shows three tabs over a pager of reward list pages. onCreate registers the activity with
 * ActivityManager, sets the layout, binds the views and only then builds the pager. onDestroy
 * removes the registration again.
 */
package com.ixvorio.treasure.treasure;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.utils.ActivityManager;

import miverix.activity.BaseActivity;

public class MineTreasureListActivity extends BaseActivity {
    @BindView(R.id.goods_tab_layout)
    TabLayout goodsTabLayout;
    @BindView(R.id.list_viewpager)
    ViewPager listViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().pushActivity(this);

        setContentView(R.layout.activity_my_treasurelist);

        // This must follow setContentView, because the binder looks up the tab layout and the
        // pager in the content set there.
        ButterKnife.bind(this);

        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().popActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        MineTreasureFragmentAdapter adapter = new MineTreasureFragmentAdapter(getSupportFragmentManager());
        listViewpager.setAdapter(adapter);
        goodsTabLayout.setupWithViewPager(listViewpager);
        // Titles are set after setupWithViewPager, which creates one tab per adapter page; indexes
        // 0 to 2 depend on the adapter's count of three.
        goodsTabLayout.getTabAt(0).setText("全部");
        goodsTabLayout.getTabAt(1).setText("进行中");
        goodsTabLayout.getTabAt(2).setText("已揭晓");
    }
}
