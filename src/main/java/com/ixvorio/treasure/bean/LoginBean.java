package com.ixvorio.treasure.bean;

public class LoginBean {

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

        private String firstLogin;

        public String getFirstLogin() {
            return firstLogin;
        }
    }
}
