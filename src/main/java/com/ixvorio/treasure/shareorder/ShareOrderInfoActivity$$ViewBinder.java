/*
 * Binds the views of ShareOrderInfoActivity and routes clicks on the share image and the share
 * name to its onClick. bind looks up every required view by id and casts it into the matching
 * target field. For the two clickable views it also installs a ForwardingClickListener and keeps
 * the raw view in the unbinder. The returned InnerUnbinder later removes those two listeners and
 * nulls every field, and it may be used only once.
 */
package com.ixvorio.treasure.shareorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class ShareOrderInfoActivity$$ViewBinder<T extends ShareOrderInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view is reused for the two clickable lookups, whose failure message names both the field and
    // the onClick method.
    View view;
    view = finder.<View>findRequiredView(source, R.id.iv_Share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.<ImageView>castView(view, R.id.iv_Share, "field 'ivShare'");
    // The view is kept on the unbinder rather than read back from target, so unbind can detach the
    // listener from this exact view.
    unbinder.ivShareView = view;
    // Each view gets its own listener, and both forward to the same target.onClick, which switches
    // on the view id.
    view.setOnClickListener(new ForwardingClickListener(this, target));
    view = finder.<View>findRequiredView(source, R.id.tv_ShareName, "field 'tvShareName' and method 'onClick'");
    target.tvShareName = finder.<TextView>castView(view, R.id.tv_ShareName, "field 'tvShareName'");
    unbinder.tvShareNameView = view;
    view.setOnClickListener(new ForwardingClickListener(this, target));
    // The remaining lookups set fields only. findRequiredView throws if the id is absent from the
    // layout, and castView throws if the view is not of the requested type.
    target.tvShareTime = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_ShareTime, "field 'tvShareTime'"), R.id.tv_ShareTime, "field 'tvShareTime'");
    target.tvWinningGoods = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_WinningGoods, "field 'tvWinningGoods'"), R.id.tv_WinningGoods, "field 'tvWinningGoods'");
    target.tvInIssue = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_In_issue, "field 'tvInIssue'"), R.id.tv_In_issue, "field 'tvInIssue'");
    target.tvCurrentParticipation = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_Current_participation, "field 'tvCurrentParticipation'"), R.id.tv_Current_participation, "field 'tvCurrentParticipation'");
    target.tvLuckyNumber = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_Lucky_number, "field 'tvLuckyNumber'"), R.id.tv_Lucky_number, "field 'tvLuckyNumber'");
    target.tvRevealedTime = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_Revealed_time, "field 'tvRevealedTime'"), R.id.tv_Revealed_time, "field 'tvRevealedTime'");
    target.tvContent = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_Content, "field 'tvContent'"), R.id.tv_Content, "field 'tvContent'");
    target.llImageVIewList = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_ImageVIewList, "field 'llImageVIewList'"), R.id.ll_ImageVIewList, "field 'llImageVIewList'");
    target.swipeRefreshLayout = finder.<SwipeRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two click views until unbind; nulling target afterwards is what makes
   * a second unbind detectable.
   */
  protected static class InnerUnbinder<T extends ShareOrderInfoActivity> implements Unbinder {
    private T target;

    View ivShareView;

    View tvShareNameView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the stored views before the fields are nulled, so the views
      // no longer reach the activity through their listeners.
      ivShareView.setOnClickListener(null);
      target.ivShare = null;
      tvShareNameView.setOnClickListener(null);
      target.tvShareName = null;
      target.tvShareTime = null;
      target.tvWinningGoods = null;
      target.tvInIssue = null;
      target.tvCurrentParticipation = null;
      target.tvLuckyNumber = null;
      target.tvRevealedTime = null;
      target.tvContent = null;
      target.llImageVIewList = null;
      target.swipeRefreshLayout = null;
    }
  }

  /**
   * Forwards debounced clicks on the share image and the share name to ShareOrderInfoActivity.onClick,
   * so a tap that closely follows another is dropped.
   */
  static class ForwardingClickListener extends DebouncingOnClickListener {
    final ShareOrderInfoActivity$$ViewBinder binder;
    final ShareOrderInfoActivity target;

    ForwardingClickListener(ShareOrderInfoActivity$$ViewBinder binder,
        ShareOrderInfoActivity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
