/*
 * Connects the five view fields of PersonalActivity, namely its name and id labels, round header
 * image, tab layout and pager, to views found by id in a layout source. bind looks up each view as
 * required and casts it to its field's type, with the text naming the field in the error raised
 * when a view is missing. The returned unbinder holds the activity until unbind clears those
 * fields.
 */
package com.ixvorio.treasure.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.CircleImageview;

public class PersonalActivity$$ViewBinder<T extends PersonalActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target, and a subclass can
    // override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.personal_name, "field 'personalName'");
    target.personalName = finder.<TextView>castView(view, R.id.personal_name, "field 'personalName'");
    view = finder.findRequiredView(source, R.id.personal_id, "field 'personalId'");
    target.personalId = finder.<TextView>castView(view, R.id.personal_id, "field 'personalId'");
    view = finder.findRequiredView(source, R.id.personal_header, "field 'personalHeader'");
    target.personalHeader = finder.<CircleImageview>castView(view, R.id.personal_header, "field 'personalHeader'");
    view = finder.findRequiredView(source, R.id.goods_tab_layout, "field 'goodsTabLayout'");
    target.goodsTabLayout = finder.<TabLayout>castView(view, R.id.goods_tab_layout, "field 'goodsTabLayout'");
    view = finder.findRequiredView(source, R.id.list_viewpager, "field 'listViewpager'");
    target.listViewpager = finder.<ViewPager>castView(view, R.id.list_viewpager, "field 'listViewpager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PersonalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and fails rather than clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields lets the activity be collected even while
      // the unbinder lives on.
      target = null;
    }

    protected void unbind(T target) {
      target.personalName = null;
      target.personalId = null;
      target.personalHeader = null;
      target.goodsTabLayout = null;
      target.listViewpager = null;
    }
  }
}
