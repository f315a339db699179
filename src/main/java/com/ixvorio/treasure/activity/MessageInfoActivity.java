/*
 * Shows the text passed in the "message" extra. Its back button returns 188, which makes
 * MessageActivity reload the list; leaving by the system back key returns RESULT_CANCELED instead.
 */
package com.ixvorio.treasure.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;

import miverix.activity.BaseActivity;

public class MessageInfoActivity extends BaseActivity {
    @BindView(R.id.tv_MessageInfoContent)
    TextView tvMessageInfoContent;
    @BindView(R.id.iv_Back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_info_activity);
        ButterKnife.bind(this);
        String message = getIntent().getStringExtra("message");
        tvMessageInfoContent.setText(message);
    }

    @OnClick(R.id.iv_Back)
    public void onClick() {
        setResult(188);
        finish();
    }
}
