package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.LogisticalListBean;

/**
 * Results of logisticalList. The failure callback carries no cause.
 */
public interface GoodsModel$LogisticalListListener {
    void onLogisticalBack(LogisticalListBean logisticalListBean);

    void onLogisticalFailed();
}
