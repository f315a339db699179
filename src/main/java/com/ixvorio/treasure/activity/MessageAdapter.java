/*
 * Adapts the message list for the RecyclerView. It binds each row's content text, a colour and a
 * left icon chosen by whether isRead is "1". A tap on a row sends a read-status update in the
 * background and, without waiting for it, opens MessageInfoActivity with the content and request
 * code 188. As a ScrollableList it can empty its list; scroll changes are ignored.
 */
package com.ixvorio.treasure.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.MemberMessagelistBean;
import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import java.util.ArrayList;
import java.util.List;

import miverix.ui.ScrollableList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScrollableList {
    /**
     * Owned by the adapter: MessageActivity appends to it through getList, and setList swaps the
     * whole reference.
     */
    List<MemberMessagelistBean.DataBean> list=new ArrayList<>();

    public List<MemberMessagelistBean.DataBean> getList() {
        return list;
    }

    public void setList(List<MemberMessagelistBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_listview, parent, false);
        return new MessageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        messageHolder.tv_MessageContent.setText(list.get(position).getContent());
        Drawable drawable;
        // isRead is compared as the string "1". Any other value, null included, is drawn as unread
        // in blue.
        if ("1".equals(list.get(position).getIsRead())){
            messageHolder.tv_MessageContent.setTextColor(Color.parseColor("#a1a1a1"));
            drawable =holder.itemView.getContext().getResources().getDrawable(R.mipmap.message_icon_hong);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            messageHolder.tv_MessageContent.setCompoundDrawables(drawable, null, null, null);
        }else {
            messageHolder.tv_MessageContent.setTextColor(Color.parseColor("#4A98EF"));
            drawable =holder.itemView.getContext().getResources().getDrawable(R.mipmap.message_icon_lan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            messageHolder.tv_MessageContent.setCompoundDrawables(drawable, null, null, null);
        }
        // A new listener is set on each bind. It reads the row through the position captured at
        // bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlManager.updateMemberMessageStatus(list.get(position).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<SendCaptcha>() {
                            @Override
                            public void call(SendCaptcha sendCaptcha) {
                                if (sendCaptcha.getCode().equals(UrlManager.CODE_SUCCESS)){

                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                ((Activity)holder.itemView.getContext())
                .startActivityForResult(
                        new Intent(holder.itemView.getContext(), MessageInfoActivity.class)
                        .putExtra("message",list.get(position).getContent()),188);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void clearList() {
        list.clear();
    }

    @Override
    public void onScrollChange(boolean isScrolling) {

    }
}
