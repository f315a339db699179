/*
 * Response whose data is a list of DataBean entries with four string fields.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class GetAccountListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String payType;
        private String timeStr;
        private String money;
        /**
         * status is kept as a string like the other fields, not as a number or enum.
         */
        private String status;

        public String getPayType() {
            return payType;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }
    }
}
