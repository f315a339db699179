/*
 * Wraps the Observables returned by UrlManager for goods, orders, payment, logistics and
 * computation records, and reports each result through one of the listener interfaces declared at
 * the bottom. Every request subscribes on Rx's io scheduler and observes on the Android main
 * thread, so listener methods run on the UI thread. Each listener sits in a field with its own
 * setter and must be set before its request is made, since the callbacks dereference the field
 * without a null check. One AddGoodsOrderListener serves order creation, balance, score, all three
 * payment requests and the payment callback.
 */
package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.BuyNowOrderBean;
import com.ixvorio.treasure.bean.ComputerDetailRecordBean;
import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.GoodsJoinRecordBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.bean.LogisticalListBean;
import com.ixvorio.treasure.bean.OrderPayResponseBean;
import com.ixvorio.treasure.bean.OrderPayResponseByWeChatBean;
import com.ixvorio.treasure.bean.OrderRongBaoPayResponseBean;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GoodsModel {
    GoodsModel.OnGoodsDetailListener onGoodsDetailListener;

    public void setOnGoodsDetailListener(GoodsModel.OnGoodsDetailListener onGoodsDetailListener) {
        this.onGoodsDetailListener = onGoodsDetailListener;
    }

    GoodsModel.OnGoodsJoinRecordListener onGoodsJoinRecordListener;

    public void setOnGoodsJoinRecordListener(GoodsModel.OnGoodsJoinRecordListener onGoodsJoinRecordListener) {
        this.onGoodsJoinRecordListener = onGoodsJoinRecordListener;
    }

    /**
     * Fetches one goods record by id. A result goes to onGoodsDetailSuccess, and any error,
     * whatever its cause, collapses to onGoodsDetailFail with the Throwable dropped.
     */
    public void getGoodsDetail(String goodsId) {
        UrlManager.goodsDetail(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsDetailBean>() {
                    @Override
                    public void call(GoodsDetailBean goodsDetailBean) {
                        onGoodsDetailListener.onGoodsDetailSuccess(goodsDetailBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onGoodsDetailListener.onGoodsDetailFail();
                    }
                });
    }

    /**
     * Requests one page of join records. pageNum is passed to UrlManager as an unchanged string,
     * so any paging arithmetic is left to the caller.
     */
    public void getGoodsJoinRecordList(String goodsId, String pageNum) {
        UrlManager.goodsJoinRecordList(goodsId, pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsJoinRecordBean>() {
                    @Override
                    public void call(GoodsJoinRecordBean goodsJoinRecordBean) {
                        onGoodsJoinRecordListener.onGoodsJoinRecordListBack(goodsJoinRecordBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onGoodsJoinRecordListener.onGoodsJoinRecordListFail();
                    }
                });
    }

    GoodsModel.OnGoodsRecordCodeListListener onGoodsRecordCodeListListener;

    public void setOnGoodsRecordCodeListListener(GoodsModel.OnGoodsRecordCodeListListener onGoodsRecordCodeListListener) {
        this.onGoodsRecordCodeListListener = onGoodsRecordCodeListListener;
    }

    /**
     * Sends goodsId, memberId and type to UrlManager.getGoodsDetailAndGouCode and reports through
     * the record-code listener: success carries the bean, and failure carries no details.
     */
    public void getGoodsDetailJoinCodeList(String goodsId, String memberId, String type) {
        UrlManager.getGoodsDetailAndGouCode(goodsId, memberId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsRecordCodeBean>() {
                    @Override
                    public void call(GoodsRecordCodeBean goodsRecordCodeBean) {
                        onGoodsRecordCodeListListener.onGoodsRecordCodeListBack(goodsRecordCodeBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onGoodsRecordCodeListListener.onGoodsRecordCodeListFail();
                    }
                });
    }

    /**
     * Shared by addGoodsOrderRecord, getMemberBalance, getMemberScore, the payment requests and
     * orderPayCallBack. Only addGoodsOrderRecord reports failures through it, via
     * onAddGoodsOrderFail.
     */
    GoodsModel.AddGoodsOrderListener addGoodsOrderListener;

    public void setAddGoodsOrderListener(GoodsModel.AddGoodsOrderListener addGoodsOrderListener) {
        this.addGoodsOrderListener = addGoodsOrderListener;
    }

    /**
     * Creates an order record for a period with a state string, and the response arrives as a
     * BuyNowOrderBean through onAddGoodsOrderBack.
     */
    public void addGoodsOrderRecord(String period, String state) {
        UrlManager.addGoRecord(period, state).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BuyNowOrderBean>() {
                    @Override
                    public void call(BuyNowOrderBean buyNowOrderBean) {
                        addGoodsOrderListener.onAddGoodsOrderBack(buyNowOrderBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        addGoodsOrderListener.onAddGoodsOrderFail();
                    }
                });
    }

    /**
     * Loads the balance for the order listener. On error nothing is called, so a caller waiting
     * for getMemberBalanceBack gets no signal.
     */
    public void getMemberBalance() {
        UrlManager.getMemberBalance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayOrderBalance>() {
                    @Override
                    public void call(PayOrderBalance payOrderBalance) {
                        addGoodsOrderListener.getMemberBalanceBack(payOrderBalance);
                    }
                }, new Action1<Throwable>() {
                    // Supplying an error action, even an empty one, keeps RxJava from raising
                    // OnErrorNotImplementedException when the request fails.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Follows the same pattern as getMemberBalance, but the result type is SendCaptcha and it goes
     * to getMemberScoreBack; errors are likewise dropped.
     */
    public void getMemberScore() {
        UrlManager.getMemberScore().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha payOrderBalance) {
                        addGoodsOrderListener.getMemberScoreBack(payOrderBalance);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Chooses the payment request by payType: "alipay_ws_mobile_pay" and "hemipayBalance" both go
     * to orderAliPayResponse, "wxpay_app" goes to orderWeChatResponse, and "rongpay_h5_pay" goes
     * to orderRongBaoPayResponse. Any other value does nothing, and no listener is ever called. A
     * null payType throws NullPointerException, because Java's switch on a String rejects null.
     */
    public void orderPayResponse(String payType, String payParam, String period) {
        switch (payType) {
            case "alipay_ws_mobile_pay":
                orderAliPayResponse(payType, payParam, period);
                break;
            case "wxpay_app":
                orderWeChatResponse(payType, payParam, period);
                break;
            case "rongpay_h5_pay":
                orderRongBaoPayResponse(payType, payParam, period);
                break;
            // The balance payment uses the orderPay endpoint too, so its result reaches the
            // listener as an OrderPayResponseBean, the same as in the first case.
            case "hemipayBalance":
                orderAliPayResponse(payType, payParam, period);
                break;
            default:
                break;
        }
    }

    /**
     * Posts payType, payParam and period to UrlManager.orderPay and hands the resulting
     * OrderPayResponseBean to orderPayResponseBack.
     */
    public void orderAliPayResponse(String payType, String payParam, String period) {
        UrlManager.orderPay(payType, payParam, period).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderPayResponseBean>() {
                    @Override
                    public void call(OrderPayResponseBean payOrderBalance) {
                        addGoodsOrderListener.orderPayResponseBack(payOrderBalance);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Uses orderWeChatPay, whose bean type differs. Because orderPayResponseBack takes Object, the
     * listener must check the runtime type to tell which payment path answered.
     */
    public void orderWeChatResponse(String payType, String payParam, String period) {
        UrlManager.orderWeChatPay(payType, payParam, period).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderPayResponseByWeChatBean>() {
                    @Override
                    public void call(OrderPayResponseByWeChatBean payOrderBalance) {
                        addGoodsOrderListener.orderPayResponseBack(payOrderBalance);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * The third payment path goes through orderRongBaioPay and is also delivered to
     * orderPayResponseBack as a plain Object.
     */
    public void orderRongBaoPayResponse(String payType, String payParam, String period) {
        UrlManager.orderRongBaioPay(payType, payParam, period).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderRongBaoPayResponseBean>() {
                    @Override
                    public void call(OrderRongBaoPayResponseBean orderRongBaoPayResponseBean) {
                        addGoodsOrderListener.orderPayResponseBack(orderRongBaoPayResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * On error no listener call is made.
     */
    public void orderPayCallBack(String payType, String orderid, String paySuccessParam, String period, String payParam) {
        // Sends the payment outcome together with the order id and both payment parameters, and a
        // successful reply reaches onNotifyOrderPayCallBack as a SendCaptcha.
        UrlManager.buyGoodsCallBack(payType, orderid, paySuccessParam, period, payParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha payOrderBalance) {
                        addGoodsOrderListener.onNotifyOrderPayCallBack(payOrderBalance);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Listener for logisticalList; unlike the order listener, it is told about failures.
     */
    GoodsModel.LogisticalListListener logisticalListListener;

    public void setLogisticalListListener(GoodsModel.LogisticalListListener logisticalListListener) {
        this.logisticalListListener = logisticalListListener;
    }

    /**
     * Queries logistics for a user and an order. Success goes to onLogisticalBack, and any error
     * goes to onLogisticalFailed.
     */
    public void logisticalList(String userId, String orderId) {
        UrlManager.getLogisticalList(userId, orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LogisticalListBean>() {
                    @Override
                    public void call(LogisticalListBean logisticalListBean) {
                        logisticalListListener.onLogisticalBack(logisticalListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logisticalListListener.onLogisticalFailed();
                    }
                });
    }


    GoodsModel.ComputerDetailListener computerDetailListener;

    public void setComputerDetailListener(GoodsModel.ComputerDetailListener computerDetailListener) {
        this.computerDetailListener = computerDetailListener;
    }

    /**
     * Loads computation records for a goods id, and success and failure each have their own
     * callback on computerDetailListener.
     */
    public void computerDetailRecordList(String goodsId) {
        UrlManager.getComputerDetailRecordList(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ComputerDetailRecordBean>() {
                    @Override
                    public void call(ComputerDetailRecordBean computerDetailRecordBean) {
                        computerDetailListener.computerDetailSuccess(computerDetailRecordBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        computerDetailListener.computerDetailFailed();
                    }
                });
    }

    /**
     * Being public, this interface can be implemented outside this package. onAddGoodsOrderFail is
     * its only failure method, matching the fact that only addGoodsOrderRecord reports errors.
     */
    public interface AddGoodsOrderListener {
        void onAddGoodsOrderBack(BuyNowOrderBean buyNowOrderBean);

        void getMemberBalanceBack(PayOrderBalance payOrderBalance);

        void getMemberScoreBack(SendCaptcha sendCaptcha);

        /**
         * Receives three different bean types, one per payment request, which is why the parameter
         * is Object.
         */
        void orderPayResponseBack(Object payOrderBalance);

        void onAddGoodsOrderFail();

        void onNotifyOrderPayCallBack(SendCaptcha payCallBack);
    }

    /**
     * This interface is package-private, so only types in this package, such as
     * GoodsDetailPresenterImpl, can implement it.
     */
    interface OnGoodsDetailListener {
        void onGoodsDetailSuccess(GoodsDetailBean detailBack);

        void onGoodsDetailFail();
    }

    interface OnGoodsJoinRecordListener {
        void onGoodsJoinRecordListBack(GoodsJoinRecordBean joinRecordBack);

        void onGoodsJoinRecordListFail();
    }

    /**
     * This interface is public, and GoodsDetailPresenterImpl implements it in this package.
     */
    public interface OnGoodsRecordCodeListListener {
        void onGoodsRecordCodeListBack(GoodsRecordCodeBean joinRecordBack);

        void onGoodsRecordCodeListFail();
    }

    public interface LogisticalListListener {
        void onLogisticalBack(LogisticalListBean logisticalListBean);

        void onLogisticalFailed();
    }

    /**
     * This interface is package-private, and its implementers receive computation-record results
     * from computerDetailRecordList.
     */
    interface ComputerDetailListener {
        void computerDetailSuccess(ComputerDetailRecordBean computerDetailRecordBean);

        void computerDetailFailed();
    }
}
