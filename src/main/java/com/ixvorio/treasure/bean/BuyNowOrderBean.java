/*
 * Response carrying one DataBean order rather than a list.
 */
package com.ixvorio.treasure.bean;

public class BuyNowOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * The order's own code field, separate from the code that BaseBean gives the response.
         */
        private String code;
        private String shopname;
        private String moneycount;
        private String gonumber;
        /**
         * Counts such as gonumber and redPacketCount arrive as strings, not numbers.
         */
        private String redPacketCount;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getShopname() {
            return shopname;
        }

        public String getMoneycount() {
            return moneycount;
        }

        public String getGonumber() {
            return gonumber;
        }

        public String getRedPacketCount() {
            return redPacketCount;
        }
    }
}
