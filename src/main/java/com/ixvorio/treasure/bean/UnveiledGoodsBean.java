/*
 * Carries a response whose data is a list of entries with ten String fields: id, qUid, thumb,
 * title, qishu, shengyuTime, username, gonumber, qUserCode and qEndTime. The last five have
 * setters as well as getters, so a holder of an entry can rewrite them in place. The first five
 * are read-only.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class UnveiledGoodsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * qUid has no setter here, unlike the field of the same name in PersonalTreasureBean's
         * entries.
         */
        private String qUid;
        private String thumb;
        private String title;
        private String qishu;
        private String shengyuTime;
        private String username;
        private String gonumber;
        private String qUserCode;
        private String qEndTime;

        public String getId() {
            return id;
        }

        public String getQUid() {
            return qUid;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getQishu() {
            return qishu;
        }

        public String getShengyuTime() {
            return shengyuTime;
        }

        /**
         * These setters store the given String as is, null included, with no parsing or check, so
         * later getters return exactly what was last set.
         */
        public void setShengyuTime(String shengyuTime) {
            this.shengyuTime = shengyuTime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGonumber() {
            return gonumber;
        }

        public void setGonumber(String gonumber) {
            this.gonumber = gonumber;
        }

        public String getQUserCode() {
            return qUserCode;
        }

        public void setQUserCode(String qUserCode) {
            this.qUserCode = qUserCode;
        }

        public String getQEndTime() {
            return qEndTime;
        }

        public void setQEndTime(String qEndTime) {
            this.qEndTime = qEndTime;
        }
    }
}
