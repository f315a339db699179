/*
 * Binds RewardListActivity's two view fields by id when ButterKnife.bind runs, and returns an
 * unbinder that later clears them. bind fills rewardList and swipeRefreshLayout from the source
 * view; InnerUnbinder holds the target until unbind nulls both fields and drops its own reference.
 */
package com.ixvorio.treasure.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * ButterKnife finds this binder by its class name.
 */
public class RewardListActivity$$ViewBinder<T extends RewardListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.reward_list, "field 'rewardList'");
    target.rewardList = finder.castView(view, R.id.reward_list, "field 'rewardList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RewardListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws instead of silently doing nothing, because the target was
      // already released.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rewardList = null;
      target.swipeRefreshLayout = null;
    }
  }
}
