/*
 * Relays logistics requests from the view to GoodsModel and passes the model's success or failure
 * callback straight back to the view, without processing it in between.
 */
package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.LogisticalListBean;
import com.ixvorio.treasure.goods.GoodsModel;

public class LogisticalPresenter implements GoodsModel.LogisticalListListener, TreasureContact.LogisticalList {

    GoodsModel goodsModel;

    TreasureContact.LogisticalView logisticalView;

    public LogisticalPresenter(TreasureContact.LogisticalView logisticalView){

        this.logisticalView = logisticalView;

        goodsModel = new GoodsModel();

        // Registers itself as the model's listener in the constructor, so callbacks reach the view
        // from the very first request.
        goodsModel.setLogisticalListListener(this);

    }

    @Override
    public void getLogistical(String company, String logisticalCode) {
        goodsModel.logisticalList(company,logisticalCode);
    }

    @Override
    public void onLogisticalBack(LogisticalListBean logisticalListBean) {
        logisticalView.onLogisticalBack(logisticalListBean);
    }

    @Override
    public void onLogisticalFailed() {
        logisticalView.onLogisticalFailed();
    }

}
