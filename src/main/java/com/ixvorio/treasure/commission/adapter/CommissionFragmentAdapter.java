/*
 * Supplies the three commission tabs to a ViewPager: invitation, campaign and consumption bonus,
 * in that order. Each fragment is created on its first request and kept in a sparse array keyed by
 * position, so later requests for that position return the same instance. Because destroyItem is
 * empty, fragments that leave the pager's range are never removed.
 */
package com.ixvorio.treasure.commission.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.ixvorio.treasure.commission.fragment.CampaignRebateFragment;
import com.ixvorio.treasure.commission.fragment.InviteRebateFragment;
import com.ixvorio.treasure.commission.fragment.PayMoreFragment;

import miverix.fragment.BaseFragment;

public class CommissionFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Fixed tab count; it must match the cases handled in getItem.
     */
    int count = 3;
    SparseArray<BaseFragment> fragmentSparseArray = new SparseArray<BaseFragment>();

    public CommissionFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragmentSparseArray.get(position);
        if(fragment == null){
            // With count at 3 the pager asks only for positions 0 to 2, and each case builds one
            // tab.
            switch (position) {
                case 0:
                    fragment=new InviteRebateFragment();
                    break;
                case 1:
                    fragment=new CampaignRebateFragment();
                    break;
                case 2:
                    fragment=new PayMoreFragment();
                    break;
            }
            fragmentSparseArray.put(position,fragment);
        }
        return fragment;
    }

    /**
     * Left empty so the base class's removal never runs, which keeps every created fragment
     * attached and in step with the cache.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的 Fragment
    }

    @Override
    public int getCount() {
        return count;
    }

}
