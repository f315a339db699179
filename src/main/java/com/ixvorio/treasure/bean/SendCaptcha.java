/*
 * Carries a response whose data is a bare String rather than an object.
 */
package com.ixvorio.treasure.bean;

public class SendCaptcha extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
