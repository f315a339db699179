/*
 * Provides the pages of the home goods ViewPager, fixed at four. Each page is a GoodsFragment
 * whose "type" argument equals its position, 0 to 3. Fragments are cached by position in a
 * SparseArray, so getItem returns the same instance on later calls. The array is exposed so
 * callers can reach the fragment of a given page.
 */
package com.ixvorio.treasure.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * @ File: IndexGoodsFragmentAdapter.java
 * @ Description: 首页商品列表容器适配器
 */
public class IndexGoodsFragmentAdapter extends FragmentStatePagerAdapter {
    Context context;
    SparseArray<GoodsFragment> goodsFragmentSparseArray = new SparseArray<>();

    public SparseArray<GoodsFragment> getGoodsFragmentSparseArray() {
        return goodsFragmentSparseArray;
    }

    public IndexGoodsFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates and caches a fragment only on the first request for a position; position 2, for
        // example, always gets a fragment whose type is 2.
        if (goodsFragmentSparseArray.get(position) == null) {
            GoodsFragment fragment = new GoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            goodsFragmentSparseArray.put(position, fragment);
        }
        return goodsFragmentSparseArray.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        // Fixed page count, so the only types ever passed to fragments are 0 to 3.
        return 4;
    }
}
