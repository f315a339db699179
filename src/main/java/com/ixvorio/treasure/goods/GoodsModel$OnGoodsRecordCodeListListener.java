package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.GoodsRecordCodeBean;

/**
 * Results of getGoodsDetailJoinCodeList. The failure callback carries no cause.
 */
public interface GoodsModel$OnGoodsRecordCodeListListener {
    void onGoodsRecordCodeListBack(GoodsRecordCodeBean joinRecordBack);

    void onGoodsRecordCodeListFail();
}
