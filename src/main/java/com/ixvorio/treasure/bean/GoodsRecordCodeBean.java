/*
 * Response whose data is a list of entries, each holding a time and a goucode string.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class GoodsRecordCodeBean extends BaseBean {

    private List<DataBean> data;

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
