/*
 * Runs the home screen: an endlessly looping banner pager with indicator dots, a scrolling prize
 * ticker, shortcut buttons, a tabbed pager of GoodsFragment lists and pull-to-refresh. The
 * presenter loads banner and prize data, which come back through setViewPagerData and
 * setPrizeData. A handler message sent every 3000 ms advances the banner; it starts in onResume
 * and is cleared in onPause. A pull refreshes the banners, the prizes and the current goods tab,
 * and the spinner stops when a GoodsFragment posts "refreshSuccess". The selected tab is saved
 * with the instance state, and on restore only that child fragment is shown.
 */
package com.ixvorio.treasure.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.ixvorio.treasure.bean.IndexBannerBean;
import com.ixvorio.treasure.bean.IndexPrizeMsgBean;
import com.ixvorio.treasure.bribery.activity.BriberyMoneyActivity;
import com.ixvorio.treasure.classification.ClassificationActivity;
import com.ixvorio.treasure.goods.BannerDetailActivity;
import com.ixvorio.treasure.shareorder.ShareOrderActivity;
import com.ixvorio.treasure.treasure.FindTreasureActivity;

import java.util.ArrayList;
import java.util.List;

import miverix.util.DisplayHelper;
import miverix.util.RxBusEvent;
import miverix.util.SharedPrefs;
import miverix.fragment.BaseFragment;
import miverix.ui.AutoScrollTextView;
import miverix.ui.FitWidthImageView;

public class IndexFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, IndexContact.IndexView {
    View rootView;
    IndexContact.IndexPresenter indexPresenter;
    ViewPager viewPager;
    TabLayout tabLayout;
    ViewPager goodsListViewpager;
    /**
     * The pager position that the next auto-scroll tick moves to; onPageSelected sets it and each
     * tick increments it.
     */
    int viewPagerSwitchCount;
    /**
     * The handler message code for the banner auto-scroll loop.
     */
    static final int VIEWPAGER_MSG = -1;
    LinearLayout viewPagerIndicatorLayout;
    List<View> imageViewList;
    AutoScrollTextView indexPrizeMsgText;
    TextView classificationText;
    TextView findTreasure;
    TextView shareOrder;
    TextView codeScan;
    String inviteUrl;
    AppBarLayout appBarLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout msgLayout;
    /**
     * The selected goods tab, saved in onSaveInstanceState and read back in onCreate.
     */
    int currentFragmentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore, the order of getFragments is taken as the tab order: the saved position is
        // shown and every other child fragment is hidden, all in one transaction.
        if (savedInstanceState != null) {
            currentFragmentPosition = savedInstanceState.getInt("currentFragmentPosition");
            List<android.support.v4.app.Fragment> fragmentList = getChildFragmentManager().getFragments();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; fragmentList != null && i < fragmentList.size(); i++) {
                if (i != currentFragmentPosition) {
                    transaction.hide(fragmentList.get(i));
                } else {
                    transaction.show(fragmentList.get(i));
                }
            }
            transaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentFragmentPosition", currentFragmentPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            container.removeView(rootView);
        }
        rootView = inflater.inflate(R.layout.fragment_index, null);
        initView();
        forwardViewInit();
        indexPresenter = new IndexPresenterImpl(this);
        // Both requests are asynchronous; their results arrive in setViewPagerData and
        // setPrizeData.
        refreshBannerAndPrize();
        return rootView;
    }

    private void refreshBannerAndPrize() {
        indexPresenter.getBannerData("banner");
        indexPresenter.getIndexPrizeData();
    }

    private void initView() {
        msgLayout = (RelativeLayout) rootView.findViewById(R.id.msg_layout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        indexPrizeMsgText = (AutoScrollTextView) rootView.findViewById(R.id.index_msg);
        // Tapping the prize message bar opens the full reward list.
        msgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), RewardListActivity.class));
            }
        });
        viewPager = (ViewPager) rootView.findViewById(R.id.imageViewPager);
        ViewGroup.LayoutParams frameLayout = viewPager.getLayoutParams();
        // The banner height is 48% of the screen width; a 1080 px wide screen gives 1080 * 0.48 =
        // 518.4, cast to 518 px.
        frameLayout.height = (int) (getScreenWidth() * 0.48);
        viewPager.setLayoutParams(frameLayout);
        viewPagerIndicatorLayout = (LinearLayout) rootView.findViewById(R.id.viewPagerIndicatorLayout);
        tabLayout = (TabLayout) rootView.findViewById(R.id.goods_tab_layout);
        goodsListViewpager = (ViewPager) rootView.findViewById(R.id.goods_list_viewpager);
        // Keeps one goods page on each side of the current one alive while swiping.
        goodsListViewpager.setOffscreenPageLimit(1);
        goodsListViewpager.setAdapter(new IndexGoodsFragmentAdapter(getChildFragmentManager(), getActivity()));
        tabLayout.setupWithViewPager(goodsListViewpager);

        // Records the selected tab so onSaveInstanceState can save it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentFragmentPosition = tab.getPosition();
                goodsListViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // getTabAt returns null for a missing tab, so the pager adapter must supply at least four
        // pages or these calls fail.
        tabLayout.getTabAt(0).setText("人气");
        tabLayout.getTabAt(1).setText("最新");
        tabLayout.getTabAt(2).setText("扫单");
        tabLayout.getTabAt(3).setText("夺游");
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipeColor);
        // Swipe refresh is enabled or disabled by onOffsetChanged as the app bar moves.
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    private void forwardViewInit() {
        classificationText = (TextView) rootView.findViewById(R.id.classification_forward_text);
        classificationText.setOnClickListener(this);
        findTreasure = (TextView) rootView.findViewById(R.id.find_treasure);
        findTreasure.setOnClickListener(this);
        shareOrder = (TextView) rootView.findViewById(R.id.show_order);
        shareOrder.setOnClickListener(this);
        codeScan = (TextView) rootView.findViewById(R.id.code_scan);
        codeScan.setOnClickListener(this);
    }


    /**
     * Builds one indicator dot and one banner image per banner, then installs a pager adapter that
     * loops over the images. The image list is rebuilt on every call, while the dots are added
     * only when the layout has fewer children than banners.
     */
    private void initViewPager(List<IndexBannerBean.DataBean.BannersBean> bannersBeanList) {
        imageViewList = new ArrayList<>();
        final LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.viewPagerIndicatorLayout);
        int childCount = layout.getChildCount();
        int indicatorLayoutParams = (int) DisplayHelper.getInstance().dpToPx(10.0F);
        for (int i = 0; bannersBeanList != null && i < bannersBeanList.size(); i++) {
            // childCount is read once before the loop. On a first load with 0 dots and 3 banners,
            // all 3 dots are added; a reload with 3 dots and 3 banners adds none.
            if (childCount < bannersBeanList.size()) {
                ImageView img = new ImageView(getActivity());
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorLayoutParams, indicatorLayoutParams);
                ((LinearLayout.LayoutParams) layoutParams).leftMargin = (int) DisplayHelper.getInstance().dpToPx(5.0F);
                img.setLayoutParams(layoutParams);
                // The first dot starts focused, matching the pager's first page.
                if (i == 0) {
                    img.setBackgroundResource(R.drawable.viewpager_circle);
                } else {
                    img.setBackgroundResource(R.drawable.viewpager_circle_unfocus);
                }
                layout.addView(img);
            }
            ImageView imageView = new FitWidthImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getActivity()).load(bannersBeanList.get(i).getImg()).into(imageView);
            // The link and title are copied into final locals so the click listener opens the
            // detail page for this banner.
            final String link = bannersBeanList.get(i).getLink();
            final String title = bannersBeanList.get(i).getTitle();
            // A touch marks the pager so the next auto-scroll tick is skipped.
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    viewPager.setTag(true);
                    // Returning false leaves the touch unconsumed, so the click listener still
                    // fires.
                    return false;
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), BannerDetailActivity.class);
                    intent.putExtra("url", link);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            });
            imageViewList.add(imageView);
        }

        // Endless pager: positions wrap around the banner list.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The pager reports Integer.MAX_VALUE pages. The position modulo the banner count
                // picks the banner, so position 7 with 3 banners shows banner 1. An empty banner
                // list reports no pages, so the modulo is never taken.
                return imageViewList.isEmpty() ? 0 : Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the page view itself, so the page object and the view
                // are the same.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // One view serves many positions, so it may still be attached for another
                // position; it is removed first because addView rejects a child that already has a
                // parent.
                int index = position % imageViewList.size();
                View view = imageViewList.get(index);
                if (view.getParent() != null) {
                    Log.d("instantiateItem", "removeView");
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }

            // Views are not removed here; instantiateItem detaches them when they are reused.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A manual swipe to page p sets the count to p. The next tick then calls
                // setCurrentItem(p), which does not move, and raises the count to p + 1, so
                // auto-scroll pauses for one tick after a swipe.
                viewPagerSwitchCount = position;
                // The focused dot is the position modulo the banner count; position 5 with 3
                // banners lights dot 2.
                int newPosition = position % imageViewList.size();
                for (int i = 0; i < layout.getChildCount(); i++) {
                    if (newPosition != i) {
                        layout.getChildAt(i).setBackgroundResource(R.drawable.viewpager_circle_unfocus);
                    } else {
                        layout.getChildAt(i).setBackgroundResource(R.drawable.viewpager_circle);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onHandlerMesg(Message msg) {
        super.onHandlerMesg(msg);
        // A missing tag counts as no touch.
        boolean isUserTouch = viewPager.getTag() == null ? false : (boolean) viewPager.getTag();

        if (msg.what == VIEWPAGER_MSG) {
            Log.d("viewPager", "" + isUserTouch);
            // With no adapter or no pages the touch flag is just cleared. With pages, a touched
            // pager skips this move once and clears the flag so the next tick moves again.
            if (!(viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0)) {
                if (!isUserTouch) {
                    viewPager.setCurrentItem(viewPagerSwitchCount);
                } else {
                    viewPager.setTag(false);
                }
            } else {
                viewPager.setTag(false);
            }

            // The loop reschedules itself on every tick. Because onPause removes all pending
            // messages, each onResume starts exactly one loop.
            viewPagerSwitchCount++;
            getHandler().sendEmptyMessageDelayed(VIEWPAGER_MSG, 3000);
        }

    }

    @Override
    public void setViewPagerData(IndexBannerBean bannerBean) {
        // The invite URL is kept for the code_scan button, which does nothing until it is set.
        inviteUrl = bannerBean.getData().getInviteUrl();
        initViewPager(bannerBean.getData().getBanners());
    }

    @Override
    public void setPrizeData(IndexPrizeMsgBean prizeMsgBean) {
        if (prizeMsgBean.getData() != null) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < prizeMsgBean.getData().size(); i++) {
                IndexPrizeMsgBean.DataBean dataBean = prizeMsgBean.getData().get(i);
                // Each ticker line is the user name and the prize title joined by a comma.
                data.add(dataBean.getUsername() + "," + dataBean.getTitle());
            }
            indexPrizeMsgText.setTexts(data);
        }
    }

    @Override
    public void onResume() {
        // The first-login dialog is offered only while this fragment is shown; onHiddenChanged
        // covers the case where it becomes shown later.
        if (!isHidden()) {
            onFragmentVisible();
        }
        indexPrizeMsgText.startScroll();
        getHandler().sendEmptyMessage(VIEWPAGER_MSG);
        appBarLayout.addOnOffsetChangedListener(this);
        super.onResume();
    }

    AlertDialog alertDialog;

    private void onFragmentVisible() {
        // The "firstLogin" flag is removed right after the dialog opens, so the dialog appears
        // only once for that flag.
        if ("1".equals(SharedPrefs.getString("firstLogin"))) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.5f;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            View view = View.inflate(getActivity(), R.layout.home_red_collar_dialog, null);
            alertDialog = showDialog(view, lp);
            SharedPrefs.remove("firstLogin");


            ImageView iv_Close = (ImageView) view.findViewById(R.id.delete);
            iv_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();

                }
            });

            TextView tv_See = (TextView) view.findViewById(R.id.tv_See_Red);
            tv_See.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the red envelope screen opens.
                    alertDialog.dismiss();
                    startActivity(new Intent(getActivity(), BriberyMoneyActivity.class));
                }
            });

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onFragmentVisible();
        }
    }

    @Override
    public void onPause() {
        indexPrizeMsgText.stopScroll();
        // Passing null removes every pending callback and message, which stops the banner
        // auto-scroll loop until onResume restarts it.
        getHandler().removeCallbacksAndMessages(null);
        super.onPause();
        // Removed here and added again in onResume, so the listener is registered only once at a
        // time.
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    private int getImageViewWarpHeight(int sourceWidth, int sourceHeight) {
        return getScreenWidth() * sourceHeight / sourceWidth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classification_forward_text:
                getActivity().startActivity(new Intent(getActivity(), ClassificationActivity.class));
                break;
            case R.id.find_treasure:
                getActivity().startActivity(new Intent(getActivity(), FindTreasureActivity.class));
                break;
            case R.id.show_order:
                getActivity().startActivity(new Intent(getActivity(), ShareOrderActivity.class));
                break;
            case R.id.code_scan:
                // The invite page opens only once banner data has supplied a non-empty URL.
                if (!isEmpty(inviteUrl)) {
                    Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
                    intent.putExtra("url", inviteUrl);
                    intent.putExtra("title", "邀请");
                    getActivity().startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh works only while the app bar is fully expanded at offset 0; at any other
        // offset it is disabled, so a pull does not start a refresh.
        if (verticalOffset == 0) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    protected void onRxBusMessageEvent(RxBusEvent rxEvent) {
        super.onRxBusMessageEvent(rxEvent);
        switch (rxEvent.getKey()) {
            // GoodsFragment posts this when a page of goods arrives, which ends the refresh
            // started in onRefresh.
            case "refreshSuccess": {
                hideSwipeRefresh();
            }
        }
    }

    private void hideSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        refreshBannerAndPrize();
        IndexGoodsFragmentAdapter indexGoodsFragmentAdapter = (IndexGoodsFragmentAdapter) goodsListViewpager.getAdapter();
        SparseArray<GoodsFragment> goodsFragmentSparseArray = indexGoodsFragmentAdapter.getGoodsFragmentSparseArray();
        // keyAt treats the current page as an index into the sparse array's sorted keys. With keys
        // 0 to 3 all present, page 2 picks key 2 and refreshes that tab's fragment.
        GoodsFragment goodsFragment = goodsFragmentSparseArray.get(goodsFragmentSparseArray.keyAt(goodsListViewpager.getCurrentItem()));
        goodsFragment.onRefresh();

    }
}
