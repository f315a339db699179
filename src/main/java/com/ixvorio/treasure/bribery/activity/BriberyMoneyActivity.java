/*
 * Shows a screen with three tabs of red-packet lists, grouped by usage state, over a pager whose
 * pages come from the fragment adapter. onCreate sets the layout and binds the views before
 * initViews runs, because the view fields stay null until binding is done.
 */
package com.ixvorio.treasure.bribery.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bribery.adapter.BriberyFragmentAdapter;

import miverix.activity.BaseActivity;

public class BriberyMoneyActivity extends BaseActivity {

    @BindView(R.id.bribery_tab_layout)
    TabLayout briberyTabLayout;

    @BindView(R.id.list_viewpager)
    ViewPager listViewpager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bribery_money);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The adapter is set before setupWithViewPager, so the tabs are built from the adapter's
        // pages.
        listViewpager.setAdapter(new BriberyFragmentAdapter(getSupportFragmentManager()));
        briberyTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking a tab moves the pager to the same index.
                listViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This rebuilds the tabs from the adapter's page count. The three getTabAt calls below
        // need at least three pages to be present.
        briberyTabLayout.setupWithViewPager(listViewpager);
        // The labels are, in order, available, used and expired.
        briberyTabLayout.getTabAt(0).setText("可使用");
        briberyTabLayout.getTabAt(1).setText("已使用");
        briberyTabLayout.getTabAt(2).setText("已过期");
    }
}
