/*
 * Finds each of a past-period row's views by id inside the row view and assigns it to the holder
 * field of the same name. A missing id or a view of the wrong type throws while binding, so the
 * row layout must contain all six. The returned unbinder nulls those same fields.
 */
package com.ixvorio.treasure.unveiled;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Binds the six views of one past-period row, looked up inside the row view.
 */
public class PublishedHistoryAdapter$HistoryViewHolder$$ViewBinder<T extends PublishedHistoryAdapter.HistoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built first so that a subclass overriding createUnbinder can return an unbinder that also
    // clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if item_title is absent from the row layout; the message names the
    // field.
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    // castView checks the view against the field's declared type and throws on a mismatch.
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.reward_header, "field 'rewardHeader'");
    target.rewardHeader = finder.castView(view, R.id.reward_header, "field 'rewardHeader'");
    view = finder.findRequiredView(source, R.id.rewarder_name, "field 'rewarderName'");
    target.rewarderName = finder.castView(view, R.id.rewarder_name, "field 'rewarderName'");
    view = finder.findRequiredView(source, R.id.rewarder_id, "field 'rewarderId'");
    target.rewarderId = finder.castView(view, R.id.rewarder_id, "field 'rewarderId'");
    view = finder.findRequiredView(source, R.id.luck_num, "field 'luckNum'");
    target.luckNum = finder.castView(view, R.id.luck_num, "field 'luckNum'");
    view = finder.findRequiredView(source, R.id.current_count, "field 'currentCount'");
    target.currentCount = finder.castView(view, R.id.current_count, "field 'currentCount'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PublishedHistoryAdapter.HistoryViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against clearing twice, since target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releasing the holder reference here lets the row be collected even if the unbinder object
      // is still held somewhere.
      target = null;
    }

    /**
     * Clears the six row fields.
     */
    protected void unbind(T target) {
      target.itemTitle = null;
      target.rewardHeader = null;
      target.rewarderName = null;
      target.rewarderId = null;
      target.luckNum = null;
      target.currentCount = null;
    }
  }
}
