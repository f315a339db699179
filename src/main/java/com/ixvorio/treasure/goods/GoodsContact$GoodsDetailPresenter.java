package com.ixvorio.treasure.goods;

/**
 * Three separate loads; each reports back through GoodsContact$GoodsDetailView.
 */
public interface GoodsContact$GoodsDetailPresenter {

        void getGoodsDetail(String goodsId);

        void getGoodsJoinRecordList(String orderNo, String sq);

        void getGoodsRecordCodeList(String orderNo, String huid, String time);
}
