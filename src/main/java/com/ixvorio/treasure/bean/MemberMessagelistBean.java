/*
 * Carries a response whose data is a list of messages with id, content and isRead.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class MemberMessagelistBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String content;
        /**
         * isRead is kept as a String, not a boolean, so callers compare its text.
         */
        private String isRead;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
