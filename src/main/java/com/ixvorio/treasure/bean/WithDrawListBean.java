/*
 * Carries a response whose data is a list of records with time, money, procefees and moneyArrival,
 * all Strings with getters only.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class WithDrawListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nothing here relates money, procefees and moneyArrival to each other; each field holds
         * whatever text arrives.
         */
        private String time;
        private String money;
        private String procefees;
        private String moneyArrival;

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }

        public String getProcefees() {
            return procefees;
        }

        public String getMoneyArrival() {
            return moneyArrival;
        }
    }
}
