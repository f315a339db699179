/*
 * Carries a response whose data is a list of entries with username, qishu, qEndTime, img, qUid,
 * qUserCode and gonumber, all Strings with getters only.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class PublishedHistoryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Shares the field names qishu, qEndTime, qUid, qUserCode and gonumber with
     * UnveiledGoodsBean's entries, but the two types are separate and neither converts into the
     * other.
     */
    public static class DataBean {

        private String username;
        private String qishu;
        private String qEndTime;
        private String img;
        private String qUid;
        private String qUserCode;
        private String gonumber;

        public String getUsername() {
            return username;
        }

        public String getQishu() {
            return qishu;
        }

        public String getQEndTime() {
            return qEndTime;
        }

        public String getImg() {
            return img;
        }

        public String getQUid() {
            return qUid;
        }

        public String getQUserCode() {
            return qUserCode;
        }

        public String getGonumber() {
            return gonumber;
        }
    }
}
