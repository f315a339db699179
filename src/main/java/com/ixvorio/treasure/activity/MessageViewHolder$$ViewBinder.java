package com.ixvorio.treasure.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

/**
 * Looks up tv_MessageContent in the item view. As a required view, a layout without that id fails
 * when the holder is created. There is no click binding, so the unbinder keeps no views.
 */
public class MessageViewHolder$$ViewBinder<T extends MessageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MessageViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_MessageContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_MessageContent, "field 'tv_MessageContent'"), R.id.tv_MessageContent, "field 'tv_MessageContent'");
    return unbinder;
  }

  protected MessageViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MessageViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
