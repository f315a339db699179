package com.ixvorio.treasure.commission;

import com.ixvorio.treasure.bean.CompaignRebateBean;
import com.ixvorio.treasure.bean.InviteRebateBean;
import com.ixvorio.treasure.bean.PayMoreBean;

/**
 * Groups the commission contracts, the views and presenters of the three commission lists, under one name.
 */
public interface Contact {

    /**
     * 邀请佣金表接口
     */
    interface CommissionInvitePresenter {
        /**
         * 获取邀请佣金列表
         */
        void commissionList(String page);
    }

    /**
     * 邀请佣金表结果回调
     */
    interface CommissionInviteView {
        /**
         * 邀请佣金表回调
         *
         * @param commissionsBean 邀请佣金实体类
         */
        void onCommissionListBack(InviteRebateBean commissionsBean);

        /**
         * 邀请佣金列表失败回调
         */
        void onCommissionListFailed();
    }

    /**
     * 消费加成表接口
     */
    interface CommissionPayMorePresenter {
        /**
         * 获取消费列表
         */
        void commissionList(String page);
    }

    /**
     * 消费加成表结果回调
     */
    interface CommissionPayMoreView {
        /**
         * 消费加成回调
         *
         * @param shoppingCartBean 消费加成实体类
         */
        void onCommissionListBack(PayMoreBean shoppingCartBean);

        /**
         * Called for any request error. No cause is passed.
         */
        void onCommissionListFailed();
    }

    /**
     * 活动佣金表接口
     */
    interface CommissionRecommendPresenter {
        /**
         * 获取活动佣金列表
         */
        void commissionList(String page);
    }

    /**
     * 活动佣金表结果回调
     */
    interface CommissionRecommendView {
        /**
         * 活动佣金表回调
         *
         * @param indexSlide 活动佣金实体类
         */
        void onCommissionListBack(CompaignRebateBean indexSlide);

        /**
         * Called for any request error. No cause is passed.
         */
        void onCommissionListFailed();
    }
}
