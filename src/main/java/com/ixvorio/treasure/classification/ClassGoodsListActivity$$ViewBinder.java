/*
 * Binds the views of ClassGoodsListActivity by id and clears them again: bind looks up each
 * required view in the source, casts it to the field's type and stores it, then returns an
 * unbinder that later sets the same fields to null.
 */
package com.ixvorio.treasure.classification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class ClassGoodsListActivity$$ViewBinder<T extends ClassGoodsListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.centerTitle = finder.castView(finder.findRequiredView(source, R.id.center_title, "field 'centerTitle'"), R.id.center_title, "field 'centerTitle'");
    target.classGoodsList = finder.castView(finder.findRequiredView(source, R.id.class_goods_list, "field 'classGoodsList'"), R.id.class_goods_list, "field 'classGoodsList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ClassGoodsListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single-use: the first call nulls the activity's fields and drops the target, so any second
     * call finds null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.centerTitle = null;
      target.classGoodsList = null;
    }
  }
}
