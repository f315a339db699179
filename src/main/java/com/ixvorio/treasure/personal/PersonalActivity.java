/*
 * Displays a member's profile, with name, id and avatar at the top and two tabs over a pager of
 * fragments for that member. The member id from the launching intent goes both to the pager's
 * adapter and to a PersonalDetailPresenterImpl, whose answer returns through onPersonalDetailBack.
 * initViews relies on onCreate having bound the views first.
 */
package com.ixvorio.treasure.personal;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.PersonalDetailBean;
import com.ixvorio.treasure.net.UrlManager;

import miverix.activity.BaseActivity;
import miverix.ui.CircleBitmapTarget;
import miverix.ui.CircleImageview;

public class PersonalActivity extends BaseActivity implements PersonalContact.PersonalDetailView{

    @BindView(R.id.personal_name)
    TextView personalName;
    @BindView(R.id.personal_id)
    TextView personalId;
    @BindView(R.id.personal_header)
    CircleImageview personalHeader;
    @BindView(R.id.goods_tab_layout)
    TabLayout goodsTabLayout;
    @BindView(R.id.list_viewpager)
    ViewPager listViewpager;
    String memberId;
    PersonalContact.PersonalDetailPresenter personalDetailPresenter;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_personal );
        ButterKnife.bind( this );
        // memberId has to be read before initViews, which hands it to the adapter and to the
        // detail request; a missing extra passes null to both.
        memberId = getIntent().getStringExtra("memberId");
        initViews();
    }

    private void initViews() {
        // The presenter gets this activity as its view, which is how the detail result reaches
        // onPersonalDetailBack.
        personalDetailPresenter = new PersonalDetailPresenterImpl(this);
        goodsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Switches the pager page when a tab is selected
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listViewpager.setCurrentItem( tab.getPosition() );
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        listViewpager.setAdapter(new PersonalFragmentAdapter(getSupportFragmentManager(),this,memberId));
        // setupWithViewPager rebuilds the tabs from the adapter's page count of two, so the
        // purchase-record and prize-record titles can only be set after this call, and getTabAt(0)
        // and getTabAt(1) depend on that count.
        goodsTabLayout.setupWithViewPager( listViewpager );
        goodsTabLayout.getTabAt( 0 ).setText( "云购记录" );
        goodsTabLayout.getTabAt( 1 ).setText( "中奖记录" );
        // The request is sent last, once every view that its result writes to is ready.
        personalDetailPresenter.getPersonalDetail(memberId);
    }

    @Override
    public void onPersonalDetailBack(PersonalDetailBean personalDetailBean) {
        // Only a response whose code equals UrlManager.CODE_SUCCESS fills the header; any other
        // code leaves the views as laid out.
        if (UrlManager.CODE_SUCCESS.equals(personalDetailBean.getCode())){
            PersonalDetailBean.DataBean.MemberBean member = personalDetailBean.getData().getMember();
            personalName.setText(member.getUsername());
            // The id is shown after a full-width colon label, taken from the member's uid.
            personalId.setText("id："+member.getUid());
            Glide.with(this).load(member.getImg()).asBitmap().placeholder(R.mipmap.logo).into(new CircleBitmapTarget(personalHeader));
        }
    }

    @Override
    public void onPersonalDetailFail() {

    }
}
