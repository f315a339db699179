/*
 * Carries a response whose data is a list of goods entries, each with an id, title, thumb,
 * perRenshu, zongrenshu, shenyurenshu and qUid.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class IndexGoodsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every field is a String with a getter and no setter, so nothing in this class assigns
         * it; a field stays null unless it is filled from outside, as a parser does.
         */
        private String id;
        private String title;
        private String thumb;
        private String perRenshu;
        private String zongrenshu;
        private String shenyurenshu;
        private String qUid;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPerRenshu() {
            return perRenshu;
        }

        public String getZongrenshu() {
            return zongrenshu;
        }

        public String getShenyurenshu() {
            return shenyurenshu;
        }

        public String getQUid() {
            return qUid;
        }
    }
}
