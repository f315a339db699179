package com.ixvorio.treasure.commission;

/**
 * 邀请佣金表接口
 */
public interface Contact$CommissionInvitePresenter {
        /**
         * 获取邀请佣金列表
         */
        void commissionList(String page);
    }
