package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.PersonalDetailBean;

/**
 * Callbacks for the member detail request.
 */
public interface PersonalContact$PersonalDetailView {
	void onPersonalDetailBack(PersonalDetailBean personalDetailBean);

	void onPersonalDetailFail();
}
