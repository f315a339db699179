/*
 * Connects the record-detail screen to GoodsModel. A request for a goods record's codes is passed
 * to the model. The model's success or failure callback is relayed unchanged to the view given at
 * construction.
 */
package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.goods.GoodsModel;

/**
 * 云购记录详情 Presenter
 */
public class TreasureDetailCodePresenter implements GoodsModel.OnGoodsRecordCodeListListener, TreasureContact.TreasureDetailCodePresenter {
    TreasureContact.TreasureDetailCodeView treasureDetailCodeView;
    GoodsModel goodsModel;

    public TreasureDetailCodePresenter(TreasureContact.TreasureDetailCodeView treasureDetailCodeView) {
        this.treasureDetailCodeView = treasureDetailCodeView;
        this.goodsModel = new GoodsModel();
        // Registering here ties this model's callbacks to this presenter before
        // getGoodsRecordCodeList can be called; each presenter builds its own model.
        goodsModel.setOnGoodsRecordCodeListListener(this);
    }

    @Override
    public void onGoodsRecordCodeListBack(GoodsRecordCodeBean goodsRecordCodeBeanTotal) {
        treasureDetailCodeView.onTreasureCodeBack(goodsRecordCodeBeanTotal);
    }

    @Override
    public void onGoodsRecordCodeListFail() {
        treasureDetailCodeView.onTreasureCodeFailed();
    }

    @Override
    public void getGoodsRecordCodeList(String goodsId, String memberId, String type) {
        goodsModel.getGoodsDetailJoinCodeList(goodsId, memberId, type);
    }
}
