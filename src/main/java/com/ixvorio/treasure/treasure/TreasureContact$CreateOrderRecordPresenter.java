package com.ixvorio.treasure.treasure;

/**
 * 创建立即夺宝订单
 */
public interface TreasureContact$CreateOrderRecordPresenter {
    /**
     * Creates a buy-now record for the given shop id and order type. The result arrives through
     * addGoRecordBack or addGoRecordFailed.
     */
    void addGoRecord(String shopid, String orderType);

    void orderPayResponse(String orderPayCode, String delta, String createAccount);

    // 获取用户预存款信息
    void getMemberBalance();

    void getMemberScore();

    void orderPayCallBack(String tid, String finalResult, String totalFee,
                          String memberId, String type);
}
