package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.PersonalTreasureBean;

/**
 * Callbacks for a member's record list.
 */
public interface PersonalContact$PersonalTreasureListView {
	void onPersonalTreasureListBack(PersonalTreasureBean personalTreasureBean);

	void onPersonalTreasureListFailed();
}
