/*
 * Holds one reward row's two text views, looked up once when the row is inflated, so each bind
 * only sets text and listeners.
 */
package com.ixvorio.treasure.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baosheng.treasure.R;

class RewardViewHolder extends RecyclerView.ViewHolder {
    final RewardAdapter adapter;

    TextView rewardName;
    TextView rewardContent;

    public RewardViewHolder(RewardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rewardContent = (TextView) itemView.findViewById(R.id.reward_content);
        rewardName = (TextView) itemView.findViewById(R.id.reward_name);
    }
}
