package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.GetMemberDizhiListBean;
import com.ixvorio.treasure.bean.SendCaptcha;

/**
 * Success and failure callbacks for the address list and the prize claim.
 */
public interface PersonalContact$PersonalAddressView {
	void onPersonalAddressBack(GetMemberDizhiListBean memberDizhiListBean);

	void onPersonalAddressFailed();

	void onReceivePrizeBack(SendCaptcha sendCaptcha);

	void onReceivePrizeFailed();
}
