/*
 * Keeps the first amount group (10, 20, 50) exclusive with the second group and the custom field.
 * When one of its buttons is checked, it clears rgTwo, greys out etOther and sets PayMoney. The
 * listener checks the buttons directly instead of checkedId, so a clearCheck call from the other
 * group, which leaves none of these buttons checked, changes nothing.
 */
package com.ixvorio.treasure.personal;

import android.widget.RadioGroup;

import com.baosheng.treasure.R;

/**
 * 充值选择 RadioGroup 第一组
 */
 class RgOneCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final RechargeActivity activity;
  RgOneCheckedListener(RechargeActivity activity) {
    this.activity =  activity;
  }
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
             if (activity.rbTen.isChecked()) {
                activity.rgTwo.clearCheck();
                activity.etOther.setBackgroundResource(R.mipmap.unchecked_box);
                activity.etOther.setCursorVisible(false);
                activity.PayMoney = "10";
            }
            if (activity.rbTwenty.isChecked()) {
                activity.etOther.setCursorVisible(false);
                activity.etOther.setBackgroundResource(R.mipmap.unchecked_box);
                activity.rgTwo.clearCheck();
                activity.PayMoney = "20";
            }
            if (activity.rbFifty.isChecked()) {
                activity.etOther.setCursorVisible(false);
                activity.etOther.setBackgroundResource(R.mipmap.unchecked_box);
                activity.rgTwo.clearCheck();
                activity.PayMoney = "50";
            }
  }
}
