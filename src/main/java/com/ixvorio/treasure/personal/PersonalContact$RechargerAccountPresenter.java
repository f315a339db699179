package com.ixvorio.treasure.personal;

/**
 * money and all callback fields are passed as strings.
 */
public interface PersonalContact$RechargerAccountPresenter {
	void rechargeAccount(String memberId, String money);

	void rechargeCallBack(String type, String orderNo, String payType, String status, String money);
}
