/*
 * Runs the main screen: a bottom bar of TextView tabs over a fragment container. A tap on a tab
 * restyles every tab icon and, in one fragment transaction, hides all cached fragments and shows
 * the tapped tab's fragment, creating it on first use. onCreate selects the first tab, so the tab
 * click listeners are attached before any tap or performClick. An RxBus event can ask for a return
 * to the first tab, which waits for onResume. The container's bottom margin comes from the bar's
 * measured height, and the back key needs two presses within two seconds to leave.
 */
package com.ixvorio.treasure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.find.FindFragment;
import com.ixvorio.treasure.index.IndexFragment;
import com.ixvorio.treasure.personal.PersonalFragment;
import com.ixvorio.treasure.unveiled.UnveiledFragment;
import com.ixvorio.treasure.utils.ActivityManager;

import miverix.util.DisplayHelper;
import miverix.util.RxBusEvent;
import miverix.activity.BaseActivity;
import miverix.fragment.BaseFragment;

/**
 * Hosts four bottom-bar tabs. icons and iconsSelect are indexed by each tab's child position in
 * bottomLayout, so both arrays need one entry per child, in the same order.
 */
public class MainActivity extends BaseActivity {
  LinearLayout bottomLayout;
  FrameLayout frameLayout;
  /**
   * Fragments cached by tab index. Each is created once in switchFragment, then only hidden and
   * shown again.
   */
  SparseArray<BaseFragment> fragmentSparseArray = new SparseArray<>();
  int currentFragmentIndex;
  /**
   * Time of the last back press that showed the exit hint. Starting at 0 means the first press
   * always shows the hint.
   */
  long exitTime = 0;
  /**
   * Set by the "indexFragment" event and cleared in onResume once the first tab has been selected.
   */
  boolean switchToIndex;
  int[] icons = new int[] {
      R.mipmap.index_bottom_unselected, R.mipmap.unveiled_bottom_unselect, R.mipmap.find_bottom_unslect,
      R.mipmap.personal_unselect
  };
  int[] iconsSelect = new int[] {
      R.mipmap.index_bottom_selected, R.mipmap.unveiled_bottom_selected, R.mipmap.find_selected,
      R.mipmap.personal_selected
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ActivityManager.getInstance().pushActivity(this);
    // Needs setContentView first, because it looks up the bar and builds the first tab's fragment.
    initBottomLayout();

    testRx();
  }

  private void testRx() {
  }

  @Override protected void onRxBusMessageEvent(RxBusEvent rxBusEvent) {
    super.onRxBusMessageEvent(rxBusEvent);

    switch (rxBusEvent.getTag()){
      case "indexFragment":
        // Applied in onResume: the event comes while another screen covers this one, and a
        // fragment commit while this screen is stopped throws.
        switchToIndex = true;
        break;
      case "goodsFragment":
        currentFragmentIndex = 0;
        break;
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (switchToIndex) {
      switchToIndex = false;
      // The click goes through barOnclick, which switchSelected already put on every tab during
      // onCreate.
      bottomLayout.getChildAt(0).performClick();
    }
  }

  /**
   * Because super is not called, outState stays empty, so no fragment or view state reaches a
   * recreated activity; onCreate then builds the first tab fresh.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {

  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Runs once, on first focus, when the bar has been laid out and getHeight is no longer 0. The
    // cast requires the container's parent to be a RelativeLayout.
    if (frameLayout==null){
      frameLayout = (FrameLayout) findViewById(R.id.fragment_container);
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
      lp.bottomMargin = bottomLayout.getHeight();
      frameLayout.setLayoutParams(lp);
    }
  }

  @Override protected void onDestroy() {
    ActivityManager.getInstance().popAllActivity();
    fragmentSparseArray.clear();
    super.onDestroy();
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  /**
   * Every bar child must be a TextView, because of this cast and the one in switchSelected.
   */
  View.OnClickListener barOnclick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      switchSelected((TextView)v);
    }
  };

  /**
   * Only the child that is the same object as textView gets its selected icon and a committed
   * transaction; if none matches, every icon is reset and no fragment changes. For example,
   * tapping child 2 shows FindFragment and sets icons unselected, unselected, selected,
   * unselected.
   */
  final void switchSelected(TextView textView){
    android.support.v4.app.FragmentTransaction transaction;
    for (int i = 0; i<bottomLayout.getChildCount();++i){
      TextView itemView = (TextView) bottomLayout.getChildAt(i);
      itemView.setOnClickListener(barOnclick);
      int res;
      if (textView == itemView){
        res = iconsSelect[i];
        transaction = getSupportFragmentManager().beginTransaction();
        switchFragment(i, transaction);
        transaction.commit();
      }else{
        res = icons[i];
      }

      DisplayHelper.getInstance().setIcon(itemView, res);
    }

  }

  private void initBottomLayout() {
    bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
    restoreSelect();
  }

  private void restoreSelect(){
    switchSelected((TextView) bottomLayout.getChildAt(0));
  }

  /**
   * Every cached fragment is hidden first, the target included, and then the target is shown, so
   * one fragment stays visible. A new fragment is not yet cached during the hide loop, so it is
   * added and then shown.
   */
  private BaseFragment switchFragment(int index, android.support.v4.app.FragmentTransaction transaction) {
    BaseFragment fragment = fragmentSparseArray.get(index);
    for (int i=0 ;i<fragmentSparseArray.size();++i){
      BaseFragment baseFragment = fragmentSparseArray.valueAt(i);
      if (baseFragment!=null){
        transaction.hide(baseFragment);
      }
    }
    if (fragment== null) {
      switch (index) {
        case 0:
          fragment = new IndexFragment();
          break;
        case 1:
          fragment = new UnveiledFragment();
          break;
        case 2:
          fragment = new FindFragment();
          break;
        case 3:
          fragment = new PersonalFragment();
          break;
      }
      fragmentSparseArray.put(index, fragment);
      transaction.add(R.id.fragment_container, fragment);
    }

    currentFragmentIndex = index;
    transaction.show(fragment);
    return fragment;

  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Example: with exitTime 0, a press at 10000 ms shows the hint and stores 10000; a press at
      // 11500 ms differs by 1500, which is not over 2000, so onBackPressed runs.
      if ((System.currentTimeMillis() - exitTime) > 2000) {
        showSnackBar("再按一次退出程序");
        exitTime = System.currentTimeMillis();
      } else {
        onBackPressed();
      }
      // Consumes every back key, so the default back handling runs only through onBackPressed.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

}
