package com.ixvorio.treasure.treasure;

/**
 * 夺宝详情的参与记录
 */
public interface TreasureContact$TreasureDetailCodePresenter {
    /**
     * All arguments, including the page, are passed as strings.
     */
    void getGoodsRecordCodeList(String goodsId, String period, String page);
}
