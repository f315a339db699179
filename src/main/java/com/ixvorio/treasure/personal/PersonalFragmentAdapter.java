/*
 * Supplies the two pages of the member pager, a PersonalTreasureFragment at position 0 and a
 * PersonalRewardFragment at position 1, each given the member id as its memberId argument.
 * Fragments are cached per position in a SparseArray, so a repeated getItem call for a position
 * returns the same instance.
 */
package com.ixvorio.treasure.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import miverix.fragment.BaseFragment;

public class PersonalFragmentAdapter extends FragmentStatePagerAdapter {

    SparseArray<BaseFragment> goodsFragmentSparseArray = new SparseArray<>();
    String memberId;
    Context context;

    public PersonalFragmentAdapter( FragmentManager fm, Context context,String memberId) {
        super( fm );
        this.memberId = memberId;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("memberId",memberId);
        // Only the first request for a position creates a fragment; on later calls the bundle
        // built above goes unused.
        if (goodsFragmentSparseArray.get( position )==null){
            BaseFragment baseFragment = null;
            switch (position){
                case 0:
                    baseFragment = new PersonalTreasureFragment();
                    break;
                case 1:
                    baseFragment = new PersonalRewardFragment();
                    break;
            }
            baseFragment.setArguments(bundle);
            goodsFragmentSparseArray.put( position,baseFragment );
        }
        return goodsFragmentSparseArray.get( position );
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem( container,position );
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two tab titles that PersonalActivity sets.
        return 2;
    }
}
