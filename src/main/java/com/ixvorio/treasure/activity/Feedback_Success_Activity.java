/*
 * Shows the confirmation screen that FeedBackActivity opens after a successful submission.
 */
package com.ixvorio.treasure.activity;

import android.os.Bundle;

import com.baosheng.treasure.R;

import miverix.activity.BaseActivity;

/**
 *  提交成功
 */
public class Feedback_Success_Activity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_success_activity);
    }
}
