/*
 * Carries a response whose data object holds one entry with username, sdTimeStr, title, sdQishu,
 * gonumber, qUserCode, qEndTime, sdContent and sdPhotolist, all as Strings with getters only.
 */
package com.ixvorio.treasure.bean;

public class ShareOrderDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        /**
         * sdTimeStr is already text, and nothing here parses it into a time.
         */
        private String sdTimeStr;
        private String title;
        private String sdQishu;
        private String gonumber;
        private String qUserCode;
        private String qEndTime;
        private String sdContent;
        /**
         * sdPhotolist is a single String, not a list, so splitting it into separate photos is left
         * to whoever reads it.
         */
        private String sdPhotolist;

        public String getUsername() {
            return username;
        }

        public String getSdTimeStr() {
            return sdTimeStr;
        }

        public String getTitle() {
            return title;
        }

        public String getSdQishu() {
            return sdQishu;
        }

        public String getGonumber() {
            return gonumber;
        }

        public String getQUserCode() {
            return qUserCode;
        }

        public String getQEndTime() {
            return qEndTime;
        }

        public String getSdContent() {
            return sdContent;
        }

        public String getSdPhotolist() {
            return sdPhotolist;
        }
    }
}
