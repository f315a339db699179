/*
 * Holds one message row's text view. ButterKnife binds it in the constructor, before
 * MessageAdapter sets the row's text, colour and icon.
 */
package com.ixvorio.treasure.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

class MessageViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_MessageContent) TextView tv_MessageContent;

  MessageViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
