/*
 * The About screen shows the app version and opens the feedback screen when its row is tapped.
 * Views are injected through ButterKnife's generated binder.
 */
package com.ixvorio.treasure.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.activity.FeedBackActivity;

import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;

/**
 * 关于我们
 */
public class About_US_Activity extends BaseActivity {

    @BindView(R.id.tv_Version_Number)
    TextView tvVersionNumber;   //版本号
    @BindView(R.id.rl_rl_Proposed_feedback)//进入意见反馈界面
    RelativeLayout rlRlProposedFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and the fields stay null until then.
        ButterKnife.bind(this);
        // The version name gets a "V" prefix, so a version name of 1.2 is shown as V1.2.
        tvVersionNumber.setText("V" + DisplayHelper.getInstance().getVersionName());
    }

    @OnClick(R.id.rl_rl_Proposed_feedback)
    public void onClick() {
        //进入意见反馈界面
        Intent intent = new Intent(About_US_Activity.this, FeedBackActivity.class);
        startActivity(intent);
    }
}
