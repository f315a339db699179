/*
 * Carries a response whose data object holds merchant_id, data and encryptkey as Strings.
 */
package com.ixvorio.treasure.bean;

public class OrderRongBaoPayResponseBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String merchant_id;
        /**
         * This inner data is a String and is separate from the outer data field, which holds the
         * object itself.
         */
        private String data;
        private String encryptkey;

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getData() {
            return data;
        }

        public String getEncryptkey() {
            return encryptkey;
        }
    }
}
