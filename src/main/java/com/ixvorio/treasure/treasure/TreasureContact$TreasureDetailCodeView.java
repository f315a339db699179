package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.GoodsRecordCodeBean;

/**
 * Success delivers the whole code bean; failure carries no detail.
 */
public interface TreasureContact$TreasureDetailCodeView {
    void onTreasureCodeBack(GoodsRecordCodeBean codeBean);

    void onTreasureCodeFailed();
}
