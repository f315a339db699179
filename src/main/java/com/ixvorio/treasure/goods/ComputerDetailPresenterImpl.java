/*
 * Presenter for the record-detail screen. The constructor creates a GoodsModel and registers
 * itself as its listener. computerDetail asks the model for one goods id's records, and the
 * model's success or failure callback is passed straight to the view given at construction.
 */
package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.ComputerDetailRecordBean;

public class ComputerDetailPresenterImpl implements GoodsContact.GoodsComputerDetailPresenter, GoodsModel.ComputerDetailListener {

    GoodsContact.GoodsComputerDetailView computerDetailView;
    GoodsModel goodsModel;

    public ComputerDetailPresenterImpl (GoodsContact.GoodsComputerDetailView detailView) {
        this.computerDetailView = detailView;
        goodsModel = new GoodsModel();
        goodsModel.setComputerDetailListener(this);
    }

    @Override
    public void computerDetail(String goodsId) {
        goodsModel.computerDetailRecordList(goodsId);
    }

    @Override
    public void computerDetailSuccess(ComputerDetailRecordBean recordBean) {
        computerDetailView.computerDetailSuccess(recordBean);
    }

    @Override
    public void computerDetailFailed() {
        computerDetailView.computerDetailFailed();
    }
}
