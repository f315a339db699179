/*
 * Carries a response whose data object holds moneyTotal, money and moneyExtract. All three are
 * Strings, so any sum or comparison of them needs parsing first.
 */
package com.ixvorio.treasure.bean;

public class PayOrderBalance extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String moneyTotal;
        private String money;
        private String moneyExtract;

        public String getMoneyTotal() {
            return moneyTotal;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyExtract() {
            return moneyExtract;
        }
    }
}
