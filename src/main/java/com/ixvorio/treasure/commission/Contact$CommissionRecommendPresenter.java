package com.ixvorio.treasure.commission;

/**
 * 活动佣金表接口
 */
public interface Contact$CommissionRecommendPresenter {
        /**
         * 获取活动佣金列表
         */
        void commissionList(String page);
    }
