/*
 * Supplies three pager pages, each a MineTreasureListFragment whose "type" argument is "1", "2" or
 * "3" (position plus one). Fragments are cached by position in the sparse array, so getItem
 * returns the same instance each time for a position.
 */
package com.ixvorio.treasure.treasure;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import miverix.fragment.BaseFragment;

public class MineTreasureFragmentAdapter extends FragmentPagerAdapter {
    int count = 3;
    SparseArray<BaseFragment> fragmentSparseArray = new SparseArray<>();

    public MineTreasureFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragmentSparseArray.get(position);
        if (fragment == null) {
            fragment = new MineTreasureListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "" + (position + 1));
            fragment.setArguments(bundle);
            fragmentSparseArray.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return count;
    }
}
