package com.ixvorio.treasure.unveiled;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class UnveliedListAdapter$ViewHolder$$ViewBinder<T extends UnveliedListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the same target whose fields are filled below.
    UnveliedListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each id must exist in item_about_to_publish, or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_series, "field 'goodsSeries'");
    target.goodsSeries = finder.castView(view, R.id.goods_series, "field 'goodsSeries'");
    view = finder.findRequiredView(source, R.id.goods_count_down, "field 'goodsCountDown'");
    // goods_count_down must be a CountDownTextView in that layout, or the cast fails.
    target.goodsCountDown = finder.castView(view, R.id.goods_count_down, "field 'goodsCountDown'");
    return viewBinding;
  }

  protected UnveliedListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new UnveliedListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
