/*
 * Response whose data is one DataBean holding a list of entries and two summary strings.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class ComputerDetailRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean pairs the list with numA and huode, both kept next to it as strings.
     */
    public static class DataBean {

        private List<ListBean> list;
        private String numA;
        private String huode;

        public List<ListBean> getList() {
            return list;
        }

        public String getNumA() {
            return numA;
        }

        public String getHuode() {
            return huode;
        }

        /**
         * Each entry holds time, shuzhi and username as strings.
         */
        public static class ListBean {

            private String time;
            private String shuzhi;
            private String username;

            public String getTime() {
                return time;
            }

            public String getShuzhi() {
                return shuzhi;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
