/*
 * Carries a response whose data is a list of entries, each with ten String fields from sdId to
 * sdPhotolist, read through getters only.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class ShareOrderListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An entry shares six fields with ShareOrderDetailBean's data: username, sdTimeStr, title,
     * sdQishu, sdContent and sdPhotolist. It adds sdId, sdUserid, sdShopid and img, and it lacks
     * gonumber, qUserCode and qEndTime.
     */
    public static class DataBean {

        private String sdId;
        private String sdUserid;
        private String sdShopid;
        private String username;
        private String img;
        private String sdTimeStr;
        private String title;
        private String sdQishu;
        private String sdContent;
        /**
         * As in the detail bean, sdPhotolist is one String rather than a list, so the reader
         * splits it if needed.
         */
        private String sdPhotolist;

        public String getSdId() {
            return sdId;
        }

        public String getSdUserid() {
            return sdUserid;
        }

        public String getSdShopid() {
            return sdShopid;
        }

        public String getUsername() {
            return username;
        }

        public String getImg() {
            return img;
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

        public String getSdContent() {
            return sdContent;
        }

        public String getSdPhotolist() {
            return sdPhotolist;
        }
    }
}
