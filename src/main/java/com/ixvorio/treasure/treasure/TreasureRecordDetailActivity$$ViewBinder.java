/*
 * Attaches the record-detail activity's views. bind looks up each required view by id in source
 * and casts it into the matching field. It routes taps on the load-more view to the activity's
 * onClick through a debouncing listener. The returned unbinder keeps that view so unbind can
 * detach the listener and null every bound field. Unbind may be called only once.
 */
package com.ixvorio.treasure.treasure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class TreasureRecordDetailActivity$$ViewBinder<T extends TreasureRecordDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the load-more view can be stored on it as soon as the view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.goodsName = finder.castView(finder.<View>findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.goodsSeries = finder.castView(finder.<View>findRequiredView(source, R.id.goods_series, "field 'goodsSeries'"), R.id.goods_series, "field 'goodsSeries'");
    target.goodsJoinCount = finder.castView(finder.<View>findRequiredView(source, R.id.goods_join_count, "field 'goodsJoinCount'"), R.id.goods_join_count, "field 'goodsJoinCount'");
    target.rewardCodeLayout = finder.castView(finder.<View>findRequiredView(source, R.id.reward_code_list_layout, "field 'rewardCodeLayout'"), R.id.reward_code_list_layout, "field 'rewardCodeLayout'");
    View view;
    // One lookup serves both the field and the click binding, so the description names both.
    view = finder.<View>findRequiredView(source, R.id.load_more, "field 'loadMore' and method 'onClick'");
    target.loadMore = finder.castView(view, R.id.load_more, "field 'loadMore'");
    unbinder.loadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TreasureRecordDetailActivity> implements Unbinder {
    private T target;
    View loadMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.goodsName = null;
      target.goodsSeries = null;
      target.goodsJoinCount = null;
      target.rewardCodeLayout = null;

      loadMoreView.setOnClickListener(null);
      target.loadMore = null;
    }
  }
}
