/*
 * Holds the code and msg strings that the response beans extend.
 */
package com.ixvorio.treasure.bean;

public class BaseBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
