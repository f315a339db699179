/*
 * Carries a response whose data is a list of entries with nineteen String fields, from shopid to
 * companyCode. Nine of these have setters: zongrenshu, shengyuTime, username, gonumber, code,
 * qUid, qUsername, qUserCode and qEndTime. Code that holds an entry can therefore overwrite those
 * nine in place after the entry is filled. The other ten have getters only and keep whatever value
 * they arrived with.
 */
package com.ixvorio.treasure.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalTreasureBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable lets a whole entry travel through Java serialization, for example as an Intent
     * extra. Any values already changed through the setters travel with it.
     */
    public static class DataBean implements Serializable {

        private String shopid;
        private String shopname;
        private String shopqishu;
        private String thumb;
        private String zongrenshu;
        private String shenyurenshu;
        /**
         * shenyurenshu and perRenshu have getters only, while zongrenshu beside them can be set,
         * so a caller that changes zongrenshu changes only that one field.
         */
        private String perRenshu;
        private String shengyuTime;
        private String uid;
        private String username;
        private String gonumber;
        private String code;
        private String qUid;
        private String qUsername;
        private String qUserCode;
        private String qEndTime;
        private String winShouhuoren;
        private String company;
        private String companyCode;

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShopqishu() {
            return shopqishu;
        }

        public String getThumb() {
            return thumb;
        }

        public String getZongrenshu() {
            return zongrenshu;
        }

        /**
         * Each setter stores the given String exactly as passed, with no parsing or check, so null
         * or non-numeric text is accepted as is.
         */
        public void setZongrenshu(String zongrenshu) {
            this.zongrenshu = zongrenshu;
        }

        public String getShenyurenshu() {
            return shenyurenshu;
        }

        public String getPerRenshu() {
            return perRenshu;
        }

        public String getShengyuTime() {
            return shengyuTime;
        }

        /**
         * shengyuTime can be replaced after parsing, and later calls to getShengyuTime return the
         * new text, not the value that first arrived.
         */
        public void setShengyuTime(String shengyuTime) {
            this.shengyuTime = shengyuTime;
        }

        public String getUid() {
            return uid;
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

        public String getCode() {
            return code;
        }

        /**
         * code and qUserCode are separate fields, each with its own setter, so changing one leaves
         * the other as it was.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public String getQUid() {
            return qUid;
        }

        public void setQUid(String qUid) {
            this.qUid = qUid;
        }

        public String getQUsername() {
            return qUsername;
        }

        public void setQUsername(String qUsername) {
            this.qUsername = qUsername;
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

        public String getWinShouhuoren() {
            return winShouhuoren;
        }

        public String getCompany() {
            return company;
        }

        public String getCompanyCode() {
            // company and companyCode are the last two read-only fields; no setter exists for
            // either.
            return companyCode;
        }
    }
}
