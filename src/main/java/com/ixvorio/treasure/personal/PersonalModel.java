/*
 * Declares the personal model's requests, every one a void call taking only string arguments.
 * Results therefore cannot come back as return values; in PersonalModelImpl they arrive through
 * listeners that presenters register.
 */
package com.ixvorio.treasure.personal;

public interface PersonalModel {
    void getPersonalTreasureList(String memberId, String page, String pageSize);

    void getPersonalDetail(String memberId);

    void getPersonalRewardList(String memberId, String page);

    void getPersonalAddress(String memberId);

    void receivePrize(String prizeId, String addressId);

    void rechargeAccount(String memberId,String money);

    void rechargeCallBack(String type,String orderNo,String payType,String status,String money);

    void addShareOrder(String memberId, String type, String prize_id, String content, String image, String imei, String productName);

    void addShareScore(String orderNo, String memberId);

    void uploadPic(String imagePath);

    void uploadHeadPic( String imagePath);
}
