package com.ixvorio.treasure.personal;

/**
 * Request side; the result comes back through PersonalContact$PersonalDetailView.
 */
public interface PersonalContact$PersonalDetailPresenter {
	void getPersonalDetail(String memberId);
}
