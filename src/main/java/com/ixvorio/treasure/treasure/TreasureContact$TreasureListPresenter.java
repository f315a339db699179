package com.ixvorio.treasure.treasure;

/**
 * 商品列表
 */
public interface TreasureContact$TreasureListPresenter {
    /**
     * The page, type id, sort and keyword are all passed as strings.
     */
    void getGoodsListData(String page, String typeId, String sort, String keyword);
}
