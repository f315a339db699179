package com.ixvorio.treasure.commission;

import com.ixvorio.treasure.bean.PayMoreBean;

/**
 * 消费加成表结果回调
 */
public interface Contact$CommissionPayMoreView {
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
