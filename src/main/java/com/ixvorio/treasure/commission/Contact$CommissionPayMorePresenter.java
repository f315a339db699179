package com.ixvorio.treasure.commission;

/**
 * 消费加成表接口
 */
public interface Contact$CommissionPayMorePresenter {
        /**
         * 获取消费列表
         */
        void commissionList(String page);
    }
