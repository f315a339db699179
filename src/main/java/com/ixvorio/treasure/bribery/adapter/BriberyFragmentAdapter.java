/*
 * Supplies a three-page pager with BriberyFragment pages, each built once and given a useType
 * argument taken from its position. Pages are kept in a SparseArray and never torn down, so every
 * page created stays with this adapter for its lifetime.
 */
package com.ixvorio.treasure.bribery.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.ixvorio.treasure.bribery.fragment.BriberyFragment;

import miverix.fragment.BaseFragment;

public class BriberyFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Cache of created pages keyed by position; getItem checks it before building a new page.
     */
    SparseArray<BaseFragment> baseFragmentSparseArray = new SparseArray<>();

    public BriberyFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = baseFragmentSparseArray.get(position);
        if (fragment == null) {
            fragment = new BriberyFragment();
            Bundle bundle = new Bundle();
            // useType is the position plus one as a string: positions 0, 1 and 2 give "1", "2" and
            // "3".
            bundle.putString("useType",String.valueOf(position+1));
            fragment.setArguments(bundle);
            baseFragmentSparseArray.put(position,fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不调用super，保留已创建的Fragment
    }
}
