package com.ixvorio.treasure.bean;

import java.util.List;

public class InviteRebateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private String cashout;
        private String balance;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public String getCashout() {
            return cashout;
        }

        public String getBalance() {
            return balance;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String uid;
            private String time;
            private String moneycount;
            private String moneyExtract;

            public String getUid() {
                return uid;
            }

            public String getTime() {
                return time;
            }

            public String getMoneycount() {
                return moneycount;
            }

            public String getMoneyExtract() {
                return moneyExtract;
            }
        }
    }
}
