/*
 * Shows the discovery page: it inflates find_fragment, lets ButterKnife fill the two row fields
 * and wire their taps, and opens a screen for the row tapped. onClick switches on the view id: the
 * sharing row starts ShareOrderActivity and the friend row starts Invite_Friends_Activity.
 */
package com.ixvorio.treasure.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.shareorder.ShareOrderActivity;

import miverix.fragment.BaseFragment;

/**
 * 发现
 */
public class FindFragment extends BaseFragment {

    @BindView(R.id.rl_Sun_Sharing)
    RelativeLayout rlSunSharing;
    @BindView(R.id.rl_Friend)
    RelativeLayout rlFriend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.find_fragment, null);
        // Binding must follow inflation, because the binder looks the rows up inside mView.
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.rl_Sun_Sharing, R.id.rl_Friend})
    public void onClick(View view) {
        // Any id other than the two rows matches no case, so the tap does nothing.
        switch (view.getId()) {
            case R.id.rl_Sun_Sharing:
                //晒单分享
                startActivity(new Intent(getActivity(), ShareOrderActivity.class));
                break;
            case R.id.rl_Friend:
                //邀请好友
                startActivity(new Intent(getActivity(), Invite_Friends_Activity.class));
                break;
        }
    }
}
