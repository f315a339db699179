package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.GoodsJoinRecordBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;

/**
 * Each load has a success callback that takes its bean and a failure callback with no argument.
 */
public interface GoodsContact$GoodsDetailView {

        void goodDetailBack(GoodsDetailBean bean);

        void goodsDetailFail();

        void goodsJoinRecordBack(GoodsJoinRecordBean bean);

        void goodsJoinRecordFail();

        void onGoodsRecordCodeListBack(GoodsRecordCodeBean bean);

        void onGoodsRecordCodeListFail();
}
