package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.PersonalRewardListBean;

/**
 * Callbacks for a member's reward list.
 */
public interface PersonalContact$PersonalRewardListView {
	void onPersonalRewardListBack(PersonalRewardListBean personalRewardListBean);

	void onPersonalRewardListFailed();
}
