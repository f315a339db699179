package com.ixvorio.treasure.treasure;

/**
 * One display row holding up to four codes and, on a record's first row only, that record's time.
 */
class TreasureRecordDetailActivity$CodeBean {
    String[] codeArray;
    String codeTime;

    final TreasureRecordDetailActivity activity;
    TreasureRecordDetailActivity$CodeBean(TreasureRecordDetailActivity treasureRecordDetailActivity) {
        activity=treasureRecordDetailActivity;
        // Fixed at four, the number of codes per row used by getCodeSize and initRewardCodeList.
        this.codeArray = new String[4];
    }

    public String[] getCodeArray() {
        return codeArray;
    }

    public void setCodeArray(String[] codeArray) {
        this.codeArray = codeArray;
    }

    public String getCodeTime() {
        return codeTime;
    }

    public void setCodeTime(String codeTime) {
        this.codeTime = codeTime;
    }
}
