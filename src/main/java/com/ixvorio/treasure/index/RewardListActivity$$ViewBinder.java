package com.ixvorio.treasure.index;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

/**
 * ButterKnife finds this binder by its class name.
 */
public class RewardListActivity$$ViewBinder<T extends RewardListActivity> implements ViewBinder<T> {
  /**
   * Both views are required, so a missing id in the layout throws instead of leaving a field null.
   * The unbinder is made first and holds the same target.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    RewardListActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.reward_list, "field 'rewardList'");
    target.rewardList = (RecycleViewFooter) finder.castView(view, R.id.reward_list, "field 'rewardList'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected RewardListActivityUnbinder<T> createUnbinder(T target) {
    return new RewardListActivityUnbinder<>(target);
  }
}
