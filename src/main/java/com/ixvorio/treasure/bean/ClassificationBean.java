/*
 * Response whose data is a list of DataBean entries of thumb, name, catdir and cateid.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class ClassificationBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String thumb;
        private String name;
        private String catdir;
        /**
         * cateid is the only int field here; the others are strings.
         */
        private int cateid;

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getCatdir() {
            return catdir;
        }

        public int getCateid() {
            return cateid;
        }
    }
}
