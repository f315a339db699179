package com.ixvorio.treasure.personal;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;

 /**
  * Click handler for one row. It keeps the item view and the item that was bound when the listener
  * was created.
  */
 class PersonalRewardListAdapter$1 implements View.OnClickListener {
  final PersonalRewardListAdapter adapter;
  final View itemView;
  final PersonalRewardListBean.DataBean dataBean;

   PersonalRewardListAdapter$1(PersonalRewardListAdapter adapter, View itemView, PersonalRewardListBean.DataBean dataBean) {

    this.adapter = adapter;
    this.itemView = itemView;
    this.dataBean = dataBean;
  }

  @Override
  public void onClick(View v) {
    // The row's own context is used to start the detail screen.
    Context context = itemView.getContext();
    Intent intent = new Intent(context, GoodsDetailActivity.class);
    intent.putExtra("goodsId", dataBean.getId());
    // memberId comes from the item's QUid, not from the fragment's memberId.
    intent.putExtra("memberId", dataBean.getQUid());
    // detailStatus is always the fixed value -101 for rows opened from this list.
    intent.putExtra("detailStatus", -101);
    context.startActivity(intent);
  }
}
