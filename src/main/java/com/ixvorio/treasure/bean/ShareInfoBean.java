/*
 * Carries a response whose data object holds title, desc, imgUrl and link as Strings with getters
 * only.
 */
package com.ixvorio.treasure.bean;

public class ShareInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String desc;
        private String imgUrl;
        /**
         * link and imgUrl are plain Strings, and nothing here checks their form.
         */
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
