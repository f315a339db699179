package com.ixvorio.treasure.goods;

/**
 * Starts loading records for goodsId; results reach the view's callbacks.
 */
public interface GoodsContact$GoodsComputerDetailPresenter {
        void computerDetail(String goodsId);
}
