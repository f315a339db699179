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

import rx.h;

public interface UrlManagerService {
    //获取项目首页Banner
    @GET("homepage/getParam")
    h<IndexBannerBean> getIndexBannerData(
            @Query("paramType") String paramType
    );

    /**
     * 首页获奖信息
     */
    @GET("homepage/getLottery")
    h<IndexPrizeMsgBean> getIndexPrizeData(
            @Query("pageNum") String pageNum
    );

    /**
     * 首页商品显示
     */
    @GET("goods/getGoodsList")
    h<IndexGoodsBean> getIndexGoodsData(
            @Query("catId") String catId,
            @Query("sort") String sort,
            @Query("pageNum") String pageNum
    );

    /**
     * 发送验证码
     */
    @POST("member/sendCaptcha")
    h<SendCaptcha> getSendCaptcha(
            @Query("mobile") String mobile,
            @Query("type") int type
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("member/register")
    h<SendCaptcha> getRegister(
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
    h<SendCaptcha> ResetPassword(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("captcha") String captcha

    );

    /**
     * 反馈
     */
    @POST("member/addFeedback")
    h<SendCaptcha> addFeedback(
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
    h<ShareInfoBean> getShareInfoByToPlatform(
            @Query("shareTo") String shareTo

    );

    /**
     * 获取个人信息
     */
    @GET("member/getMemberIndex")
    h<UserInfoBean> getUserInfo();

    /**
     * 获取会员余额
     */
    @GET("member/getMemberBalance")
    h<PayOrderBalance> getMemberBalance();

    /**
     * 获取会员可用积分
     */
    @GET("member/getMemberScore")
    h<SendCaptcha> getMemberScore();

    /**
     * 参与记录
     */
    @GET("record/getGoRecordListByGoodsId")
    h<GoodsJoinRecordBean> goodsJoinRecord(
            @Query("goodsId") String goodsId,
            @Query("pageNum") String pageNum

    );

    /**
     * 修改会员
     */
    @POST("member/updateMember")
    h<SendCaptcha> updateMember(
            @Query("username") String username
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("member/updatePassword")
    h<SendCaptcha> updatePassword(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword
    );

    /**
     * 商品详情
     */
    @GET("goods/getGoodsDetailById")
    h<GoodsDetailBean> goodsDetail(
            @Query("goodsId") String code

    );

    /**
     * 获取会员信息
     */
    @GET("member/getMemberIndex")
    h<PersonalDetailBean> getPersonalDetail(
            @Query("memberId") String code
    );

    /**
     * 指定会员的中奖奖品
     */
    @GET("member/getLotteryListByMemberId")
    h<PersonalRewardListBean> getPersonalRewardList(
            @Query("memberId") String memberId,
            @Query("pageNum") String pageNum
    );

    /**
     * 自己中奖的奖品
     */
    @GET("member/getLotteryListByMemberId")
    h<PersonalRewardListBean> getPersonalRewardList(
            @Query("pageNum") String pageNum
    );

    /**
     * 计算详情
     */

    @GET("record/getAlgorithmByGoodsId")
    h<ComputerDetailRecordBean> getComputerDetailRecordList(
            @Query("goodsId") String goodsId
    );

    /**
     * 添加地址
     */
    @POST("member/addMemberDizhi")
    h<SendCaptcha> addMemberDizhi(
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
    h<GetMemberDizhiListBean> getMemberDizhi(
            @Query("pageNum") int pageNum
    );

    /**
     * 删除地址
     */
    @POST("member/removeMemberDizhi")
    h<SendCaptcha> removeMemberDizhi(
            @Query("id") String id
    );

    /**
     * 更新地址
     */
    @POST("member/updateMemberDizhi")
    h<SendCaptcha> updateMemberDizhi(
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
    h<PersonalTreasureBean> getPersonalTreasureList(
            @Query("memberId") String memberId,
            @Query("qishuStatus") String qishuStatus,
            @Query("pageNum") String pageNum
    );

    /**
     * 商品列表
     */
    @GET("goods/getGoodsListForNoShengYu")
    h<UnveiledGoodsBean> getGoodsListUnvelied(
            @Query("pageNum") String goodsCode
    );

    /**
     * 晒单分页
     */
    @GET("shaidan/getShaidanList")
    h<ShareOrderListBean> shareOrderList(
            @Query("pageNum") String pageNum
    );

    /**
     * 发布晒单
     */
    @POST("shaidan/addMemberShaidan")
    h<SendCaptcha> addShareOrder(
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
    public h<SendCaptcha> addShareScore(
            @Query("shaidanId") String shaidanId,
            @Query("shareTo") String shareTo
    );

    /**
     * 上传头像图片
     */
    @Multipart
    @POST("upload/uploadMemberHeadImg")
    h<SendCaptcha> uploadImage(
            @Part MultipartBody.Part image
    );


    /**
     * 获取往期揭晓列表
     */
    @GET("goods/getLotteryBySid")
    public h<PublishedHistoryBean> getPublishedHistoryList(@Query("id") String catename, @Query("sid") String id, @Query("pageNum") String pageNum);


    /**
     * 我的晒单列表
     */
    @GET("member/getMyShaidanList")
    public h<ShareOrderListBean> getMyShaidanList(@Query("pageNum") int pageNum);


    /**
     * 分享晒单详情
     */
    @GET("shaidan/getShaidanDetailById")
    public h<ShareOrderDetailBean> getShaidanDetailById(@Query("shaidanId") int shaidanId);


    /**
     * 分类列表
     */
    @GET("category/getCategoryList")
    public h<ClassificationBean> getClassificationList();


    /**
     * 获取红包列表
     */
    @GET("member/getMemberRedPacketByTypeAndMobile")
    public h<BriberyMoneyBean> getBriberyList(@Query("useType") String useType, @Query("pageNum") String pageNum, @Query("goRecordId") String goRecordId);

    /**
     * 购买商品
     */
    @POST("record/addGoRecord")
    public h<BuyNowOrderBean> addGoRecord(@Query("goodsId") String goodsId, @Query("goNumber") String goNumber);


    /**
     * 支付
     */
    @POST("hemipay/buyGoods")
    public h<OrderPayResponseBean> orderPay(@Query("payType") String payType,
                                            @Query("goRecordId") String goRecordId,
                                            @Query("redPacketId") String redPacketId);

    /**
     * 支付通知返回
     */
    @POST("hemipay/buyGoodsReturn")
    public h<SendCaptcha> buyGoodsCallBack(@Query("payType") String payType,
                                           @Query("orderNo") String orderNo,
                                           @Query("resultStatus") String resultStatus,
                                           @Query("result") String result,
                                           @Query("err_msg") String errCode);

    /**
     * 微信支付
     */
    @POST("hemipay/buyGoods")
    public h<OrderPayResponseByWeChatBean> orderWeChatPay(@Query("payType") String payType,
                                                          @Query("goRecordId") String goRecordId,
                                                          @Query("redPacketId") String redPacketId);

    /**
     * 融宝支付
     */
    @POST("hemipay/buyGoods")
    public h<OrderRongBaoPayResponseBean> orderRongBaoPay(@Query("payType") String payType,
                                                          @Query("goRecordId") String goRecordId,
                                                          @Query("redPacketId") String redPacketId);

    /**
     * 获取信息，判断收货状态
     */
    @GET("member/getMemberMessagelist")
    public h<MemberMessagelistBean> getMemberMessagelist(@Query("pageNum") int pageNum);

    /**
     * 更新该条信息的状态
     */
    @POST("member/updateMemberMessageStatus")
    public h<SendCaptcha> updateMemberMessageStatus(@Query("msgId") String id);

    /**
     * 领取奖品
     */
    @POST("member/acceptPrize")
    public h<SendCaptcha> receivePrize(@Query("goodsId") String goodsId,
                                       @Query("dizhiId") String dizhiId);

    /**
     * 获取历史记录
     */
    @GET("member/getAccountList")
    public h<GetAccountListBean> getAccountList(@Query("pageNum") int pageNum);


    /**
     * 申请提现
     */
    @POST("member/addMemberCashout")
    public h<AddMemberCashOutBean> addMemberCashOut(@Query("money") String money,
                                                    @Query("banknumber") String banknumber,
                                                    @Query("linkphone") String linkphone,
                                                    @Query("invite") String invite);

    /**
     * 获取提现列表
     */
    @GET("member/getMemberCashout")
    public h<WithDrawListBean> getWithDrawList(@Query("pageNum") String pageNum);


    /**
     * 获取隐私政策网址
     */
    @GET("getPrivacyPolicyHtmlPath")
    public h<SendCaptcha> getPrivacyPolicyHtmlPath();


    /**
     * 获取夺宝规则网址
     */
    @GET("getRateRuleHtmlPath")
    public h<SendCaptcha> getRateRuleHtmlPath();


    /**
     * 获取协议页面
     */
    @GET("getAgreementHtmlPath")
    public h<SendCaptcha> getAgreementHtmlPath();

    /**
     * 获取物流信息
     */
    @GET("member/getExpress")
    public h<LogisticalListBean> getLogisticalList(@Query("company") String company, @Query("num") String num);

    /**
     * 邀请返利列表
     */
    @GET("member/getRebate")
    public h<InviteRebateBean> commissionListInvite(@Query("pageNum") String pageNum);

    /**
     * 推荐返利列表
     */
    @GET("member/getRecommend")
    public h<CompaignRebateBean> commissionListRecommend(@Query("pageNum") String pageNum);

    /**
     * 多付金额列表
     */
    @GET("member/getOverpay")
    public h<PayMoreBean> commissionListPayMore(@Query("pageNum") String pageNum);


    /**
     * 充值
     */
    @POST("hemipay/recharge")
    h<OrderPayResponseBean> rechargeAccount(@Query("money") String account,
                                            @Query("payType") String account1);

    /**
     * 微信充值
     */
    @POST("hemipay/recharge")
    h<OrderPayResponseByWeChatBean> rechargeAccountByWeChat(@Query("money") String account,
                                                            @Query("payType") String account1);

    /**
     * 融宝充值
     */
    @POST("hemipay/recharge")
    h<OrderRongBaoPayResponseBean> rechargeAccountByRong(@Query("money") String account,
                                                         @Query("payType") String account1);

    /**
     * 充值通知后返回
     */
    @POST("hemipay/rechargeReturn")
    h<SendCaptcha> rechargeCallBack(@Query("payType") String payType,
                                    @Query("orderNo") String orderNo,
                                    @Query("resultStatus") String resultStatus,
                                    @Query("result") String result,
                                    @Query("errCode") String errCode);

    /**
     * 上传晒单图片
     */
    @Multipart
    @POST("upload/uploadShaidanPhoto")
    h<SendCaptcha> uploadPic(
            @Part MultipartBody.Part pic
    );

}
