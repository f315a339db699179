/*
 * Carries a response whose data object holds a member and msgCount. The member has username, img,
 * uid, mobile, money, moneyExtract, score and tuiguangma.
 */
package com.ixvorio.treasure.bean;

public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MemberBean member;
        /**
         * msgCount sits beside member, not inside it, so it is read as getData().getMsgCount().
         */
        private String msgCount;

        public MemberBean getMember() {
            return member;
        }

        public String getMsgCount() {
            return msgCount;
        }

        public static class MemberBean {

            private String username;
            private String img;
            private String uid;
            private String mobile;
            /**
             * money, moneyExtract and score are Strings, so arithmetic or comparison needs parsing
             * first, and a non-numeric value would make that parse throw.
             */
            private String money;
            private String moneyExtract;
            private String score;
            private String tuiguangma;

            public String getUsername() {
                return username;
            }

            public String getImg() {
                return img;
            }

            public String getUid() {
                return uid;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMoney() {
                return money;
            }

            public String getMoneyExtract() {
                return moneyExtract;
            }

            public String getScore() {
                return score;
            }

            public String getTuiguangma() {
                return tuiguangma;
            }
        }
    }
}
