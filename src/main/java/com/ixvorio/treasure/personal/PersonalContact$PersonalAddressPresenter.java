package com.ixvorio.treasure.personal;

/**
 * Request side; results come back through PersonalContact$PersonalAddressView.
 */
public interface PersonalContact$PersonalAddressPresenter {
	void getPersonalAddressList(String memberId);

	void receivePrize(String prizeId, String addressId);
}
