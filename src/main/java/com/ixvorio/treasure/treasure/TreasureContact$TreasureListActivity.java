package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.IndexGoodsBean$DataBean;

import java.util.List;

/**
 * Receives one page of goods. There is no failure callback here.
 */
public interface TreasureContact$TreasureListActivity {
    void goodsListDataBack(List<IndexGoodsBean$DataBean> dataBeanList);
}
