/*
 * Shows the signed-in user's profile screen: name, avatar, invitation code, a combined balance,
 * points and an unread-message badge. onCreateView binds the views, creates the badge and starts
 * getUserInfo. The result of that request fills the views, caches the profile values in fields and
 * SharedPrefs, and then calls balance to color the amounts. The click handler passes those cached
 * fields to other screens as intent extras, but only when checkLogin passes and a user name is
 * shown. Returning screens and RxBus events either call getUserInfo again or update single views,
 * and result 10086 resets the views to placeholders.
 */
package com.ixvorio.treasure.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.activity.BadgeView;
import com.ixvorio.treasure.activity.MessageActivity;
import com.ixvorio.treasure.bean.UserInfoBean;
import com.ixvorio.treasure.bribery.activity.BriberyMoneyActivity;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.treasure.MineRewardListActivity;
import com.ixvorio.treasure.treasure.MineTreasureListActivity;
import com.ixvorio.treasure.utils.ActivityManager;

import java.text.DecimalFormat;

import miverix.fragment.BaseFragment;
import miverix.ui.CircleBitmapTarget;
import miverix.util.RxBusEvent;
import miverix.util.SharedPrefs;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 */
public class PersonalFragment extends BaseFragment {

    /**
     * Filled by the ViewBinder when ButterKnife.bind runs in onCreateView, and null before that.
     */
    @BindView(R.id.iv_Message)
    ImageView ivMessage;
    @BindView(R.id.rl_My_wallet)
    LinearLayout rlMyWallet;
    @BindView(R.id.rl_My_points)
    LinearLayout rlMyPoints;
    @BindView(R.id.rl_Recharge_record)
    RelativeLayout rlRechargeRecord;
    @BindView(R.id.rl_Indiana_records)
    RelativeLayout rlIndianaRecords;
    @BindView(R.id.rl_Winning_record)
    RelativeLayout rlWinningRecord;
    @BindView(R.id.rl_My_sun)
    RelativeLayout rlMySun;
    @BindView(R.id.rl_Personal_settings)
    RelativeLayout rlPersonalSettings;
    @BindView(R.id.tv_UserName)
    TextView tvUserName;
    @BindView(R.id.iv_Head)
    ImageView ivHead;
    @BindView(R.id.tv_Balance)
    TextView tvBalance;
    @BindView(R.id.tv_Integral)
    TextView tvIntegral;
    @BindView(R.id.tv_Invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.rl_My_Red_Envelopes)
    RelativeLayout rlMyRedEnvelopes;
    @BindView(R.id.setting_forward)
    RelativeLayout settingForwardLayout;
    @BindView(R.id.rl_About_US)
    RelativeLayout rlAboutUS;
    @BindView(R.id.iv_QR_Code)
    ImageView ivQRCode;

    /**
     * Profile values copied from the last successful getUserInfo response. They stay null until a
     * response arrives, and onClick passes several of them on as extras.
     */
    String UID;
    String img_url;
    String UPhone;
    String NickName;
    String money;
    String points;
    /**
     * Set as the badge text when the message count is not "0".
     */
    String badgeNum;
    BadgeView badgeView;
    String commissionMoney;
    /**
     * The sum of money and commissionMoney, formatted with two decimals. Only balance reads it.
     */
    String totalMoney;
    /**
     * An empty value makes onClick open My_QR_Code_NoClick instead of My_QR_Code_Click.
     */
    String tuiguangma;
    /**
     * REQUEST_CODE is used when starting MessageActivity. RESULT_CODE from any started screen
     * triggers a profile refetch, because onActivityResult switches on the result code alone.
     */
    public static final int REQUEST_CODE = 1;
    public static final int RESULT_CODE = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_personal, null);
        ButterKnife.bind(this, view);
        // Must come after ButterKnife.bind, since the badge attaches to ivMessage, which is null
        // before binding.
        badgeView = new BadgeView(getActivity(), ivMessage);
        // The return value is not used here, and getUserInfo runs whether or not the check passes.
        ActivityManager.getInstance().checkLogin();
        getUserInfo();
        return view;
    }

    /**
     * Needs totalMoney and points to be non-null. That holds only after getUserInfo's success
     * callback has set them, and that callback is the only caller.
     */
    final void balance() {
        SpannableString spa = new SpannableString("余额:¥" + totalMoney);
        // The prefix is four characters long, so a span from 3 to length+4 colors the currency
        // sign and the number. For example, totalMoney "12.50" gives a 9-character string colored
        // from 3 to 9, which is "¥12.50".
        spa.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 3, totalMoney.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBalance.setText(spa);
        SpannableString spb = new SpannableString("积分: " + points);
        // The same arithmetic applies, with a prefix that ends in a space. For example, points
        // "120" colors positions 3 to 7, which are the space and "120".
        spb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 3, points.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIntegral.setText(spb);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getUserInfo() {
        // The success and error callbacks run on the Android main thread, so they can update views
        // directly. A failed request is only printed, and the views and fields keep their previous
        // values. A request still out when the fragment is destroyed is dropped there.
        addSubscription(UrlManager.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserInfoBean>() {
            @Override
            public void call(UserInfoBean userInfoBean) {

                tvUserName.setText(userInfoBean.getData().getMember().getUsername().toString());
                img_url = userInfoBean.getData().getMember().getImg();
                UID = userInfoBean.getData().getMember().getUid();
                tvInvitationCode.setText("邀请码：" + UID);
                NickName = userInfoBean.getData().getMember().getUsername();
                UPhone = userInfoBean.getData().getMember().getMobile();
                badgeNum = userInfoBean.getData().getMsgCount();
                money = userInfoBean.getData().getMember().getMoney();
                commissionMoney = userInfoBean.getData().getMember().getMoneyExtract();
                // Both amounts arrive as strings and are added as doubles. parseDouble throws on
                // text that isn't a number, and then the fields after this line are not set in
                // this callback.
                double commission = Double.parseDouble(commissionMoney);
                double moneyFirst = Double.parseDouble(money);
                // The pattern always gives at least one integer digit and exactly two decimals.
                // For example, commission "1.5" and money "2" add to 3.5, which is shown as
                // "3.50".
                DecimalFormat df = new DecimalFormat("##0.00");
                totalMoney = df.format(commission + moneyFirst);
                points = userInfoBean.getData().getMember().getScore();
                tuiguangma = userInfoBean.getData().getMember().getTuiguangma();
                // Saves the loaded profile values under these keys in SharedPrefs.
                SharedPrefs.put("UID", UID);
                SharedPrefs.put("NickName", NickName);
                SharedPrefs.put("img_url", img_url);
                SharedPrefs.put("tuiguangma", tuiguangma);
                SharedPrefs.put("phone", UPhone);

                // Only the exact text "0" hides the badge. Any other text, such as "00", is shown
                // as the badge number.
                if (userInfoBean.getData().getMsgCount().equals("0")) {
                    badgeView.setVisibility(View.GONE);
                } else {
                    badgeView.setTextColor(Color.parseColor("#ffffff"));
                    badgeView.setText(badgeNum);
                    badgeView.setBadgePosition(2);
                    badgeView.setTextSize(8);
                    badgeView.show();
                }
                // Loads the avatar as a bitmap and hands it to a CircleBitmapTarget wrapping
                // ivHead. The logo is shown while the image loads.
                Glide.with(getActivity()).load(img_url).asBitmap().placeholder(R.mipmap.logo).into(new CircleBitmapTarget(ivHead));
                // Runs last so that totalMoney and points are already set when the spans are
                // built.
                balance();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    @OnClick({R.id.setting_forward, R.id.iv_QR_Code, R.id.rl_My_wallet, R.id.rl_My_points, R.id.rl_Recharge_record, R.id.rl_Indiana_records, R.id.rl_Winning_record, R.id.rl_My_Red_Envelopes, R.id.rl_My_sun, R.id.rl_About_US, R.id.rl_Personal_settings, R.id.iv_Message, R.id.tv_UserName, R.id.iv_Head})
    public void onClick(View view) {
        // A click does nothing unless checkLogin returns true and the name view shows some text.
        if (ActivityManager.getInstance().checkLogin() && !"".equals(tvUserName.getText().toString())) {
            switch (view.getId()) {
                case R.id.setting_forward:
                    startSetting();
                    break;
                case R.id.rl_My_wallet:
                    Intent intent = new Intent(getActivity(), WalletActivity.class);
                    intent.putExtra("money", money);
                    intent.putExtra("commissionMoney", commissionMoney);
                    startActivity(intent);
                    break;
                case R.id.rl_My_points:
                    startActivity(new Intent(getActivity(), PointsActivity.class).putExtra("points", points));
                    break;
                case R.id.rl_Recharge_record:
                    startActivity(new Intent(getActivity(), RechargeRecordActivity.class));
                    break;
                case R.id.iv_Message:
                    startActivityForResult(new Intent(getActivity(), com.ixvorio.treasure.activity.MessageActivity.class), REQUEST_CODE);
                    break;
                case R.id.rl_Indiana_records:
                    //夺宝记录
                    startActivity(new Intent(getContext(), MineTreasureListActivity.class));
                    break;
                case R.id.rl_Winning_record:
                    startActivity(new Intent(getActivity(), MineRewardListActivity.class));
                    break;
                // The name and avatar have click listeners, but they do nothing here.
                case R.id.tv_UserName:
                    break;
                case R.id.iv_Head:
                    break;
                case R.id.rl_Personal_settings:
                    startSetting();
                    break;
                case R.id.rl_My_Red_Envelopes:
                    startActivity(new Intent(getActivity(), BriberyMoneyActivity.class));
                    break;
                case R.id.rl_My_sun:
                    startActivity(new Intent(getActivity(), MySunActivity.class));
                    break;
                case R.id.rl_About_US:
                    startActivity(new Intent(getActivity(), About_US_Activity.class));
                    break;
                case R.id.iv_QR_Code:
                    // Only an empty code chooses the NoClick screen with status "1". A null code
                    // is not equal to "", so it goes to the else branch.
                    if ("".equals(tuiguangma)) {
                        startActivity(new Intent(getActivity(), My_QR_Code_NoClick.class).putExtra("ID", UID).putExtra("status", "1"));
                    } else {
                        startActivity(new Intent(getActivity(), My_QR_Code_Click.class).putExtra("ID", UID).putExtra("tuiguangma", tuiguangma));
                    }
                    break;
            }
        }
    }

    /**
     * Reached from both the settings row and the forward row. The name sent is the one currently
     * displayed, which a nickName event may have changed since the last fetch.
     */
    private void startSetting() {
        startActivityForResult(new Intent(getActivity(), SettingsActivity.class).
                putExtra("UID", UID).
                putExtra("img_url", img_url).
                putExtra("UPhone", UPhone).
                putExtra("NickName", tvUserName.getText().toString()), 10010);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so the same result from any started screen has the same
        // effect. Other codes, including a cancel, are ignored.
        switch (resultCode) {
            case RESULT_CODE:
                getUserInfo();
                break;
            // Expects an Intent that carries a "NickName" extra. Only the displayed name changes,
            // not the cached NickName field or the SharedPrefs value.
            case 101:
                String nickName = data.getStringExtra("NickName");
                tvUserName.setText(nickName);
                break;
            // Resets the visible profile to placeholders and hides the badge. The cached fields
            // and the SharedPrefs values keep their old contents.
            case 10086:
                tvBalance.setText("余额:");
                tvIntegral.setText("积分:");
                tvUserName.setText("请登录");
                ivHead.setImageResource(R.mipmap.logo);
                badgeView.setVisibility(View.GONE);
                tvInvitationCode.setText("邀请码：");
                break;
        }
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent event) {
        super.onRxBusMessageEvent(event);
        // "nickName" changes the displayed and the stored name. "Login" and "pay_success" refetch the
        // profile so the balance and badge are refreshed.
        switch (event.getTag()) {
            case "nickName":
                // String.valueOf turns a missing "nickName" entry into the text "null", and that
                // text is then both displayed and stored.
                tvUserName.setText(String.valueOf(event.getData().get("nickName")));
                SharedPrefs.put("NickName", String.valueOf(event.getData().get("nickName")));
                break;
            case "Login":
                showSnackBar("登录成功");
                getUserInfo();
                break;
            case "pay_success":
                getUserInfo();
                break;
        }
    }
}
