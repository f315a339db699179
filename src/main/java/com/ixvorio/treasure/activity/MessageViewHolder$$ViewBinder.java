/*
 * Binds MessageViewHolder's content text field to the tv_MessageContent view inside source and
 * returns an InnerUnbinder that nulls it again. unbind is final, so its once-only check holds even
 * when a subclass overrides unbind(T).
 */
package com.ixvorio.treasure.activity;


import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class MessageViewHolder$$ViewBinder<T extends MessageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_MessageContent = finder.castView(finder.findRequiredView(source, R.id.tv_MessageContent, "field 'tv_MessageContent'"), R.id.tv_MessageContent, "field 'tv_MessageContent'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_MessageContent = null;
    }
  }
}
