package com.ixvorio.treasure.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

 /**
  * Holder for one reward row. Its fields are package-visible so the binder classes can assign and
  * clear them directly.
  */
 class PersonalRewardListAdapter$RewardViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.goods_image)
   ImageView goodsImage;

  @BindView(R.id.goods_name)
   TextView goodsName;

  @BindView(R.id.reward_goods_total_need)
   TextView rewardGoodsTotalNeed;

  @BindView(R.id.reward_goods_series)
   TextView rewardGoodsSeries;

  @BindView(R.id.reward_luck_code)
   TextView rewardLuckCode;

  @BindView(R.id.reward_publish_time)
   TextView rewardPublishTime;

  @BindView(R.id.reward_join_times)
   TextView rewardJoinTimes;

  final PersonalRewardListAdapter adapter;

   /**
    * bind runs after super so that every annotated field is filled before the adapter uses the
    * holder.
    */
   public PersonalRewardListAdapter$RewardViewHolder( PersonalRewardListAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }
}
