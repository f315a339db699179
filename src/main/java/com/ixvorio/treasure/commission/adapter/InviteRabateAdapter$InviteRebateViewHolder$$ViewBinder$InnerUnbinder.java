package com.ixvorio.treasure.commission.adapter;

import butterknife.Unbinder;

public class InviteRabateAdapter$InviteRebateViewHolder$$ViewBinder$InnerUnbinder<T extends InviteRabateAdapter$InviteRebateViewHolder>
      implements Unbinder {
    private T target;

    protected InviteRabateAdapter$InviteRebateViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, so each binding can be released only once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all four bound views so the holder stops referencing them.
     */
    protected void unbind(T target) {
      target.ID = null;
      target.time = null;
      target.payNum = null;
      target.payMore = null;
    }
  }
