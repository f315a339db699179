/*
 * Response whose data combines the CommissionTotals figures with a list of entries.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class CompaignRebateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Extending CommissionTotals puts total, cashout and balance beside the list in one object.
     */
    public static class DataBean extends CommissionTotals {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Each entry holds uid, time and money, all as strings.
         */
        public static class ListBean {

            private String uid;
            private String time;
            private String money;

            public String getUid() {
                return uid;
            }

            public String getTime() {
                return time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
