package com.ixvorio.treasure.bean;

public class OrderPayResponseBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
