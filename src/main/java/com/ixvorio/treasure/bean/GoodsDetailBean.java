/*
 * Response whose data is one DataBean with nineteen string fields and a getter for each. Every
 * value, counts and times included, is text with no parsing or checks here.
 */
package com.ixvorio.treasure.bean;

public class GoodsDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No setters or constructor exist, so each field stays null until written reflectively, and
     * any getter may return null.
     */
    public static class DataBean {

        private String id;
        private String sid;
        private String title;
        private String img;
        /**
         * picarr is a single string, separate from img; nothing here splits it.
         */
        private String picarr;
        private String qishu;
        private String zongrenshu;
        private String shenyurenshu;
        private String perRenshu;
        private String gonumber;
        private String username;
        private String ip;
        private String time;
        private String content;
        private String goucode;
        /**
         * The three q-prefixed fields have getters named getQUid, getQUserCode and getQEndTime,
         * with the q capitalised.
         */
        private String qUid;
        private String qUserCode;
        private String qEndTime;
        private String shengyuTime;

        public String getId() {
            return id;
        }

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getPicarr() {
            return picarr;
        }

        public String getQishu() {
            return qishu;
        }

        public String getZongrenshu() {
            return zongrenshu;
        }

        public String getShenyurenshu() {
            return shenyurenshu;
        }

        public String getPerRenshu() {
            return perRenshu;
        }

        public String getGonumber() {
            return gonumber;
        }

        public String getUsername() {
            return username;
        }

        public String getIp() {
            return ip;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getGoucode() {
            return goucode;
        }

        public String getQUid() {
            return qUid;
        }

        public String getQUserCode() {
            return qUserCode;
        }

        public String getQEndTime() {
            return qEndTime;
        }

        public String getShengyuTime() {
            return shengyuTime;
        }
    }
}
