/*
 * Response whose data is a list of DataBean entries with uid, gonumber, username, time and ip.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class GoodsJoinRecordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every entry field is a string; gonumber and time come as text with no parsing.
         */
        private String uid;
        private String gonumber;
        private String username;
        private String time;
        private String ip;

        public String getUid() {
            return uid;
        }

        public String getGonumber() {
            return gonumber;
        }

        public String getUsername() {
            return username;
        }

        public String getTime() {
            return time;
        }

        public String getIp() {
            return ip;
        }
    }
}
