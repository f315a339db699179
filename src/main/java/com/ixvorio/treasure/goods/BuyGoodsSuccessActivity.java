/*
 * Confirmation screen after a purchase. On creation it posts a "BuyGoods" event on the shared
 * RxBus and then binds its views. Its two buttons each leave the screen for a different
 * destination. Because the post sits in onCreate, it fires again whenever the activity is
 * recreated.
 */
package com.ixvorio.treasure.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.treasure.MineTreasureListActivity;
import com.ixvorio.treasure.utils.ActivityManager;

import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.activity.BaseActivity;

public class BuyGoodsSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.hint_msg)
    TextView hintMsg;
    @BindView(R.id.treasure_forward)
    Button treasureForward;
    @BindView(R.id.record_forward)
    Button recordForward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_goods_success);
        RxBus.getInstance().post(new RxBusEvent("BuyGoods"));
        ButterKnife.bind(this);
    }

    /**
     * Both ids are routed here by the annotation. The switch on getId picks the destination, and
     * any other id does nothing.
     */
    @OnClick({R.id.treasure_forward, R.id.record_forward})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.treasure_forward:
                Intent intent = new Intent(this, MainActivity.class);
                // If MainActivity is already in the task, the activities above it are finished and
                // that same instance is brought forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.record_forward:
                Intent intent2 = new Intent(this, MineTreasureListActivity.class);
                // The back stack is trimmed through ActivityManager, keyed on MainActivity, before
                // the list screen starts. Unlike the other branch, no intent flags are set.
                ActivityManager.getInstance().popAllActivityExceptMain(MainActivity.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
