package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.SendCaptcha;

public interface PersonalContact$RechargerAccountView {

	/**
	 * The recharge result is typed Object, so callers must cast it.
	 */
	void onRechargeAccountBack(Object o);
	void onRechargeFailed();

	void onRechargeCallBack(SendCaptcha sendCaptcha);

	void onRechargeCallBackFailed();
}
