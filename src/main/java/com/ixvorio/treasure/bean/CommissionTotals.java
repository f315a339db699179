package com.ixvorio.treasure.bean;

/**
 * The totals heading each commission list: earned, withdrawn and what is left.
 */
public class CommissionTotals {

    private String total;
    private String cashout;
    private String balance;

    public String getTotal() {
        return total;
    }

    public String getCashout() {
        return cashout;
    }

    public String getBalance() {
        return balance;
    }
}
