package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.BuyNowOrderBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.bean.LogisticalListBean;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.bean.SendCaptcha;

import java.util.List;

/**
 * 夺宝
 */

public interface TreasureContact {
    /**
     * 创建立即夺宝订单
     */
    interface CreateOrderRecordPresenter {
        /**
         * Creates a buy-now record for the given goods and number of shares. The result arrives through
         * addGoRecordBack or addGoRecordFailed.
         */
        void addGoRecord(String goodsId, String goNumber);

        void orderPayResponse(String payType, String goRecordId, String redPacketId);

        // 获取用户预存款信息
        void getMemberBalance();

        void getMemberScore();

        void orderPayCallBack(String payType, String orderNo, String resultStatus,
                              String result, String errCode);
    }

    /**
     * Callbacks for the order presenter. Of these, only the addGoRecord request has a failure
     * callback.
     */
    interface CreateOrderRecordView {
        void addGoRecordBack(BuyNowOrderBean dataBean);

        void addGoRecordFailed();

        void orderPayResponseBack(Object dataBean);

        void getMemberBalanceBack(PayOrderBalance dataBean);

        void getMemberScoreBack(SendCaptcha dataBean);

        void onNotifyOrderPayCallBack(SendCaptcha dataBean);
    }

    /**
     * 查看物流信息
     */
    interface LogisticalList {
        /**
         * Looks up shipment tracking using the courier company and the tracking number.
         */
        void getLogistical(String company, String logisticalCode);
    }

    /**
     * Receives either the tracking result or a failure, which carries no detail.
     */
    interface LogisticalView {
        void onLogisticalBack(LogisticalListBean dataBean);

        void onLogisticalFailed();
    }

    /**
     * 夺宝详情的参与记录
     */
    interface TreasureDetailCodePresenter {
        /**
         * All arguments, including the type, are passed as strings.
         */
        void getGoodsRecordCodeList(String goodsId, String memberId, String type);
    }

    /**
     * Success delivers the whole code bean; failure carries no detail.
     */
    interface TreasureDetailCodeView {
        void onTreasureCodeBack(GoodsRecordCodeBean codeBean);

        void onTreasureCodeFailed();
    }

    /**
     * Receives one page of goods. There is no failure callback here.
     */
    interface TreasureListActivity {
        void goodsListDataBack(List<IndexGoodsBean.DataBean> dataBeanList);
    }

    /**
     * 商品列表
     */
    interface TreasureListPresenter {
        /**
         * The sign, type, sort and page are all passed as strings.
         */
        void getGoodsListData(String sign, String type, String sort, String page);
    }
}
