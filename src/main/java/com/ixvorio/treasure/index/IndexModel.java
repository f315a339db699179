/*
 * Starts the home-screen data requests; results arrive through IndexModelImpl's listener
 * interfaces, not as return values.
 */
package com.ixvorio.treasure.index;

/**
 * @ File: IndexModel.java
 */
public interface IndexModel {
    void getBannerData(String paramType);

    void getGoodsListData(String sign, String catId, String sort, String pageNum);

    void getIndexPrizeData(String pageNum);

    void shareOrderList(String pageNum);
}
