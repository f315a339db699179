/*
 * Declares the app's server API as a Retrofit interface: each method maps one relative endpoint
 * path to a typed call, and Retrofit builds the request and turns the response body into the
 * declared bean. Callers get an RxJava 1 Observable that sends the request once subscribed, except
 * login, which returns a Call to run with execute or enqueue. Parameters marked @Query go into the
 * URL even for POST, while @Field parameters under @FormUrlEncoded go into a form body. The two
 * upload methods send one multipart part each. A purchase needs addGoRecord's record id before a
 * pay call, which is followed by buyGoodsCallBack.
 */
package com.ixvorio.treasure.net;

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

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths are relative, so they resolve against the base URL given when Retrofit builds this
 * interface. Some paths are declared more than once with different result types: hemipay/buyGoods
 * three times and hemipay/recharge three times, one per payment response shape. The caller must
 * pick the variant whose bean matches the payType it sends, or the body will not map onto the
 * fields it expects. member/getMemberIndex is likewise mapped with and without memberId.
 * getPersonalRewardList is overloaded, and omitting memberId leaves that parameter out of the
 * query. The three HTML-path getters and most write calls reuse SendCaptcha as a generic result
 * bean.
 */
public interface UrlManagerService {
    //获取项目首页Banner
    @GET("homepage/getParam")
    Observable<IndexBannerBean> getIndexBannerData(
            @Query("paramType") String paramType
    );

    /**
     * 首页获奖信息
     */
    @GET("homepage/getLottery")
    Observable<IndexPrizeMsgBean> getIndexPrizeData(
            @Query("pageNum") String pageNum
    );

    /**
     * 首页商品显示
     */
    @GET("goods/getGoodsList")
    Observable<IndexGoodsBean> getIndexGoodsData(
            @Query("catId") String catId,
            @Query("sort") String sort,
            @Query("pageNum") String pageNum
    );

    /**
     * 发送验证码
     */
    @POST("member/sendCaptcha")
    Observable<SendCaptcha> getSendCaptcha(
            @Query("mobile") String mobile,
            @Query("type") int type
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("member/register")
    Observable<SendCaptcha> getRegister(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("invite") String invite,
            @Field("captcha") String captcha
    );

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("member/login")
    Call<LoginBean> getLogin(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("member/resetPassword")
    Observable<SendCaptcha> ResetPassword(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("captcha") String captcha

    );

    /**
     * 反馈
     */
    @POST("member/addFeedback")
    Observable<SendCaptcha> addFeedback(
            @Query("type") String type,
            @Query("email") String email,
            @Query("phone") String phone,
            @Query("title") String title,
            @Query("content") String content

    );

    /**
     * 获取分享到第三方的信息
     */
    @GET("getShareInfoByToPlatform")
    Observable<ShareInfoBean> getShareInfoByToPlatform(
            @Query("shareTo") String shareTo

    );

    /**
     * 获取个人信息
     */
    @GET("member/getMemberIndex")
    Observable<UserInfoBean> getUserInfo();

    /**
     * 获取会员余额
     */
    @GET("member/getMemberBalance")
    Observable<PayOrderBalance> getMemberBalance();

    /**
     * 获取会员可用积分
     */
    @GET("member/getMemberScore")
    Observable<SendCaptcha> getMemberScore();

    /**
     * 参与记录
     */
    @GET("record/getGoRecordListByGoodsId")
    Observable<GoodsJoinRecordBean> goodsJoinRecord(
            @Query("goodsId") String goodsId,
            @Query("pageNum") String pageNum

    );

    /**
     * 修改会员
     */
    @POST("member/updateMember")
    Observable<SendCaptcha> updateMember(
            @Query("username") String username
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("member/updatePassword")
    Observable<SendCaptcha> updatePassword(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword
    );

    /**
     * 商品详情
     */
    @GET("goods/getGoodsDetailById")
    Observable<GoodsDetailBean> goodsDetail(
            @Query("goodsId") String goodsId

    );

    /**
     * 获取会员信息
     */
    @GET("member/getMemberIndex")
    Observable<PersonalDetailBean> getPersonalDetail(
            @Query("memberId") String memberId
    );

    /**
     * 指定会员的中奖奖品
     */
    @GET("member/getLotteryListByMemberId")
    Observable<PersonalRewardListBean> getPersonalRewardList(
            @Query("memberId") String memberId,
            @Query("pageNum") String pageNum
    );

    /**
     * 自己中奖的奖品
     */
    @GET("member/getLotteryListByMemberId")
    Observable<PersonalRewardListBean> getPersonalRewardList(
            @Query("pageNum") String pageNum
    );

    /**
     * 会员在该期商品的购买码
     */
    @GET("goods/getGoodsDetailAndGouCode")
    Observable<GoodsRecordCodeBean> getGoodsDetailAndGouCode(
            @Query("goodsId") String goodsId,
            @Query("memberId") String memberId,
            @Query("type") String type
    );

    /**
     * 计算详情
     */

    @GET("record/getAlgorithmByGoodsId")
    Observable<ComputerDetailRecordBean> getComputerDetailRecordList(
            @Query("goodsId") String goodsId
    );

    /**
     * 添加地址
     */
    @POST("member/addMemberDizhi")
    Observable<SendCaptcha> addMemberDizhi(
            @Query("shouhuoren") String shouhuoren,
            @Query("mobile") String mobile,
            @Query("sheng") String sheng,
            @Query("shi") String shi,
            @Query("xian") String xian,
            @Query("jiedao") String jiedao,
            @Query("isDefault") String isDefault
    );

    /**
     * 获取地址
     */
    @GET("member/getMemberDizhi")
    Observable<GetMemberDizhiListBean> getMemberDizhi(
            @Query("pageNum") int pageNum
    );

    /**
     * 删除地址
     */
    @POST("member/removeMemberDizhi")
    Observable<SendCaptcha> removeMemberDizhi(
            @Query("id") String id
    );

    /**
     * 更新地址
     */
    @POST("member/updateMemberDizhi")
    Observable<SendCaptcha> updateMemberDizhi(
            @Query("id") String id,
            @Query("shouhuoren") String shouhuoren,
            @Query("mobile") String mobile,
            @Query("sheng") String sheng,
            @Query("shi") String shi,
            @Query("xian") String xian,
            @Query("jiedao") String jiedao,
            @Query("isDefault") String isDefault
    );


    /**
     * 我的夺宝 参与记录
     */
    @GET("member/getGoodsListByMemberId")
    Observable<PersonalTreasureBean> getPersonalTreasureList(
            @Query("memberId") String memberId,
            @Query("qishuStatus") String qishuStatus,
            @Query("pageNum") String pageNum
    );

    /**
     * 商品列表
     */
    @GET("goods/getGoodsListForNoShengYu")
    Observable<UnveiledGoodsBean> getGoodsListUnvelied(
            @Query("pageNum") String pageNum
    );

    /**
     * 晒单分页
     */
    @GET("shaidan/getShaidanList")
    Observable<ShareOrderListBean> shareOrderList(
            @Query("pageNum") String pageNum
    );

    /**
     * 发布晒单
     */
    @POST("shaidan/addMemberShaidan")
    Observable<SendCaptcha> addShareOrder(
            @Query("sdShopid") String sdShopid,
            @Query("sdQishu") String sdQishu,
            @Query("sdTitle") String sdTitle,
            @Query("sdThumbs") String sdThumbs,
            @Query("sdShopsid") String sdShopsid,
            @Query("sdContent") String sdContent,
            @Query("sdPhotolist") String sdPhotolist
    );


    /**
     * 添加晒单分享
     */
    @POST("shaidan/addShareScore")
    public Observable<SendCaptcha> addShareScore(
            @Query("shaidanId") String shaidanId,
            @Query("shareTo") String shareTo
    );

    /**
     * 上传头像图片
     */
    @Multipart
    @POST("upload/uploadMemberHeadImg")
    Observable<SendCaptcha> uploadImage(
            @Part MultipartBody.Part image
    );


    /**
     * 获取往期揭晓列表
     */
    @GET("goods/getLotteryBySid")
    public Observable<PublishedHistoryBean> getPublishedHistoryList(@Query("id") String id, @Query("sid") String sid, @Query("pageNum") String pageNum);


    /**
     * 我的晒单列表
     */
    @GET("member/getMyShaidanList")
    public Observable<ShareOrderListBean> getMyShaidanList(@Query("pageNum") int pageNum);


    /**
     * 分享晒单详情
     */
    @GET("shaidan/getShaidanDetailById")
    public Observable<ShareOrderDetailBean> getShaidanDetailById(@Query("shaidanId") int shaidanId);


    /**
     * 分类列表
     */
    @GET("category/getCategoryList")
    public Observable<ClassificationBean> getClassificationList();


    /**
     * 获取红包列表
     */
    @GET("member/getMemberRedPacketByTypeAndMobile")
    public Observable<BriberyMoneyBean> getBriberyList(@Query("useType") String useType, @Query("pageNum") String pageNum, @Query("goRecordId") String goRecordId);

    /**
     * 购买商品
     */
    @POST("record/addGoRecord")
    public Observable<BuyNowOrderBean> addGoRecord(@Query("goodsId") String goodsId, @Query("goNumber") String goNumber);


    /**
     * 支付
     */
    @POST("hemipay/buyGoods")
    public Observable<OrderPayResponseBean> orderPay(@Query("payType") String payType,
                                            @Query("goRecordId") String goRecordId,
                                            @Query("redPacketId") String redPacketId);

    /**
     * 支付通知返回
     */
    @POST("hemipay/buyGoodsReturn")
    public Observable<SendCaptcha> buyGoodsCallBack(@Query("payType") String payType,
                                           @Query("orderNo") String orderNo,
                                           @Query("resultStatus") String resultStatus,
                                           @Query("result") String result,
                                           @Query("err_msg") String errCode);

    /**
     * 微信支付
     */
    @POST("hemipay/buyGoods")
    public Observable<OrderPayResponseByWeChatBean> orderWeChatPay(@Query("payType") String payType,
                                                          @Query("goRecordId") String goRecordId,
                                                          @Query("redPacketId") String redPacketId);

    /**
     * 融宝支付
     */
    @POST("hemipay/buyGoods")
    public Observable<OrderRongBaoPayResponseBean> orderRongBaoPay(@Query("payType") String payType,
                                                          @Query("goRecordId") String goRecordId,
                                                          @Query("redPacketId") String redPacketId);

    /**
     * 获取信息，判断收货状态
     */
    @GET("member/getMemberMessagelist")
    public Observable<MemberMessagelistBean> getMemberMessagelist(@Query("pageNum") int pageNum);

    /**
     * 更新该条信息的状态
     */
    @POST("member/updateMemberMessageStatus")
    public Observable<SendCaptcha> updateMemberMessageStatus(@Query("msgId") String id);

    /**
     * 领取奖品
     */
    @POST("member/acceptPrize")
    public Observable<SendCaptcha> receivePrize(@Query("goodsId") String goodsId,
                                       @Query("dizhiId") String dizhiId);

    /**
     * 获取历史记录
     */
    @GET("member/getAccountList")
    public Observable<GetAccountListBean> getAccountList(@Query("pageNum") int pageNum);


    /**
     * 申请提现
     */
    @POST("member/addMemberCashout")
    public Observable<AddMemberCashOutBean> addMemberCashOut(@Query("money") String money,
                                                    @Query("banknumber") String banknumber,
                                                    @Query("linkphone") String linkphone,
                                                    @Query("invite") String invite);

    /**
     * 获取提现列表
     */
    @GET("member/getMemberCashout")
    public Observable<WithDrawListBean> getWithDrawList(@Query("pageNum") String pageNum);


    /**
     * 获取隐私政策网址
     */
    @GET("getPrivacyPolicyHtmlPath")
    public Observable<SendCaptcha> getPrivacyPolicyHtmlPath();


    /**
     * 获取夺宝规则网址
     */
    @GET("getRateRuleHtmlPath")
    public Observable<SendCaptcha> getRateRuleHtmlPath();


    /**
     * 获取协议页面
     */
    @GET("getAgreementHtmlPath")
    public Observable<SendCaptcha> getAgreementHtmlPath();

    /**
     * 获取物流信息
     */
    @GET("member/getExpress")
    public Observable<LogisticalListBean> getLogisticalList(@Query("company") String company, @Query("num") String num);

    /**
     * 邀请返利列表
     */
    @GET("member/getRebate")
    public Observable<InviteRebateBean> commissionListInvite(@Query("pageNum") String pageNum);

    /**
     * 推荐返利列表
     */
    @GET("member/getRecommend")
    public Observable<CompaignRebateBean> commissionListRecommend(@Query("pageNum") String pageNum);

    /**
     * 多付金额列表
     */
    @GET("member/getOverpay")
    public Observable<PayMoreBean> commissionListPayMore(@Query("pageNum") String pageNum);


    /**
     * 充值
     */
    @POST("hemipay/recharge")
    Observable<OrderPayResponseBean> rechargeAccount(@Query("money") String money,
                                            @Query("payType") String payType);

    /**
     * 微信充值
     */
    @POST("hemipay/recharge")
    Observable<OrderPayResponseByWeChatBean> rechargeAccountByWeChat(@Query("money") String money,
                                                            @Query("payType") String payType);

    /**
     * 融宝充值
     */
    @POST("hemipay/recharge")
    Observable<OrderRongBaoPayResponseBean> rechargeAccountByRong(@Query("money") String money,
                                                         @Query("payType") String payType);

    /**
     * 充值通知后返回
     */
    @POST("hemipay/rechargeReturn")
    Observable<SendCaptcha> rechargeCallBack(@Query("payType") String payType,
                                    @Query("orderNo") String orderNo,
                                    @Query("resultStatus") String resultStatus,
                                    @Query("result") String result,
                                    @Query("errCode") String errCode);

    /**
     * 上传晒单图片
     */
    @Multipart
    @POST("upload/uploadShaidanPhoto")
    Observable<SendCaptcha> uploadPic(
            @Part MultipartBody.Part pic
    );

}
