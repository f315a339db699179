package com.ixvorio.treasure.personal;

/**
 * page and pageSize are passed as strings, with no conversion here.
 */
public interface PersonalContact$PersonalFragmentPresenter {
	void getPersonalTreasureList(String memberId, String page, String pageSize);
}
