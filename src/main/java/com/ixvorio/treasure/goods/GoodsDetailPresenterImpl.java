/*
 * Forwards goods-detail, join-record and record-code requests from a view to its own GoodsModel,
 * then relays each success or failure back to the same view. The constructor registers this
 * presenter as all three of the model's listeners. As a result, every result of a request started
 * here returns through the matching callback below. Because the model observes on the Android main
 * thread, those view calls run on the UI thread.
 */
package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.GoodsJoinRecordBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;

public class GoodsDetailPresenterImpl implements GoodsContact.GoodsDetailPresenter,GoodsModel.OnGoodsDetailListener,
        GoodsModel.OnGoodsJoinRecordListener,GoodsModel.OnGoodsRecordCodeListListener{
    GoodsContact.GoodsDetailView goodsDetailView;
    GoodsModel goodsModel;

    public GoodsDetailPresenterImpl(GoodsContact.GoodsDetailView goodsDetailView) {
        this.goodsDetailView = goodsDetailView;
        // Each presenter creates its own model, so these listener registrations affect only
        // requests made through this presenter.
        goodsModel = new GoodsModel();
        goodsModel.setOnGoodsDetailListener(this);
        goodsModel.setOnGoodsJoinRecordListener(this);
        goodsModel.setOnGoodsRecordCodeListListener(this);
    }

    @Override
    public void getGoodsDetail(String goodId) {
        goodsModel.getGoodsDetail(goodId);
    }

    @Override
    public void getGoodsJoinRecordList(String goodsId, String pageNum) {
        goodsModel.getGoodsJoinRecordList(goodsId, pageNum);
    }

    @Override
    public void getGoodsRecordCodeList(String goodsId, String memberId, String type) {
        // The model method has a different name, but the three arguments pass through unchanged
        // and in the same order.
        goodsModel.getGoodsDetailJoinCodeList(goodsId, memberId, type);
    }

    @Override
    public void onGoodsDetailSuccess(GoodsDetailBean detailBack) {
        goodsDetailView.goodDetailBack(detailBack);
    }

    @Override
    public void onGoodsDetailFail() {
        goodsDetailView.goodsDetailFail();
    }

    @Override
    public void onGoodsJoinRecordListBack(GoodsJoinRecordBean joinRecordBack) {
        goodsDetailView.goodsJoinRecordBack(joinRecordBack);
    }

    @Override
    public void onGoodsJoinRecordListFail() {
        goodsDetailView.goodsJoinRecordFail();
    }

    @Override
    public void onGoodsRecordCodeListBack(GoodsRecordCodeBean joinRecordBack) {
        goodsDetailView.onGoodsRecordCodeListBack(joinRecordBack);
    }

    @Override
    public void onGoodsRecordCodeListFail() {
        goodsDetailView.onGoodsRecordCodeListFail();
    }
}
