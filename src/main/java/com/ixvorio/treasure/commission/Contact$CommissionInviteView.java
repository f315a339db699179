package com.ixvorio.treasure.commission;

import com.ixvorio.treasure.bean.InviteRebateBean;

/**
 * 邀请佣金表结果回调
 */
public interface Contact$CommissionInviteView {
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
