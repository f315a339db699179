/*
 * Response whose data is a list of DataBean entries, each made of six strings.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class BriberyMoneyBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Amounts and times are kept as text like the other fields, so callers parse them when they
     * need numbers or dates.
     */
    public static class DataBean {

        /**
         * No setters or constructor exist, so these fields stay null until written reflectively.
         */
        private String redPacketId;
        private String redPacketTotalAmount;
        private String redPacketTypeName;
        private String effectiveStartTimeStr;
        private String effectiveEndTimeStr;
        private String redPacketUseWhere;

        public String getRedPacketId() {
            return redPacketId;
        }

        public String getRedPacketTotalAmount() {
            return redPacketTotalAmount;
        }

        public String getRedPacketTypeName() {
            return redPacketTypeName;
        }

        public String getEffectiveStartTimeStr() {
            return effectiveStartTimeStr;
        }

        public String getEffectiveEndTimeStr() {
            return effectiveEndTimeStr;
        }

        public String getRedPacketUseWhere() {
            return redPacketUseWhere;
        }
    }
}
