/*
 * Looks up the tab strip and the pager in the given source by resource id, casts each to its field
 * type and stores it on the activity. It then returns an unbinder that later sets both fields back
 * to null. Binding stops with an error if either id is missing from the layout, because both
 * lookups are required.
 */
package com.ixvorio.treasure.bribery.activity;


import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class BriberyMoneyActivity$$ViewBinder<T extends BriberyMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);


    target.briberyTabLayout = finder.castView(finder.findRequiredView(source, R.id.bribery_tab_layout, "field 'briberyTabLayout'"), R.id.bribery_tab_layout, "field 'briberyTabLayout'");


    target.listViewpager = finder.castView(finder.findRequiredView(source, R.id.list_viewpager, "field 'listViewpager'"), R.id.list_viewpager, "field 'listViewpager'");



    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BriberyMoneyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first call, so a second unbind throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields, while the final unbind() keeps the null
     * check and the reset around it.
     */
    protected void unbind(T target) {
      target.briberyTabLayout = null;
      target.listViewpager = null;
    }
  }
}
