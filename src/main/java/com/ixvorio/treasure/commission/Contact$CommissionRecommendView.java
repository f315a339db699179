package com.ixvorio.treasure.commission;

import com.ixvorio.treasure.bean.CompaignRebateBean;

/**
 * 活动佣金表结果回调
 */
public interface Contact$CommissionRecommendView {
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
