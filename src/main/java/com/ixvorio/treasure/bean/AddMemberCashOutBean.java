/*
 * Response whose data payload is one string, beside the inherited code and msg.
 */
package com.ixvorio.treasure.bean;

public class AddMemberCashOutBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
