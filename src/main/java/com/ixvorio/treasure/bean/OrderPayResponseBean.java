/*
 * Carries a response whose data object holds params and orderNo, both Strings with getters only.
 */
package com.ixvorio.treasure.bean;

public class OrderPayResponseBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String params;
        private String orderNo;

        public String getParams() {
            return params;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
