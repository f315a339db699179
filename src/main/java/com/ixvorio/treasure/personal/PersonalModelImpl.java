/*
 * Handles the personal-centre requests: each public request method calls a UrlManager method,
 * subscribes to the resulting Observable and hands the result to one listener field. A caller
 * first registers a listener with the matching setter, then starts the request; success delivers
 * the response bean, and failure calls a no-argument method. Every request except addShareScore
 * subscribes on the IO scheduler and observes on the Android main thread, so those callbacks run
 * on the UI thread. The three recharge channels and the recharge callback share one listener.
 * Subscriptions are not kept, so a request started here cannot be cancelled from this class.
 */
package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.GetMemberDizhiListBean;
import com.ixvorio.treasure.bean.OrderPayResponseBean;
import com.ixvorio.treasure.bean.OrderPayResponseByWeChatBean;
import com.ixvorio.treasure.bean.OrderRongBaoPayResponseBean;
import com.ixvorio.treasure.bean.PersonalDetailBean;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 类名：PersonalModelImpl<br>
 * 作用：个人中心数据处理<br>
 */
public class PersonalModelImpl implements PersonalModel{

    /**
     * One listener per feature, each null until its setter runs; each request dereferences only
     * its own field, so that setter must be called before the request's callbacks fire.
     */
    PersonalTreasureListener personalTreasureListener;
    PersonalRewardListener personalRewardListener;
    PersonalDetailListener personalDetailListener;
    RechargerAccountListener rechargerAccountListener;
    PersonalAddressListener personalAddressListener;
    ReceivePrizeListener receivePrizeListener;
    UploadPicListener uploadPicListener;
    AddShareOrderListener addShareOrderListener;
    /**
     * Unlike the other fields, this one serves a request that has no failure callback.
     */
    AddShareScoreListener shareScoreListener;
    UploadHeadPicListener uploadHeadPicListener;

    /**
     * A later call replaces the listener, and responses still pending then go to the new one.
     */
    public void setRechargerAccountListener(RechargerAccountListener rechargerAccountListener) {
        this.rechargerAccountListener = rechargerAccountListener;
    }

    /**
     * Shared by rechargeAccount and rechargeCallBack, so one implementation receives the outcomes
     * of both the order request and the result report.
     */
    interface RechargerAccountListener {
        /**
         * The argument is typed Object because three different response beans arrive here, one per
         * channel; the receiver has to check the runtime type to know which one it got.
         */
        void onRechargeAccountBack(Object bean);
        void onRechargeAccountFailed();
        /**
         * Receives the server's reply to rechargeCallBack, separate from the order response above.
         */
        void onRechargeCallBack(SendCaptcha sendCaptcha);
        void onRechargeCallBackFailed();
    }

    public void setPersonalDetailListener(PersonalDetailListener personalDetailListener) {
        this.personalDetailListener = personalDetailListener;
    }

    interface PersonalDetailListener{
        void onPersonalDetailBack(PersonalDetailBean personalDetailBean);
        void onPersonalDetailFail();
    }

    public void setPersonalRewardListener(PersonalRewardListener personalRewardListener) {
        this.personalRewardListener = personalRewardListener;
    }

    interface PersonalRewardListener{
        void onPersonalRewardListBack(PersonalRewardListBean personalRewardListBean);
        void onPersonalRewardListFail();
    }

    public void setPersonalTreasureListener(PersonalTreasureListener personalTreasureListener) {
        this.personalTreasureListener = personalTreasureListener;
    }

    public void setPersonalAddressListener(PersonalAddressListener personalAddressListener) {
        this.personalAddressListener = personalAddressListener;
    }

    /**
     * Package-private like the detail, reward and recharge listeners, so only classes in this
     * package can implement it; the address, prize, upload and share listeners are public.
     */
    interface PersonalTreasureListener{
        void onPersonalTreasureListBack(PersonalTreasureBean personalTreasureBean);
        void onPersonalTreasureListFail();
    }

    public interface PersonalAddressListener {
        void onPersonalAddressBack(GetMemberDizhiListBean getMemberDizhiListBean);
        void onPersonalAddressFailed();
    }

    @Override
    public void getPersonalTreasureList(String userId, String pageNo, String pageSize) {
        // The pipeline shared by most methods here: subscribeOn runs the subscription on the IO
        // scheduler and observeOn moves delivery to the main thread, so the listener may touch
        // views. All three strings are passed through unchanged.
        UrlManager.getPersonalTreasureList(userId, pageNo, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PersonalTreasureBean>() {
            @Override
            public void call(PersonalTreasureBean personalTreasureBean) {
                // Called once per emitted bean; a response is normally a single emission.
                personalTreasureListener.onPersonalTreasureListBack(personalTreasureBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The Throwable is dropped, so the listener cannot tell a network error from a
                // parse error.
                personalTreasureListener.onPersonalTreasureListFail();
            }
        });
    }

    @Override
    public void getPersonalRewardList(String userId, String pageNo) {
        // Same flow as the treasure list, but the caller sets no page size here; only the user id
        // and page number are sent.
        UrlManager.getPersonalRewardList(userId, pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PersonalRewardListBean>() {
            @Override
            public void call(PersonalRewardListBean personalRewardListBean) {
                personalRewardListener.onPersonalRewardListBack(personalRewardListBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                personalRewardListener.onPersonalRewardListFail();
            }
        });
    }

    @Override
    public void getPersonalDetail(String userId) {
        // Fetches one detail bean for the user and reports it to the detail listener on the main
        // thread.
        UrlManager.getPersonalDetail(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PersonalDetailBean>() {
            @Override
            public void call(PersonalDetailBean personalDetailBean) {
                personalDetailListener.onPersonalDetailBack(personalDetailBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                personalDetailListener.onPersonalDetailFail();
            }
        });
    }

    @Override
    public void rechargeAccount(String money, String channel) {

        // Chooses the backend request by channel code. A code matching none of the three cases
        // does nothing, and no listener method is called. A null channel throws
        // NullPointerException here, because a switch on a String dereferences it.
        switch (channel) {
            case "alipay_ws_mobile_pay":
                rechargeAccountAli(money,channel);
                break;
            case "wxpay_app":
                // Example: rechargeAccount("100", "wxpay_app") comes here, which calls
                // UrlManager.rechargeAccountByWeChat("100", "wxpay_app") and later passes an
                // OrderPayResponseByWeChatBean to onRechargeAccountBack.
                rechargeAccountWechat(money,channel);
                break;
            case "rongpay_h5_pay":
                rechargeAccountRongBao(money,channel);
                break;
        }
    }

    public void rechargeAccountAli(String money, String channel) {

        // Requests an order for the first channel code and passes OrderPayResponseBean to the
        // shared listener; the channel string is sent on unchanged.
        UrlManager.rechargeAccount(money,channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<OrderPayResponseBean>() {
            @Override
            public void call(OrderPayResponseBean orderPayResponseBean) {
                rechargerAccountListener.onRechargeAccountBack(orderPayResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                rechargerAccountListener.onRechargeAccountFailed();
            }
        });
    }

    public void rechargeAccountWechat(String money, String channel) {

        // Same pattern through the WeChat endpoint, whose response bean is
        // OrderPayResponseByWeChatBean.
        UrlManager.rechargeAccountByWeChat(money,channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<OrderPayResponseByWeChatBean>() {
            @Override
            public void call(OrderPayResponseByWeChatBean orderPayResponseByWeChatBean) {
                rechargerAccountListener.onRechargeAccountBack(orderPayResponseByWeChatBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                rechargerAccountListener.onRechargeAccountFailed();
            }
        });
    }

    public void rechargeAccountRongBao(String money, String channel) {

        // Same pattern through the RongBao endpoint, whose response bean is
        // OrderRongBaoPayResponseBean; failures of all three channels go to the same
        // onRechargeAccountFailed.
        UrlManager.rechargeAccountByRongBao(money,channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<OrderRongBaoPayResponseBean>() {
            @Override
            public void call(OrderRongBaoPayResponseBean orderRongBaoPayResponseBean) {
                rechargerAccountListener.onRechargeAccountBack(orderRongBaoPayResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                rechargerAccountListener.onRechargeAccountFailed();
            }
        });
    }

    @Override
    public void rechargeCallBack(String payMoneyOrderId, String result, String money, String outpayid, String channelCode) {

        // Sends the recharge result to the server, with the five arguments forwarded in the same
        // order. The reply and any error go to rechargerAccountListener, so that listener must
        // also be set for this call.
        UrlManager.rechargeCallBack(payMoneyOrderId, result, money, outpayid, channelCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SendCaptcha>() {
            @Override
            public void call(SendCaptcha sendCaptcha) {
                rechargerAccountListener.onRechargeCallBack(sendCaptcha);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                rechargerAccountListener.onRechargeCallBackFailed();
            }
        });
    }

    @Override
    public void getPersonalAddress(String userId) {
        // Integer.valueOf runs on the calling thread before any request is built, so a null or
        // non-numeric userId throws NumberFormatException to the caller instead of reaching
        // onPersonalAddressFailed.
        UrlManager.getMemberDizhi(Integer.valueOf(userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMemberDizhiListBean>() {
                    @Override
                    public void call(GetMemberDizhiListBean getMemberDizhiListBean) {

                        // The bean arrives on the main thread and is passed on as received.
                        personalAddressListener.onPersonalAddressBack(getMemberDizhiListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        personalAddressListener.onPersonalAddressFailed();
                    }
                });
    }

    public void setReceivePrizeListener(ReceivePrizeListener receivePrizeListener) {
        this.receivePrizeListener = receivePrizeListener;
    }

    /**
     * The public prize-claim listener; success carries the same SendCaptcha reply type used by the
     * other write actions.
     */
    public interface ReceivePrizeListener {
        void onReceivePrizeBack(SendCaptcha sendCaptcha);
        void onReceivePrizeFailed();
    }

    @Override
    public void receivePrize(String id, String userId) {
        // Claims the prize record identified by id for userId and reports the outcome on the main
        // thread.
        UrlManager.receivePrize(id, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha sendCaptcha) {
                        receivePrizeListener.onReceivePrizeBack(sendCaptcha);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        receivePrizeListener.onReceivePrizeFailed();
                    }
                });
    }

    public void setUploadPicListener(UploadPicListener uploadPicListener) {
        this.uploadPicListener = uploadPicListener;
    }

    /**
     * Used only by uploadPic; the head-picture upload has its own listener, even though both name
     * their failure method onUploadPicFailed.
     */
    public interface UploadPicListener {
        void onUploadPicSuccess(SendCaptcha sendCaptcha);
        void onUploadPicFailed();
    }

    @Override
    public void uploadPic(String path) {
        // The path string is passed to UrlManager.uploadPic as given; this method reads no file
        // itself.
        UrlManager.uploadPic(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha sendCaptcha) {
                        uploadPicListener.onUploadPicSuccess(sendCaptcha);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        uploadPicListener.onUploadPicFailed();
                    }
                });
    }

    public void setAddShareOrderListener(AddShareOrderListener addShareOrderListener) {
        this.addShareOrderListener = addShareOrderListener;
    }

    public interface AddShareOrderListener{
        void addShareOrderSuccess(SendCaptcha sendCaptcha);
        void addShareOrderFailed();
    }

    @Override
    public void addShareOrder(String userId, String id, String title, String content, String picture, String linkUrl, String shareDesc) {
        // Forwards all seven share-order fields in order; success and failure both go to
        // addShareOrderListener.
        UrlManager.addShareOrder(userId, id, title,
                content, picture, linkUrl, shareDesc)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha sendCaptcha) {
                        addShareOrderListener.addShareOrderSuccess(sendCaptcha);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        addShareOrderListener.addShareOrderFailed();
                    }
                });
    }

    public void setShareScoreListener( AddShareScoreListener shareScoreListener) {
        this.shareScoreListener = shareScoreListener;
    }

    /**
     * Has only a success method, because addShareScore reports failures to no listener.
     */
    public interface AddShareScoreListener{
        void addScoreSuccess(SendCaptcha sendCaptcha);
    }

    @Override
    public void addShareScore(String orderId, String userId) {
        // Unlike the other requests, this chain sets no schedulers, so the subscription starts on
        // the calling thread and the callback runs on whatever thread the Observable emits on,
        // which need not be the main thread.
        UrlManager.addShareScore(orderId, userId)
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha sendCaptcha) {
                        shareScoreListener.addScoreSuccess(sendCaptcha);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is only printed to the error stream; the caller is not told,
                        // so a missing score award is silent apart from this output.
                        throwable.printStackTrace();
                    }
                });
    }

    public void setUploadHeadPicListener(UploadHeadPicListener uploadHeadPicListener) {
        this.uploadHeadPicListener = uploadHeadPicListener;
    }

    /**
     * Kept apart from UploadPicListener, so one screen can handle general picture uploads and
     * head-picture uploads with different implementations.
     */
    public interface UploadHeadPicListener{
        void onUploadHeadPicSuccess(SendCaptcha sendCaptcha);
        void onUploadPicFailed();
    }

    @Override
    public void uploadHeadPic(String path) {
        // Calls UrlManager.uploadImage rather than uploadPic, and both success and failure go to
        // uploadHeadPicListener on the main thread.
        UrlManager.uploadImage(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendCaptcha>() {
                    @Override
                    public void call(SendCaptcha sendCaptcha) {
                        uploadHeadPicListener.onUploadHeadPicSuccess(sendCaptcha);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        uploadHeadPicListener.onUploadPicFailed();
                    }
                });
    }
}
