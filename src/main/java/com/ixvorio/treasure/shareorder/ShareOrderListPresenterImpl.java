/*
 * Connects the shared-order list view to the index model. A page request from the view goes to the
 * model, and the model's success or failure callback is passed back to the view.
 */
package com.ixvorio.treasure.shareorder;

import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.index.IndexContact;
import com.ixvorio.treasure.index.IndexModel;
import com.ixvorio.treasure.index.IndexModelImpl;

public class ShareOrderListPresenterImpl implements IndexContact.ShareOrderListPresenter, IndexModelImpl.ShareOrderListListener {

    IndexContact.ShareOrderListView shareOrderListView;
    IndexModel indexModel;

    public ShareOrderListPresenterImpl(IndexContact.ShareOrderListView shareOrderListView) {
        this.shareOrderListView = shareOrderListView;
        // The model is built with this presenter as its listener, so its results come back through
        // onShareOrderListBack and onShareOrderListFailed.
        this.indexModel = new IndexModelImpl(this);
    }

    @Override
    public void onShareOrderListBack(ShareOrderListBean bean) {
        shareOrderListView.shareOrderListBack(bean);
    }

    @Override
    public void onShareOrderListFailed() {
        shareOrderListView.shareOrderListFailed();
    }

    @Override
    public void shareOrderList(String pageIndex) {
        // The page index is passed on as a string, unchanged.
        indexModel.shareOrderList(pageIndex);
    }
}
