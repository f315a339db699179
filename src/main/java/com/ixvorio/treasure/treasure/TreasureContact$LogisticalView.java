package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.LogisticalListBean;

/**
 * Receives either the tracking result or a failure, which carries no detail.
 */
public interface TreasureContact$LogisticalView {
    void onLogisticalBack(LogisticalListBean dataBean);

    void onLogisticalFailed();
}
