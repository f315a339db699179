/*
 * Response whose data is one DataBean holding an inviteUrl string and a list of banners.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class IndexBannerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String inviteUrl;
        private List<BannersBean> banners;

        public String getInviteUrl() {
            return inviteUrl;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        /**
         * Each banner holds img, link and title as plain strings.
         */
        public static class BannersBean {

            private String img;
            private String link;
            private String title;

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
