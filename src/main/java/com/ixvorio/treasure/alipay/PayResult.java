package com.ixvorio.treasure.alipay;

/**
 * The Alipay SDK's result string, shaped "resultStatus={..};result={..};memo={..}", split into its
 * parts. A value ends at the "}" that closes it, before the next ";" or the end.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String raw) {
        if (raw == null) {
            return;
        }
        int pos = 0;
        while (pos < raw.length()) {
            int open = raw.indexOf("={", pos);
            if (open < 0) {
                break;
            }
            String key = raw.substring(pos, open);
            int close = raw.indexOf("};", open + 2);
            if (close < 0) {
                close = raw.lastIndexOf('}');
                if (close < open + 2) {
                    break;
                }
            }
            String value = raw.substring(open + 2, close);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            }
            pos = close + 2;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
