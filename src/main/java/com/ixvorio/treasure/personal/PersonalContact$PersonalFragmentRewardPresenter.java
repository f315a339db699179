package com.ixvorio.treasure.personal;

/**
 * page is passed as a string; this request takes no page size.
 */
public interface PersonalContact$PersonalFragmentRewardPresenter {
	void getPersonalRewardList(String memberId, String page);
}
