/*
 * Pairs request-side presenter interfaces with view interfaces that receive the outcome. Each view
 * has a success callback and a failure callback with no arguments. Implementations such as
 * PersonalDetailPresenterImpl take a view in their constructor and forward model results to it.
 */
package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.GetMemberDizhiListBean;
import com.ixvorio.treasure.bean.PersonalDetailBean;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.bean.SendCaptcha;

/**
 * Holds the presenter and view contracts of the personal screens as nested interfaces.
 */
public interface PersonalContact {
	/**
	 * Request side; results come back through PersonalContact.PersonalAddressView.
	 */
	interface PersonalAddressPresenter {
		void getPersonalAddressList(String memberId);

		void receivePrize(String prizeId, String addressId);
	}

	/**
	 * Prize claims report back a SendCaptcha bean, while address lists arrive as a
	 * GetMemberDizhiListBean.
	 */
	interface PersonalAddressView {
		void onPersonalAddressBack(GetMemberDizhiListBean memberDizhiListBean);

		void onPersonalAddressFailed();

		void onReceivePrizeBack(SendCaptcha sendCaptcha);

		void onReceivePrizeFailed();
	}

	/**
	 * Request side; the result comes back through PersonalContact.PersonalDetailView.
	 */
	interface PersonalDetailPresenter {
		void getPersonalDetail(String memberId);
	}

	interface PersonalDetailView {
		void onPersonalDetailBack(PersonalDetailBean personalDetailBean);

		void onPersonalDetailFail();
	}

	interface PersonalFragmentPresenter {
		/**
		 * page and pageSize stay strings here and are passed through unchanged to
		 * PersonalModel.getPersonalTreasureList.
		 */
		void getPersonalTreasureList(String memberId, String page, String pageSize);
	}

	interface PersonalFragmentRewardPresenter {
		/**
		 * Unlike the treasure list, this paged request takes no page size.
		 */
		void getPersonalRewardList(String memberId, String page);
	}

	interface PersonalRewardListView {
		void onPersonalRewardListBack(PersonalRewardListBean personalRewardListBean);

		void onPersonalRewardListFailed();
	}

	interface PersonalTreasureListView {
		void onPersonalTreasureListBack(PersonalTreasureBean personalTreasureBean);

		void onPersonalTreasureListFailed();
	}

	interface RechargerAccountPresenter {
		void rechargeAccount(String memberId, String money);

		/**
		 * Carries five string fields, and its reply arrives at onRechargeCallBack as a SendCaptcha
		 * or as onRechargeCallBackFailed.
		 */
		void rechargeCallBack(String type, String orderNo, String payType, String status, String money);
	}

	interface RechargerAccountView {

		/**
		 * The recharge reply is typed as Object, so an implementing view has to cast it itself.
		 */
		void onRechargeAccountBack(Object o);
		void onRechargeFailed();

		void onRechargeCallBack(SendCaptcha sendCaptcha);

		void onRechargeCallBackFailed();
	}
}
