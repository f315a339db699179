package com.ixvorio.treasure.bribery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class BriberyMoneyListAdapter$BriberyToUseViewHolder$$ViewBinder<T extends BriberyMoneyListAdapter.BriberyToUseViewHolder>
    implements ViewBinder<T> {
  /**
   * The unbinder is created first and returned after all fields are set. Any missing id throws,
   * and the message names the field.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // castView checks that the found view really is a TextView and reports the id and field if it
    // is not.
    target.briberySize = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_size, "field 'briberySize'"), R.id.bribery_size, "field 'briberySize'");
    target.briberyText = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_text, "field 'briberyText'"), R.id.bribery_text, "field 'briberyText'");
    target.briberyHint = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_hint, "field 'briberyHint'"), R.id.bribery_hint, "field 'briberyHint'");
    target.briberyTypeName = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_type_name, "field 'briberyTypeName'"), R.id.bribery_type_name, "field 'briberyTypeName'");
    // No cast is needed, because the field is declared as a plain View.
    target.briberySelect = (View) finder.findRequiredView(source, R.id.bribery_select, "field 'briberySelect'");
    return unbinder;
  }

  protected BriberyMoneyListAdapter$BriberyToUseViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BriberyMoneyListAdapter$BriberyToUseViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
