/*
 * Lets the member claim a won prize by choosing a delivery address. onCreate reads the won item
 * from the intent as either a treasure record or a reward record and fills the goods details from
 * it. It then loads the member's addresses into a paged list. Address selection arrives as an
 * RxBus "AddressSelected" event that sets addressId. Submit sends goodsId and addressId to the
 * presenter, and on success the activity posts "ReceiveSuccess", returns the list position to the
 * caller and closes. Returning from address management reloads the address list from the first
 * page.
 */
package com.ixvorio.treasure.treasure;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.GetMemberDizhiListBean;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;
import com.ixvorio.treasure.personal.AddressManageActivity;
import com.ixvorio.treasure.personal.AddressRecycleAdapter;
import com.ixvorio.treasure.personal.PersonalAddressPresenterImpl;
import com.ixvorio.treasure.personal.PersonalContact;

import java.io.Serializable;
import java.util.HashMap;

import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;
import miverix.ui.LoadMoreListener;
import miverix.ui.RecycleViewFooter;
import miverix.ui.RecyclerViewItemDecoration;

public class ReceivePrizeActivity extends BaseActivity implements View.OnClickListener,
        PersonalContact.PersonalAddressView, LoadMoreListener {
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.submit_layout)
    LinearLayout submitLayout;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_series)
    TextView goodsSeries;
    @BindView(R.id.reward_luck_code)
    TextView rewardLuckCode;
    @BindView(R.id.reward_publish_time)
    TextView rewardPublishTime;
    @BindView(R.id.address_list)
    RecycleViewFooter addressList;
    @BindView(R.id.address_manager)
    TextView addressManager;
    PersonalContact.PersonalAddressPresenter personalAddressPresenter;
    AddressRecycleAdapter addressRecycleAdapter;
    int position;
    /**
     * An empty addressId means no address chosen; submit refuses until an AddressSelected event
     * sets it. goodsId stays null if the intent extra matches neither record type.
     */
    String addressId = "", goodsId;
    PersonalTreasureBean.DataBean personalTreasureBean;
    PersonalRewardListBean.DataBean personalRewardBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_prize);
        ButterKnife.bind(this);
        Serializable serializable = getIntent().getSerializableExtra("dataBean");
        // Defaults to 0 when the extra is absent; it is handed back unchanged in the result intent
        // on success.
        position = getIntent().getIntExtra("position", 0);
        // Only one of the two record fields is set; an extra of any other type leaves the detail
        // views empty.
        if (serializable instanceof PersonalTreasureBean.DataBean) {
            personalTreasureBean = (PersonalTreasureBean.DataBean) serializable;
            initDetail(personalTreasureBean);
        } else if (serializable instanceof PersonalRewardListBean.DataBean) {
            personalRewardBean = (PersonalRewardListBean.DataBean) serializable;
            initDetail(personalRewardBean);
        }
        // 地址
        showProgressDialog("");
        addressRecycleAdapter = new AddressRecycleAdapter();
        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressList.setAdapter(addressRecycleAdapter);
        addressList.setLoadMoreListener(this);
        // At least one pixel; at density 1.0, 0.5dp becomes 0.5, casts to 0 and is raised to 1.
        int dp_05 = Math.max(1, (int) DisplayHelper.getInstance().dpToPx(0.5f));
        addressList.addItemDecoration(new RecyclerViewItemDecoration(0, Color.parseColor("#DADADA"), dp_05, 0, 0));
        personalAddressPresenter = new PersonalAddressPresenterImpl(this);
        // The first page is counted by the list, so load-more asks for the pages after it.
        addressList.setPageIndex(0);
        personalAddressPresenter.getPersonalAddressList("" + addressList.incrementPageIndex());
    }

    private void initDetail(PersonalTreasureBean.DataBean dataBean) {
        Glide.with(this).load(dataBean.getThumb()).into(goodsImage);
        String nameString = "商品名称：" + dataBean.getShopname();
        SpannableStringBuilder nameText = new SpannableStringBuilder(nameString);
        // Index 5 skips the five-character label "商品名称：", so only the goods name is coloured.
        nameText.setSpan(new ForegroundColorSpan(Color.parseColor("#005DD1")), 5,
                nameString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        goodsName.setText(nameText);
        goodsSeries.setText("期号:" + dataBean.getShopqishu());
        rewardPublishTime.setText("揭晓时间:" + dataBean.getQEndTime());
        String rewardString = "幸运号码：" + dataBean.getQUserCode();
        SpannableStringBuilder luckCodeText = new SpannableStringBuilder(rewardString);
        // Same five-character offset: the label "幸运号码：" stays uncoloured and the lucky code is
        // tinted.
        luckCodeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 5,
                rewardString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        rewardLuckCode.setText(luckCodeText);
        // Treasure records supply the goods id through getShopid, while reward records below use
        // getId.
        goodsId = dataBean.getShopid();
    }

    /**
     * Mirrors the treasure overload, but uses the reward record's title, issue and id getters.
     */
    private void initDetail(PersonalRewardListBean.DataBean dataBean) {
        Glide.with(this).load(dataBean.getThumb()).into(goodsImage);
        String nameString = "商品名称：" + dataBean.getTitle();
        SpannableStringBuilder nameText = new SpannableStringBuilder(nameString);
        nameText.setSpan(new ForegroundColorSpan(Color.parseColor("#005DD1")), 5,
                nameString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        goodsName.setText(nameText);
        goodsSeries.setText("期号:" + dataBean.getQishu());
        rewardPublishTime.setText("揭晓时间:" + dataBean.getQEndTime());
        String rewardString = "幸运号码：" + dataBean.getQUserCode();
        SpannableStringBuilder luckCodeText = new SpannableStringBuilder(rewardString);
        luckCodeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.swipeColor)), 5,
                rewardString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        rewardLuckCode.setText(luckCodeText);
        goodsId = dataBean.getId();
    }

    @Override
    public void onPersonalAddressBack(GetMemberDizhiListBean dataBean) {
        hideProgressDialog();
        addressList.setLoading(false);
        addressList.reset();
        // An empty page stops further load-more requests; rows from each page are appended.
        if (dataBean.getData().size() == 0) {
            addressList.setLoadingDone(true);
        }
        addressRecycleAdapter.getDataBeanList().addAll(dataBean.getData());
        addressList.checkLoadingDone();
    }

    @Override
    public void onPersonalAddressFailed() {
        hideProgressDialog();
        addressList.setLoading(false);
        // Steps back the index, so the next load-more asks for the failed page again.
        addressList.decrementPageIndex();
        showSnackBar("加载失败");
    }

    @Override
    public void onReceivePrizeBack(SendCaptcha dataBean) {
        hideProgressDialog();
        // Any other response code only hides the dialog, with no message, and the screen stays
        // open.
        if (UrlManager.CODE_SUCCESS.equals(dataBean.getCode())) {
            showSnackBar("领奖成功。");
            Intent intent = new Intent();
            intent.putExtra("position", position);
            // Other screens listening for "ReceiveSuccess", such as the treasure list fragment,
            // refresh on this event.
            RxBus.getInstance().post(new RxBusEvent("ReceiveSuccess"));
            // Result code 3 carries the claimed item's position back to the caller before the
            // screen closes.
            setResult(3, intent);
            onBackPressed();
        }
    }

    @Override
    public void onReceivePrizeFailed() {
        hideProgressDialog();
        showSnackBar("领奖失败。");
    }

    @Override
    @OnClick({R.id.submit, R.id.address_manager})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // Checks the selection first so that no claim is sent without an address.
                if (isEmpty(addressId)) {
                    showSnackBar("请选择地址");
                } else {
                    showProgressDialog("");
                    personalAddressPresenter.receivePrize(goodsId, addressId);
                }
                break;
            case R.id.address_manager:
                Intent intent = new Intent(this, AddressManageActivity.class);
                // Request code 2 is what onActivityResult checks to reload the addresses.
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever address management returns, whatever the result code, because addresses
        // may have been added or removed.
        if (requestCode == 2) {
            // 刷新数据
            addressList.setPageIndex(0);
            personalAddressPresenter.getPersonalAddressList("" + addressList.incrementPageIndex());

        }
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent busMessage) {
        super.onRxBusMessageEvent(busMessage);
        switch (busMessage.getEvent()) {
            case "AddressSelected":
                // 选择记录
                HashMap<String, Object> map = busMessage.getParams();
                // The unboxing cast throws if "selectedItem" is missing or is not an Integer.
                int selectedItem = (int) map.get("selectedItem");
                addressId = (String) map.get("id");
                // getChildAt indexes the currently attached child views, so an item scrolled
                // off-screen yields null and only its highlight is skipped; addressId is still
                // stored.
                if (addressList != null && addressList.getChildAt(selectedItem) != null) {
                    // 选中样式设置
                    addressList.getChildAt(selectedItem).setBackgroundColor(Color.WHITE);
                }
                break;
        }
    }

    @Override
    public void onLoadingMore() {
        // Asks for the page after the last requested one; the failure callback steps the counter
        // back.
        personalAddressPresenter.getPersonalAddressList("" + addressList.incrementPageIndex());
    }
}
