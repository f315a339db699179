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

import miverix.a.e;

import okhttp3.ai;
import okhttp3.aj;
import okhttp3.ak;
import okhttp3.an;
import okhttp3.ao;
import okhttp3.aq;
import okhttp3.av;
import okhttp3.bc;
import okhttp3.bf;
import okhttp3.ay;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.a.b.a;
import rx.h;

public class UrlManager {

    public static final String CODE_SUCCESS = "1";
    public static final String BASE_URL = "http://203.0.113.10:8080/baosheng-api/";
    /*
    *登录状态失效 StatusCode
    * */
    public static String LOGIN_INVALID = "-2";
    static ao okHttpClient = new aq().a(
            new ai() {
                @Override
                public bc intercept(aj chain) throws IOException {
                    // 请求拦截 设置回话标识
                    av request = chain.a();
                    String sid = e.a(Application.sidKey);
                    if (sid != null && !"".equals(sid)) {
                        request = request.e().a(Application.sidKey, sid).a();
                    }
                    Log.d("responseContent", String.valueOf(request.a()));
                    // 接受响应拦截，拦截后想body里获取想要的信息
                    bc response = chain.a(request);
                    ak mediaType = response.g().contentType();
                    //这里获取请求返回的字符串：
                    String responseContent = response.g().string();
                    interceptResponseCode(responseContent);
                    // 注意，因为上命令里，原来的response.body().string()方法已经把流关闭了，所以要重新再构建一个，否则会报错
                    bf body = bf.create(mediaType, responseContent);
                    return response.h().a(body).a();
                }
            })
            .a();

    static void interceptResponseCode(String responseContent) {
        Log.d("responseContent", ""+responseContent);
        try {
            JSONObject jsonObject = new JSONObject(responseContent);
            String code = (String) jsonObject.get("code");
            String sid = e.a(Application.sidKey);
            if (LOGIN_INVALID.equals(code) && sid != null) {
                e.a();
                ActivityManager.getInstance().checkLogin();
            }

        } catch (JSONException e) {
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
    public static h<IndexBannerBean> getBannerData(String cid) {
        return urlManagerService.getIndexBannerData(cid);
    }

    /**
     * 获取商品列表
     */
    public static h<IndexGoodsBean> getIndexGoodsList(String cid, String page, String size) {
        return urlManagerService.getIndexGoodsData(cid, page, size);
    }

    /**
     * 获取得奖记录列表
     */
    public static h<IndexPrizeMsgBean> getIndexPrizeData(String cid) {
        return urlManagerService.getIndexPrizeData(cid);
    }

    /**
     * 获取分类列表
     */
    public static h<ClassificationBean> getClassificationList() {
        return urlManagerService.getClassificationList();
    }


    /**
     * 获取个人信息
     */
    public static h<UserInfoBean> getUserInfo() {
        return urlManagerService.getUserInfo();
    }


    /**
     * 获取验证码
     */
    public static h<SendCaptcha> getSendCaptcha(String phone, int type) {
        return urlManagerService.getSendCaptcha(phone, type);
    }

    /**
     * 注册
     */
    public static h<SendCaptcha> getRegister(String phone, String captcha, String pwd, String recommend) {
        return urlManagerService.getRegister(phone, captcha, pwd, recommend);
    }

    /**
     * 登录
     */
    public static Call<LoginBean> getLogin(String phone, String pass) {
        return urlManagerService.getLogin(phone, pass);
    }

    /**
     * 获取晒单列表
     */
    public static h<ShareOrderListBean> shareOrderList(String uuid) {
        return urlManagerService.shareOrderList(uuid);
    }

    /**
     * 重置密码
     */
    public static h<SendCaptcha> ResetPassword(String phone, String captcha, String pwd) {
        return urlManagerService.ResetPassword(phone, captcha, pwd);
    }


    /**
     * 获取会员账户余额
     */
    public static h<PayOrderBalance> getMemberBalance() {
        return urlManagerService.getMemberBalance();
    }

    /**
     * 会员可用积分
     */
    public static h<SendCaptcha> getMemberScore() {
        return urlManagerService.getMemberScore();
    }

    /**
     * 获取会员消息列表
     */
    public static h<MemberMessagelistBean> getMemberMessagelist(int page) {
        return urlManagerService.getMemberMessagelist(page);
    }


    /**
     * 提交反馈
     */
    public static h<SendCaptcha> addFeedback(String sid, String name, String phone, String content, String type) {
        return urlManagerService.addFeedback(sid, name, phone, content, type);
    }

    /**
     * 商品详情
     */
    public static h<GoodsDetailBean> goodsDetail(String id) {
        return urlManagerService.goodsDetail(id);
    }

    /**
     * 商品参与记录列表
     */
    public static h<GoodsJoinRecordBean> goodsJoinRecordList(String goodsId, String goodsPeriodId) {
        return urlManagerService.goodsJoinRecord(goodsId, goodsPeriodId);
    }

    public static h<GoodsRecordCodeBean> getGoodsDetailAndGouCode(String sid, String id, String page) {
        return urlManagerService.getGoodsDetailAndGouCode(sid, id, page);
    }


    public static h<GetAccountListBean> getAccountList(int page) {
        return urlManagerService.getAccountList(page);
    }

    /**
     * 获取等待揭晓集合
     */
    public static h<UnveiledGoodsBean> getUnVeiledGoodsList(String sid) {
        return urlManagerService.getGoodsListUnvelied(sid);
    }


    public static h<PublishedHistoryBean> getPublishedHistoryList(String sid, String catId, String page) {
        return urlManagerService.getPublishedHistoryList(sid, catId, page);
    }


    public static h<SendCaptcha> updatePassword(String sid, String pwd) {
        return urlManagerService.updatePassword(sid, pwd);
    }

    public static h<SendCaptcha> updateMember(String sid) {
        return urlManagerService.updateMember(sid);
    }

    public static h<GetMemberDizhiListBean> getMemberDizhi(int page) {
        return urlManagerService.getMemberDizhi(page);
    }

    public static h<SendCaptcha> removeMemberDizhi(String id) {
        return urlManagerService.removeMemberDizhi(id);
    }

    public static h<SendCaptcha> addMemberDizhi(String sid, String uname, String name, String phone, String statusName, String cityName, String detail) {
        return urlManagerService.addMemberDizhi(sid, uname, name, phone, statusName, cityName, detail);
    }

    public static h<PersonalTreasureBean> getPersonalTreasureList(String sid, String status, String page) {
        return urlManagerService.getPersonalTreasureList(sid, status, page);
    }



    public static h<ShareOrderListBean> getMyShaidanList(int page) {
        return urlManagerService.getMyShaidanList(page);
    }

    public static h<SendCaptcha> updateMemberDizhi(String sid, String id, String uname, String name, String phone, String statusName, String cityName, String detail) {
        return urlManagerService.updateMemberDizhi(sid, id, uname, name, phone, statusName, cityName, detail);
    }

    public static h<PersonalRewardListBean> getPersonalRewardList(String sid, String createTime) {
        if (sid == null) {
            return urlManagerService.getPersonalRewardList(createTime);
        }
        return urlManagerService.getPersonalRewardList(sid, createTime);
    }


    public static h<PersonalDetailBean> getPersonalDetail(String sid) {
        return urlManagerService.getPersonalDetail(sid);
    }

    public static h<BuyNowOrderBean> addGoRecord(String sid, String goodsId) {
        return urlManagerService.addGoRecord(sid, goodsId);
    }

    public static h<OrderPayResponseBean> orderPay(String sid, String recordId, String payType) {
        return urlManagerService.orderPay(sid, recordId, payType);
    }

    public static h<OrderRongBaoPayResponseBean> orderRongBaioPay(String sid, String recordId, String payType) {
        return urlManagerService.orderRongBaoPay(sid, recordId, payType);
    }

    public static h<OrderPayResponseByWeChatBean> orderWeChatPay(String sid, String recordId, String type) {
        return urlManagerService.orderWeChatPay(sid, recordId, type);
    }


    public static h<SendCaptcha> updateMemberMessageStatus(String msgId) {
        return urlManagerService.updateMemberMessageStatus(msgId);
    }

    public static h<SendCaptcha> buyGoodsCallBack(String scene, String signType, String sign, String result, String recordId) {
        return urlManagerService.buyGoodsCallBack(scene, signType, sign, result, recordId);
    }


    public static h<OrderPayResponseBean> rechargeAccount(String sid, String money) {
        return urlManagerService.rechargeAccount(sid, money);

    }

    public static h<OrderPayResponseByWeChatBean> rechargeAccountByWeChat(String sid, String money) {
        return urlManagerService.rechargeAccountByWeChat(sid, money);

    }

    public static h<OrderRongBaoPayResponseBean> rechargeAccountByRongBao(String sid, String money) {
        return urlManagerService.rechargeAccountByRong(sid, money);

    }

    public static h<SendCaptcha> rechargeCallBack(String scene, String signType, String sign, String result, String recordId) {
        return urlManagerService.rechargeCallBack(scene, signType, sign, result, recordId);

    }

    /**
     * 超级晒单详情
     *
     * @param id ：晒单id
     */
    public static h<ShareOrderDetailBean> getShaidanDetailById(int id) {
        return urlManagerService.getShaidanDetailById(id);
    }

    public static h<SendCaptcha> receivePrize(String sid, String id) {
        return urlManagerService.receivePrize(sid, id);
    }

    public static h<SendCaptcha> uploadImage(String img) {
        File file = new File(img);
        ay photo = ay.create(ak.a("application/otcet-stream"), file);
        an photoD = an.a("file", img.substring(img.lastIndexOf("/") + 1), photo);
        return urlManagerService.uploadImage(photoD);
    }

    public static h<LogisticalListBean> getLogisticalList(String no, String code) {
        return urlManagerService.getLogisticalList(no, code);
    }

    public static h<SendCaptcha> uploadPic(String img) {
        File file = new File(img);
        ay photo = ay.create(ak.a("application/otcet-stream"), file);
        an photoD = an.a("file", img.substring(img.lastIndexOf("/") + 1), photo);
        return urlManagerService.uploadPic(photoD);
    }

    public static h<SendCaptcha> addShareOrder(String sid, String goodsId,
                                               String goodsPeriodId, String content,
                                               String picss, String type, String shareOrderType) {
        return urlManagerService.addShareOrder(sid, goodsId, goodsPeriodId,
                content, picss, type, shareOrderType);
    }

    public static h<ComputerDetailRecordBean> getComputerDetailRecordList(String sid) {
        return urlManagerService.getComputerDetailRecordList(sid);
    }

    public static h<SendCaptcha> getRateRuleHtmlPath() {
        return urlManagerService.getRateRuleHtmlPath();
    }

    public static h<SendCaptcha> addShareScore(String sid, String orderId) {
        h<SendCaptcha> observable = urlManagerService.addShareScore(sid, orderId);
        return create(observable);
    }

    /**
     * 设置异步还是同步
     */
    public static h create(h observable) {
        return observable
                .b(rx.e.a
                        .b())
                .a(a
                        .a());
    }

    public static h<SendCaptcha> getAgreementHtmlPath() {
        return create(urlManagerService.getAgreementHtmlPath());
    }

    public static h<SendCaptcha> getPrivacyPolicyHtmlPath() {
        return create(urlManagerService.getPrivacyPolicyHtmlPath());
    }

    public static h<BriberyMoneyBean> getBriberyList(String sid, String index, String size) {
        return create(urlManagerService.getBriberyList(sid, index, size));
    }

    public static h<AddMemberCashOutBean> addMemberCashOut(String sid, String money, String bankName, String number) {
        return create(urlManagerService.addMemberCashOut(sid, money, bankName, number));
    }

    public static h<WithDrawListBean> getWithDrawList(String sid) {
        return create(urlManagerService.getWithDrawList(sid));
    }

    public static h<PayMoreBean> commissionListPayMore(String sid) {
        return create(urlManagerService.commissionListPayMore(sid));
    }

    public static h<InviteRebateBean> commissionListInvite(String sid) {
        return create(urlManagerService.commissionListInvite(sid));
    }

    public static h<CompaignRebateBean> commissionListRecommend(String sid) {
        return create(urlManagerService.commissionListRecommend(sid));
    }

    /**
     * 根据sid取得分享链接及标题等
     *
     * @param sid     用户标识
     */
    public static h<ShareInfoBean> getShareInfoByToPlatform(String sid) {
        return urlManagerService.getShareInfoByToPlatform(sid);
    }
}
