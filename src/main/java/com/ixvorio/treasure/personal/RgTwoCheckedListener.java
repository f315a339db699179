/*
 * Works like the first-group listener, for the 100 and 200 buttons. A checked button clears rgOne,
 * greys out etOther and sets PayMoney to its amount. When rgOne clears this group, checkedId is -1
 * and neither button is checked, so nothing changes.
 */
package com.ixvorio.treasure.personal;

import android.widget.RadioGroup;

import com.baosheng.treasure.R;

/**
 * 充值选择 RadioGroup 第二组
 */
 class RgTwoCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final RechargeActivity activity;
  RgTwoCheckedListener(RechargeActivity activity) {
    this.activity =  activity;
  }
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (activity.rbOneHundred.isChecked()) {
                activity.etOther.setCursorVisible(false);
                activity.etOther.setBackgroundResource(R.mipmap.unchecked_box);
                activity.rgOne.clearCheck();
                activity.PayMoney = "100";
            }
            if (activity.rbTwoHundred.isChecked()) {
                activity.etOther.setCursorVisible(false);
                activity.etOther.setBackgroundResource(R.mipmap.unchecked_box);
                activity.rgOne.clearCheck();
                activity.PayMoney = "200";
            }
  }
}
