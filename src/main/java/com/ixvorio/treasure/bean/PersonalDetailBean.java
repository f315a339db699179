/*
 * Carries a response whose data object nests a member with username, uid and img.
 */
package com.ixvorio.treasure.bean;

public class PersonalDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The member sits one level below data, so reading a name takes
         * getData().getMember().getUsername(), and each step can return null.
         */
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {

            private String username;
            private String uid;
            private String img;

            public String getUsername() {
                return username;
            }

            public String getUid() {
                return uid;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
