package com.ixvorio.treasure.index;

/**
 * @ File: IndexModel.java
 */
public interface IndexModel {
    void getBannerData(String sign);

    /**
     * IndexModelImpl does not send sign with the goods-list request.
     */
    void getGoodsListData(String sign, String type, String limit, String page);

    void getIndexPrizeData(String sign);

    void shareOrderList(String args);
}
