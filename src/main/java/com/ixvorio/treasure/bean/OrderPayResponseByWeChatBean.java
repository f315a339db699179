/*
 * Carries a response whose data object holds out_trade_no, appid, partnerid, prepayid, noncestr,
 * timestamp, package and sign. All of these are Strings with getters only.
 */
package com.ixvorio.treasure.bean;

import com.google.gson.annotations.SerializedName;

public class OrderPayResponseByWeChatBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String out_trade_no;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * Gson maps the JSON key "package" onto packageValue because package is a reserved word in
         * Java and cannot name a field. The field can be renamed safely, but changing or dropping
         * the annotation breaks the mapping and leaves packageValue null.
         */
        @SerializedName("package")
        private String packageValue;
        private String sign;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
