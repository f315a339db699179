/*
 * Carries a response whose data is a list of messages, each holding a username, title, id and qUid
 * as Strings.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class IndexPrizeMsgBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * These fields have no setters, so each stays null unless it is filled from outside by
         * reflection, as a JSON parser does.
         */
        private String username;
        private String title;
        private String id;
        private String qUid;

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getQUid() {
            return qUid;
        }
    }
}
