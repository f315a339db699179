/*
 * Carries a response whose data object wraps a second list, also named data, of entries that each
 * have a context and a time.
 */
package com.ixvorio.treasure.bean;

import java.util.List;

public class LogisticalListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reaching an entry takes getData().getData(), and either level may be null.
         */
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        public static class DataBean2 {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
