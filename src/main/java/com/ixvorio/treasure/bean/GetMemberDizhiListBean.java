/*
 * Response whose data is a list of DataBean entries, each with eight string fields.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class GetMemberDizhiListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is a string, as are all the other fields of an entry.
         */
        private String id;
        private String shouhuoren;
        private String mobile;
        private String sheng;
        private String shi;
        private String xian;
        private String jiedao;
        /**
         * isDefault is a String, not a boolean, so its value stays as the response sends it.
         */
        private String isDefault;

        public String getId() {
            return id;
        }

        public String getShouhuoren() {
            return shouhuoren;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }

        public String getJiedao() {
            return jiedao;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
