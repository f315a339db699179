/*
 * Presenter for the buy-now order flow that passes the view's requests to a GoodsModel and hands
 * the model's answers back to the view. The constructor creates its own GoodsModel and registers
 * itself as that model's AddGoodsOrderListener, so results come back through the listener methods.
 * Each of those methods forwards its argument unchanged to the matching CreateOrderRecordView
 * method. Besides the two references it keeps no state.
 */
package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.BuyNowOrderBean;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.goods.GoodsModel;
import com.ixvorio.treasure.goods.GoodsModel.AddGoodsOrderListener;
import com.ixvorio.treasure.treasure.TreasureContact.CreateOrderRecordPresenter;
import com.ixvorio.treasure.treasure.TreasureContact.CreateOrderRecordView;

public class BuyNowPresenterImpl implements AddGoodsOrderListener, CreateOrderRecordPresenter {
    CreateOrderRecordView orderRecordView;
    GoodsModel goodsModel;

    public BuyNowPresenterImpl(CreateOrderRecordView orderRecordView) {
        this.orderRecordView = orderRecordView;

        // The listener is set in the constructor, so it is in place before any request method can
        // be called.
        goodsModel = new GoodsModel();
        goodsModel.setAddGoodsOrderListener(this);
    }

    @Override
    public void addGoRecord(String goos_id,String goodsCustomCount) {

        // The answer does not come back from this call. It arrives later through the listener
        // methods below.
        goodsModel.addGoodsOrderRecord(goos_id,goodsCustomCount);
    }



    @Override
    public void getMemberBalance() {
        goodsModel.getMemberBalance();
    }

    @Override
    public void getMemberScore() {
        goodsModel.getMemberScore();
    }

    @Override
    public void orderPayResponse(String payType, String goRecordId, String redPacketId) {
        goodsModel.orderPayResponse(payType,goRecordId,redPacketId);
    }

    @Override
    public void orderPayCallBack(String payType, String orderNo, String resultStatus, String result, String errCode) {
        goodsModel.orderPayCallBack(payType,orderNo,resultStatus,result,errCode);
    }


    @Override
    public void onAddGoodsOrderBack(BuyNowOrderBean buyNowOrderBean) {
        orderRecordView.addGoRecordBack(buyNowOrderBean);
    }

    @Override
    public void onAddGoodsOrderFail() {
        // The failure carries no detail, so the view only learns that adding the order failed.
        orderRecordView.addGoRecordFailed();
    }

    @Override
    public void getMemberBalanceBack(PayOrderBalance payOrderBalance) {
        orderRecordView.getMemberBalanceBack(payOrderBalance);
    }

    @Override
    public void getMemberScoreBack(SendCaptcha sendCaptcha) {
        orderRecordView.getMemberScoreBack(sendCaptcha);
    }

    @Override
    public void orderPayResponseBack(Object response) {
        // The response is typed Object and is passed on as it is, so the view has to interpret it.
        orderRecordView.orderPayResponseBack(response);
    }

    @Override
    public void onNotifyOrderPayCallBack(SendCaptcha sendCaptcha) {
        orderRecordView.onNotifyOrderPayCallBack(sendCaptcha);
    }


}
