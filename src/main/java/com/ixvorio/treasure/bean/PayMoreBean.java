/*
 * Carries one data object that extends CommissionTotals and adds a list of rows with time, money
 * and moneyExtract.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class PayMoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Shares its base with InviteRebateBean's data; its rows differ in having money where those
     * have uid and moneycount.
     */
    public static class DataBean extends CommissionTotals {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String time;
            private String money;
            private String moneyExtract;

            public String getTime() {
                return time;
            }

            public String getMoney() {
                return money;
            }

            public String getMoneyExtract() {
                return moneyExtract;
            }
        }
    }
}
