/*
 * Carries a response whose data is a list of entries, each with sixteen String fields: id, qUid,
 * qishu, shopid, shopname, shopqishu, title, thumb, zongrenshu, gonumber, qEndTime, qUserCode,
 * shaidanId, winShouhuoren, expressCompany and expressNum. Entries have getters only, so a filled
 * entry can't be changed through this class.
 */
package com.ixvorio.treasure.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalRewardListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implementing Serializable lets an entry go through Java serialization, for example as an
     * Intent extra or in a Bundle. Every field is a String, so no field stops that from working.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String qUid;
        private String qishu;
        private String shopid;
        private String shopname;
        private String shopqishu;
        private String title;
        private String thumb;
        private String zongrenshu;
        private String gonumber;
        private String qEndTime;
        private String qUserCode;
        private String shaidanId;
        private String winShouhuoren;
        private String expressCompany;
        /**
         * expressCompany and expressNum are plain Strings like the rest, so an entry that has
         * neither simply holds null for them.
         */
        private String expressNum;

        public String getId() {
            return id;
        }

        public String getQUid() {
            return qUid;
        }

        public String getQishu() {
            return qishu;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShopqishu() {
            return shopqishu;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getZongrenshu() {
            return zongrenshu;
        }

        public String getGonumber() {
            return gonumber;
        }

        public String getQEndTime() {
            return qEndTime;
        }

        public String getQUserCode() {
            return qUserCode;
        }

        public String getShaidanId() {
            return shaidanId;
        }

        public String getWinShouhuoren() {
            return winShouhuoren;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNum() {
            return expressNum;
        }
    }
}
