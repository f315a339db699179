package com.ixvorio.treasure.bean;

import java.util.List;

public class GoodsRecordCodeBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        private String goucode;

        public String getTime() {
            return time;
        }

        public String getGoucode() {
            return goucode;
        }
    }
}
