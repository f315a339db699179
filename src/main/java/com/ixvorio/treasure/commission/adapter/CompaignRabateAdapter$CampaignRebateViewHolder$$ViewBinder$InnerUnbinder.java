package com.ixvorio.treasure.commission.adapter;

import butterknife.Unbinder;

public class CompaignRabateAdapter$CampaignRebateViewHolder$$ViewBinder$InnerUnbinder<T extends CompaignRabateAdapter$CampaignRebateViewHolder>
      implements Unbinder {
    private T target;

    protected CompaignRabateAdapter$CampaignRebateViewHolder$$ViewBinder$InnerUnbinder(T target) {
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
     * Nulls the bound views so the holder stops referencing them.
     */
    protected void unbind(T target) {
      target.ID = null;
      target.time = null;
      target.commission = null;
    }
  }
