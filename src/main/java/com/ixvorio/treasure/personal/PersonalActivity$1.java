package com.ixvorio.treasure.personal;

import android.support.design.widget.TabLayout;

// Switches the pager page when a tab is selected
class PersonalActivity$1 implements TabLayout.OnTabSelectedListener {
	final PersonalActivity activity;

	PersonalActivity$1(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Tab index equals page index because the tabs were built from this same pager's adapter.
		activity.listViewpager.setCurrentItem( tab.getPosition() );
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
}
