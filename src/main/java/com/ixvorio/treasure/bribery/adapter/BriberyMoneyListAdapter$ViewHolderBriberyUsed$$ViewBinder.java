package com.ixvorio.treasure.bribery.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class BriberyMoneyListAdapter$ViewHolderBriberyUsed$$ViewBinder<T extends BriberyMoneyListAdapter.ViewHolderBriberyUsed>
    implements ViewBinder<T> {
  /**
   * The unbinder is created first and returned once all fields are set. A missing id throws,
   * naming the field in its message.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // castView verifies the view is a TextView and reports the id and field on mismatch.
    target.briberySize = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_size, "field 'briberySize'"), R.id.bribery_size, "field 'briberySize'");
    target.briberyText = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_text, "field 'briberyText'"), R.id.bribery_text, "field 'briberyText'");
    target.briberyHint = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_hint, "field 'briberyHint'"), R.id.bribery_hint, "field 'briberyHint'");
    target.briberyTypeName = (TextView) finder.castView(finder.findRequiredView(source, R.id.bribery_type_name, "field 'briberyTypeName'"), R.id.bribery_type_name, "field 'briberyTypeName'");
    return unbinder;
  }

  protected BriberyMoneyListAdapter$ViewHolderBriberyUsed$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BriberyMoneyListAdapter$ViewHolderBriberyUsed$$ViewBinder$InnerUnbinder<>(target);
  }
}
