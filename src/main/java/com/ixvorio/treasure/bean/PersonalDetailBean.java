package com.ixvorio.treasure.bean;

public class PersonalDetailBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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
