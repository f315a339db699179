/*
 * Shows the invitation code and promotion code passed in through the Intent extras "ID" and
 * "tuiguangma", and opens My_QR_Code_NoClick for whichever row is tapped. The chosen code is sent
 * under the extra "ID", with a status of "1" or "2" telling the next screen which code it is.
 */
package com.ixvorio.treasure.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;

import miverix.activity.BaseActivity;

public class My_QR_Code_Click extends BaseActivity {

    @BindView(R.id.tv_My_Invitation_Code)
    TextView tvMyInvitationCode;
    @BindView(R.id.rl_click_Invitation)
    RelativeLayout rlClickInvitation;
    @BindView(R.id.tv_My_Promotion_Code)
    TextView tvMyPromotionCode;
    @BindView(R.id.rl_click_Promotion)
    RelativeLayout rlClickPromotion;
    /**
     * Read once in initRes and reused by onClick, so each row passes on the same value its label
     * shows.
     */
    String uid, tuiguangma;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_qr_code_click);
        ButterKnife.bind(this);
        initRes();
    }

    private void initRes() {
        uid=getIntent().getStringExtra("ID");
        tuiguangma = getIntent().getStringExtra("tuiguangma");
        // A missing extra makes getStringExtra return null, and string concatenation then shows
        // the text null after the label.
        tvMyInvitationCode.setText("邀请码:" + uid);
        tvMyPromotionCode.setText("推广码:" +tuiguangma);

    }

    @OnClick({R.id.rl_click_Invitation, R.id.rl_click_Promotion})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_click_Invitation:
                intent=new Intent(this, My_QR_Code_NoClick.class).putExtra("ID",uid).putExtra("status","1");
                startActivity(intent);
                break;
            case R.id.rl_click_Promotion:
                // The promotion code goes under the same "ID" key as the invitation code, so only
                // the status value tells them apart.
                intent=new Intent(this, My_QR_Code_NoClick.class).putExtra("ID",tuiguangma).putExtra("status","2");
                startActivity(intent);
                break;
        }
    }
}
