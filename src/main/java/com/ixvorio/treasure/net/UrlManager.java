/*
 * Builds the single Retrofit client the app uses to reach its backend, and exposes each endpoint
 * as a static method that forwards its arguments to the UrlManagerService proxy. Every request
 * passes through one OkHttp interceptor. It attaches the stored session id as a header, logs the
 * URL, and reads the whole response body to look for the session-expired code. It then rebuilds
 * the body so callers can still parse it. Methods wrapped in create() subscribe on the io
 * scheduler and deliver on the Android main thread. The others return the service's Observable
 * unchanged, and getLogin returns a Retrofit Call instead.
 */
package com.ixvorio.treasure.net;

import android.util.Log;

import com.ixvorio.treasure.app.Application;
import com.ixvorio.treasure.bean.AddMemberCashOutBean;
import com.ixvorio.treasure.bean.BriberyMoneyBean;
import com.ixvorio.treasure.bean.BuyNowOrderBean;
import com.ixvorio.treasure.bean.ClassificationBean;
import com.ixvorio.treasure.bean.CompaignRebateBean;
import com.ixvorio.treasure.bean.ComputerDetailRecordBean;
import com.ixvorio.treasure.bean.GetAccountListBean;
import com.ixvorio.treasure.bean.GetMemberDizhiListBean;
import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.GoodsJoinRecordBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.bean.IndexBannerBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.bean.IndexPrizeMsgBean;
import com.ixvorio.treasure.bean.InviteRebateBean;
import com.ixvorio.treasure.bean.LoginBean;
import com.ixvorio.treasure.bean.LogisticalListBean;
import com.ixvorio.treasure.bean.MemberMessagelistBean;
import com.ixvorio.treasure.bean.OrderPayResponseBean;
import com.ixvorio.treasure.bean.OrderPayResponseByWeChatBean;
import com.ixvorio.treasure.bean.OrderRongBaoPayResponseBean;
import com.ixvorio.treasure.bean.PayMoreBean;
import com.ixvorio.treasure.bean.PayOrderBalance;
import com.ixvorio.treasure.bean.PersonalDetailBean;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.bean.PublishedHistoryBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.bean.ShareInfoBean;
import com.ixvorio.treasure.bean.ShareOrderDetailBean;
import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.bean.UnveiledGoodsBean;
import com.ixvorio.treasure.bean.UserInfoBean;
import com.ixvorio.treasure.bean.WithDrawListBean;
import com.ixvorio.treasure.utils.ActivityManager;

import java.io.File;
import java.io.IOException;

import miverix.util.SharedPrefs;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class UrlManager {

    public static final String CODE_SUCCESS = "1";
    /**
     * Read once from the JVM system property "treasure.host" when the class loads, with the
     * literal used otherwise. It must end in "/" because BASE_URL is built by plain concatenation,
     * and Retrofit's baseUrl rejects a URL whose path lacks a trailing slash.
     */
    public static final String HOST = System.getProperty("treasure.host", "http://203.0.113.10:8080/");
    /**
     * Every relative path declared in UrlManagerService resolves against this, so it is the host
     * followed by "baosheng-api/".
     */
    public static final String BASE_URL = HOST + "baosheng-api/";
    /*
    *登录状态失效 StatusCode
    * */
    public static String LOGIN_INVALID = "-2";
    /**
     * Static fields initialise in text order, so this client must stay declared above sRetrofit.
     * Otherwise the Retrofit builder would receive a null client.
     */
    static OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(
            new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // 请求拦截 设置回话标识
                    Request request = chain.request();
                    // The session id is read from storage on every request, so a login or a logout
                    // takes effect on the next call without rebuilding the client.
                    String sid = SharedPrefs.getString(Application.sidKey);
                    // The header is added only for a non-null, non-empty id; it uses the same key
                    // name under which the id is stored.
                    if (sid != null && !"".equals(sid)) {
                        request = request.newBuilder().header(Application.sidKey, sid).build();
                    }
                    // Logs the full URL, including any query parameters, under the tag
                    // "responseContent".
                    Log.d("responseContent", String.valueOf(request.url()));
                    // 接受响应拦截，拦截后想body里获取想要的信息
                    Response response = chain.proceed(request);
                    // The content type is taken before the body is consumed, so the rebuilt body
                    // keeps the same media type.
                    MediaType mediaType = response.body().contentType();
                    //这里获取请求返回的字符串：
                    String responseContent = response.body().string();
                    // Passes the id read before the request went out, not a fresh read, so a
                    // session stored while this request was in flight is not the one that gets
                    // ended.
                    interceptResponseCode(responseContent, sid);
                    // 注意，因为上命令里，原来的response.body().string()方法已经把流关闭了，所以要重新再构建一个，否则会报错
                    ResponseBody body = ResponseBody.create(mediaType, responseContent);
                    // Only the body is replaced; status, headers and the rest of the response are
                    // copied as they came.
                    return response.newBuilder().body(body).build();
                }
            })
            .build();

    /**
     * sid is the session the request carried: a "-2" answer ends that session, not one stored
     * since the request left (a login while a request without a session was out).
     */
    static void interceptResponseCode(String responseContent, String sid) {
        // Every response body is logged whole, including ones that are not JSON.
        Log.d("responseContent", ""+responseContent);
        try {
            // A body that is not a JSON object throws JSONException, which is caught below. Such
            // responses pass through with the session untouched.
            JSONObject jsonObject = new JSONObject(responseContent);
            // optString yields an empty string when "code" is absent, which never equals
            // LOGIN_INVALID.
            String code = jsonObject.optString("code");
            // Calling equals on the constant avoids a null receiver. The sid check stops an answer
            // to a request sent with no stored session from clearing storage.
            if (LOGIN_INVALID.equals(code) && sid != null) {
                // Runs before checkLogin, so the stored session is already gone when the login
                // check runs; later requests then go out without the session header.
                SharedPrefs.clear();
                // Runs on whichever thread executes the request, which is the subscriber's thread
                // for the Observables returned without create().
                ActivityManager.getInstance().checkLogin();
            }

        } catch (JSONException e) {
            // Parse failures are only printed; the caller still receives the rebuilt response.
            e.printStackTrace();
        }
    }

    /**
     * 将Retrofit赋值给sRetrofit  私有化 在外部调用时会使用urlManagerService
     */
    private static final Retrofit sRetrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();

    /**
     * REST的代理类，用于同后台交互。
     */
    private static final UrlManagerService urlManagerService = sRetrofit.create(UrlManagerService.class);


    /**
     * 获取轮播图列表
     */
    public static Observable<IndexBannerBean> getBannerData(String paramType) {
        // The returned Observable is cold: the request is sent only on subscription, on the
        // subscribing thread, because no scheduler is applied here.
        return urlManagerService.getIndexBannerData(paramType);
    }

    /**
     * 获取商品列表
     */
    public static Observable<IndexGoodsBean> getIndexGoodsList(String catId, String sort, String pageNum) {
        return urlManagerService.getIndexGoodsData(catId, sort, pageNum);
    }

    /**
     * 获取得奖记录列表
     */
    public static Observable<IndexPrizeMsgBean> getIndexPrizeData(String pageNum) {
        return urlManagerService.getIndexPrizeData(pageNum);
    }

    /**
     * 获取分类列表
     */
    public static Observable<ClassificationBean> getClassificationList() {
        return urlManagerService.getClassificationList();
    }


    /**
     * 获取个人信息
     */
    public static Observable<UserInfoBean> getUserInfo() {
        return urlManagerService.getUserInfo();
    }


    /**
     * 获取验证码
     */
    public static Observable<SendCaptcha> getSendCaptcha(String phone, int type) {
        return urlManagerService.getSendCaptcha(phone, type);
    }

    /**
     * 注册
     */
    public static Observable<SendCaptcha> getRegister(String phone, String pwd, String invite, String captcha) {
        return urlManagerService.getRegister(phone, pwd, invite, captcha);
    }

    /**
     * 登录
     */
    public static Call<LoginBean> getLogin(String phone, String pass) {
        // Unlike most methods here, this returns a Call, which the caller must execute or enqueue
        // itself; the interceptor still applies to it.
        return urlManagerService.getLogin(phone, pass);
    }

    /**
     * 获取晒单列表
     */
    public static Observable<ShareOrderListBean> shareOrderList(String pageNum) {
        return urlManagerService.shareOrderList(pageNum);
    }

    /**
     * 重置密码
     */
    public static Observable<SendCaptcha> ResetPassword(String phone, String pwd, String captcha) {
        return urlManagerService.ResetPassword(phone, pwd, captcha);
    }


    /**
     * 获取会员账户余额
     */
    public static Observable<PayOrderBalance> getMemberBalance() {
        return urlManagerService.getMemberBalance();
    }

    /**
     * 会员可用积分
     */
    public static Observable<SendCaptcha> getMemberScore() {
        return urlManagerService.getMemberScore();
    }

    /**
     * 获取会员消息列表
     */
    public static Observable<MemberMessagelistBean> getMemberMessagelist(int page) {
        return urlManagerService.getMemberMessagelist(page);
    }


    /**
     * 提交反馈
     */
    public static Observable<SendCaptcha> addFeedback(String type, String email, String phone, String title, String content) {
        return urlManagerService.addFeedback(type, email, phone, title, content);
    }

    /**
     * 商品详情
     */
    public static Observable<GoodsDetailBean> goodsDetail(String id) {
        return urlManagerService.goodsDetail(id);
    }

    /**
     * 商品参与记录列表
     */
    public static Observable<GoodsJoinRecordBean> goodsJoinRecordList(String goodsId, String pageNum) {
        return urlManagerService.goodsJoinRecord(goodsId, pageNum);
    }

    /**
     * All three values are forwarded unchanged and in this order, which must match the service
     * method's parameter order.
     */
    public static Observable<GoodsRecordCodeBean> getGoodsDetailAndGouCode(String goodsId, String memberId, String type) {
        return urlManagerService.getGoodsDetailAndGouCode(goodsId, memberId, type);
    }


    public static Observable<GetAccountListBean> getAccountList(int page) {
        return urlManagerService.getAccountList(page);
    }

    /**
     * 获取等待揭晓集合
     */
    public static Observable<UnveiledGoodsBean> getUnVeiledGoodsList(String pageNum) {
        return urlManagerService.getGoodsListUnvelied(pageNum);
    }


    /**
     * The sid argument is forwarded as an ordinary request value. It is separate from the session
     * id that the interceptor adds as a header.
     */
    public static Observable<PublishedHistoryBean> getPublishedHistoryList(String id, String sid, String pageNum) {
        return urlManagerService.getPublishedHistoryList(id, sid, pageNum);
    }


    public static Observable<SendCaptcha> updatePassword(String oldPassword, String newPassword) {
        return urlManagerService.updatePassword(oldPassword, newPassword);
    }

    public static Observable<SendCaptcha> updateMember(String username) {
        return urlManagerService.updateMember(username);
    }

    public static Observable<GetMemberDizhiListBean> getMemberDizhi(int page) {
        return urlManagerService.getMemberDizhi(page);
    }

    public static Observable<SendCaptcha> removeMemberDizhi(String id) {
        return urlManagerService.removeMemberDizhi(id);
    }

    public static Observable<SendCaptcha> addMemberDizhi(String shouhuoren, String mobile, String sheng, String shi, String xian, String jiedao, String isDefault) {
        return urlManagerService.addMemberDizhi(shouhuoren, mobile, sheng, shi, xian, jiedao, isDefault);
    }

    public static Observable<PersonalTreasureBean> getPersonalTreasureList(String memberId, String qishuStatus, String pageNum) {
        return urlManagerService.getPersonalTreasureList(memberId, qishuStatus, pageNum);
    }



    public static Observable<ShareOrderListBean> getMyShaidanList(int page) {
        return urlManagerService.getMyShaidanList(page);
    }

    public static Observable<SendCaptcha> updateMemberDizhi(String id, String shouhuoren, String mobile, String sheng, String shi, String xian, String jiedao, String isDefault) {
        return urlManagerService.updateMemberDizhi(id, shouhuoren, mobile, sheng, shi, xian, jiedao, isDefault);
    }

    public static Observable<PersonalRewardListBean> getPersonalRewardList(String memberId, String pageNum) {
        // A null memberId selects the service overload that takes only the page. For example,
        // (null, "1") calls getPersonalRewardList("1"), while ("7", "1") sends both values.
        if (memberId == null) {
            return urlManagerService.getPersonalRewardList(pageNum);
        }
        return urlManagerService.getPersonalRewardList(memberId, pageNum);
    }


    public static Observable<PersonalDetailBean> getPersonalDetail(String memberId) {
        return urlManagerService.getPersonalDetail(memberId);
    }

    /**
     * The resulting BuyNowOrderBean is produced before payment; its record id is what the orderPay
     * variants below take as goRecordId.
     */
    public static Observable<BuyNowOrderBean> addGoRecord(String goodsId, String goNumber) {
        return urlManagerService.addGoRecord(goodsId, goNumber);
    }

    /**
     * The three order payment methods take identical arguments and differ only in endpoint and
     * response bean, so the caller picks the one matching its payType.
     */
    public static Observable<OrderPayResponseBean> orderPay(String payType, String goRecordId, String redPacketId) {
        return urlManagerService.orderPay(payType, goRecordId, redPacketId);
    }

    public static Observable<OrderRongBaoPayResponseBean> orderRongBaioPay(String payType, String goRecordId, String redPacketId) {
        return urlManagerService.orderRongBaoPay(payType, goRecordId, redPacketId);
    }

    public static Observable<OrderPayResponseByWeChatBean> orderWeChatPay(String payType, String goRecordId, String redPacketId) {
        return urlManagerService.orderWeChatPay(payType, goRecordId, redPacketId);
    }


    public static Observable<SendCaptcha> updateMemberMessageStatus(String msgId) {
        return urlManagerService.updateMemberMessageStatus(msgId);
    }

    /**
     * Result fields from the payment flow are forwarded as strings exactly as received, with no
     * parsing or validation here.
     */
    public static Observable<SendCaptcha> buyGoodsCallBack(String payType, String orderNo, String resultStatus, String result, String errCode) {
        return urlManagerService.buyGoodsCallBack(payType, orderNo, resultStatus, result, errCode);
    }


    /**
     * The three recharge methods mirror the order payment trio: same money and payType, with a
     * different endpoint and response type each.
     */
    public static Observable<OrderPayResponseBean> rechargeAccount(String money, String payType) {
        return urlManagerService.rechargeAccount(money, payType);

    }

    public static Observable<OrderPayResponseByWeChatBean> rechargeAccountByWeChat(String money, String payType) {
        return urlManagerService.rechargeAccountByWeChat(money, payType);

    }

    public static Observable<OrderRongBaoPayResponseBean> rechargeAccountByRongBao(String money, String payType) {
        return urlManagerService.rechargeAccountByRong(money, payType);

    }

    /**
     * Same argument shape as buyGoodsCallBack, but it reports the outcome of a recharge rather
     * than an order.
     */
    public static Observable<SendCaptcha> rechargeCallBack(String payType, String orderNo, String resultStatus, String result, String errCode) {
        return urlManagerService.rechargeCallBack(payType, orderNo, resultStatus, result, errCode);

    }

    /**
     * 超级晒单详情
     *
     * @param id ：晒单id
     */
    public static Observable<ShareOrderDetailBean> getShaidanDetailById(int id) {
        return urlManagerService.getShaidanDetailById(id);
    }

    public static Observable<SendCaptcha> receivePrize(String goodsId, String dizhiId) {
        return urlManagerService.receivePrize(goodsId, dizhiId);
    }

    /**
     * No check is made that the path exists. OkHttp reads the file only when the request body is
     * written, so a missing or unreadable file fails at send time, not here.
     */
    public static Observable<SendCaptcha> uploadImage(String img) {
        File file = new File(img);
        RequestBody photo = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The form field is "file", and the filename is the text after the last "/". For example,
        // "/sdcard/a/b.jpg" gives "b.jpg", while a path with no "/" makes lastIndexOf return -1,
        // so substring(0) keeps the whole string.
        MultipartBody.Part photoD = MultipartBody.Part.createFormData("file", img.substring(img.lastIndexOf("/") + 1), photo);
        return urlManagerService.uploadImage(photoD);
    }

    public static Observable<LogisticalListBean> getLogisticalList(String company, String num) {
        return urlManagerService.getLogisticalList(company, num);
    }

    /**
     * Builds the multipart part exactly as uploadImage does and differs only in the endpoint it
     * posts to.
     */
    public static Observable<SendCaptcha> uploadPic(String img) {
        File file = new File(img);
        RequestBody photo = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part photoD = MultipartBody.Part.createFormData("file", img.substring(img.lastIndexOf("/") + 1), photo);
        return urlManagerService.uploadPic(photoD);
    }

    public static Observable<SendCaptcha> addShareOrder(String sdShopid, String sdQishu,
                                               String sdTitle, String sdThumbs,
                                               String sdShopsid, String sdContent, String sdPhotolist) {
        // The seven values are passed positionally, so their order must match the service method's
        // parameter order.
        return urlManagerService.addShareOrder(sdShopid, sdQishu, sdTitle,
                sdThumbs, sdShopsid, sdContent, sdPhotolist);
    }

    public static Observable<ComputerDetailRecordBean> getComputerDetailRecordList(String goodsId) {
        return urlManagerService.getComputerDetailRecordList(goodsId);
    }

    public static Observable<SendCaptcha> getRateRuleHtmlPath() {
        return urlManagerService.getRateRuleHtmlPath();
    }

    public static Observable<SendCaptcha> addShareScore(String shaidanId, String shareTo) {
        // Unlike the methods above, this one and the remaining ones except
        // getShareInfoByToPlatform go through create(), so subscribers get results on the main
        // thread.
        return create(urlManagerService.addShareScore(shaidanId, shareTo));
    }

    /**
     * 设置异步还是同步
     */
    public static Observable create(Observable observable) {
        // The network work runs on the io scheduler and emissions are delivered on the Android
        // main thread. Because the parameter and return are raw types, callers get the typed
        // Observable back through an unchecked conversion.
        return observable
                .subscribeOn(rx.schedulers.Schedulers
                        .io())
                .observeOn(AndroidSchedulers
                        .mainThread());
    }

    public static Observable<SendCaptcha> getAgreementHtmlPath() {
        // Wrapped in create(), so the page path arrives on the main thread, ready for UI use.
        return create(urlManagerService.getAgreementHtmlPath());
    }

    public static Observable<SendCaptcha> getPrivacyPolicyHtmlPath() {
        return create(urlManagerService.getPrivacyPolicyHtmlPath());
    }

    public static Observable<BriberyMoneyBean> getBriberyList(String useType, String pageNum, String goRecordId) {
        // The three filters are forwarded unchanged in this order.
        return create(urlManagerService.getBriberyList(useType, pageNum, goRecordId));
    }

    public static Observable<AddMemberCashOutBean> addMemberCashOut(String money, String banknumber, String linkphone, String invite) {
        // Four withdrawal fields are forwarded as given, with no formatting or range check on
        // money here.
        return create(urlManagerService.addMemberCashOut(money, banknumber, linkphone, invite));
    }

    public static Observable<WithDrawListBean> getWithDrawList(String pageNum) {
        // Paged by a string page number, the same way as the other paged lists here.
        return create(urlManagerService.getWithDrawList(pageNum));
    }

    public static Observable<PayMoreBean> commissionListPayMore(String pageNum) {
        // The three commission list methods differ only in the endpoint and response bean; each
        // takes a page number and is wrapped in create().
        return create(urlManagerService.commissionListPayMore(pageNum));
    }

    public static Observable<InviteRebateBean> commissionListInvite(String pageNum) {
        return create(urlManagerService.commissionListInvite(pageNum));
    }

    public static Observable<CompaignRebateBean> commissionListRecommend(String pageNum) {
        return create(urlManagerService.commissionListRecommend(pageNum));
    }

    /**
     * 根据shareTo取得分享链接及标题等
     *
     * @param shareTo 分享到的平台
     */
    public static Observable<ShareInfoBean> getShareInfoByToPlatform(String shareTo) {
        // Not wrapped in create(), so the caller must choose threads itself, like the unwrapped
        // methods above.
        return urlManagerService.getShareInfoByToPlatform(shareTo);
    }
}
