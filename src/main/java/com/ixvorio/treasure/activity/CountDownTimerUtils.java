/*
 * Counts down on a TextView used as a verification-code button. Each tick disables it, shows the
 * remaining seconds and greys it. When the timer finishes, the button becomes clickable again with
 * a red background.
 */
package com.ixvorio.treasure.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.baosheng.treasure.R;

/**
 * 验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division truncates, so 59999 ms left shows as 59 seconds.
        mTextView.setText(millisUntilFinished / 1000 + "秒后再获取");  //设置倒计时时间
        //设置按钮为灰色，这时是不能点击的
        mTextView.setBackgroundResource(R.drawable.button_shape_dadada);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
        mTextView.setBackgroundResource(R.drawable.button_shape_red);  //还原背景色
    }
}
