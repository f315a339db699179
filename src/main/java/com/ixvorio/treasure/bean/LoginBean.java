/*
 * Carries a response whose data object holds a single firstLogin String, read through its getter.
 */
package com.ixvorio.treasure.bean;

public class LoginBean extends BaseBean {

    private DataBean data;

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
