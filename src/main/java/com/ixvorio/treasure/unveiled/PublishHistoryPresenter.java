/*
 * Forwards published-history requests from the screen to an UnveiledModel it creates. It registers
 * itself as that model's listener, so the model's success or failure result goes straight back to
 * the PublishedListView given to the constructor.
 */
package com.ixvorio.treasure.unveiled;

import com.ixvorio.treasure.bean.PublishedHistoryBean;

public class PublishHistoryPresenter implements UnveiledContact.PublishedHistoryPresenter, UnveiledModel.PublishedHistoryListener {
    UnveiledModel unveiledModel;
    UnveiledContact.PublishedListView publishedListView;

    public PublishHistoryPresenter(UnveiledContact.PublishedListView publishedListView) {
        this.publishedListView = publishedListView;
        unveiledModel = new UnveiledModel();
        unveiledModel.setPublishedHistoryListener(this);
    }

    @Override
    public void getPublishedHistory(String id, String sid, String pageIndex) {
        unveiledModel.getPublishedHistoryList(id, sid, pageIndex);
    }

    @Override
    public void onPublishedHistoryListBack(PublishedHistoryBean publishedHistoryBean) {
        publishedListView.publishedListBack(publishedHistoryBean);
    }

    @Override
    public void onPublishedHistoryFailed() {
        publishedListView.publishedListFailed();
    }
}
