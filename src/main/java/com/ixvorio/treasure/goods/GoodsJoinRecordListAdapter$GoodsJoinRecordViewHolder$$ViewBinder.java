/*
 * Looks up the name, count, time and ip text views of a join-record row, stores them on the
 * holder, and returns an unbinder that later nulls them. createUnbinder comes first, then four
 * required lookups, each followed by a cast to the field's type. The returned unbinder works once.
 */
package com.ixvorio.treasure.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Binds the four text views of one join-record row, looked up inside the row view.
 */
public class GoodsJoinRecordListAdapter$GoodsJoinRecordViewHolder$$ViewBinder<T extends GoodsJoinRecordListAdapter.GoodsJoinRecordViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A row layout missing any of the four ids makes bind throw, and the message names the field.
    view = finder.findRequiredView(source, R.id.joiner_name, "field 'joinerName'");
    target.joinerName = finder.castView(view, R.id.joiner_name, "field 'joinerName'");
    view = finder.findRequiredView(source, R.id.join_counter, "field 'joinCounter'");
    target.joinCounter = finder.castView(view, R.id.join_counter, "field 'joinCounter'");
    view = finder.findRequiredView(source, R.id.join_time, "field 'joinTime'");
    target.joinTime = finder.castView(view, R.id.join_time, "field 'joinTime'");
    view = finder.findRequiredView(source, R.id.ip, "field 'ip'");
    target.ip = finder.castView(view, R.id.ip, "field 'ip'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsJoinRecordListAdapter.GoodsJoinRecordViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the four row fields.
     */
    protected void unbind(T target) {
      target.joinerName = null;
      target.joinCounter = null;
      target.joinTime = null;
      target.ip = null;
    }
  }
}
