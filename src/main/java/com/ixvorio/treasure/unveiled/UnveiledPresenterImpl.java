/*
 * Relays between the fragment view and the model. Page requests are passed to the model, and the
 * model's success or failure callbacks are forwarded unchanged to the view. The constructor
 * creates its own model and registers itself as the listener, so the listener is set before any
 * request is made.
 */
package com.ixvorio.treasure.unveiled;

import com.ixvorio.treasure.bean.UnveiledGoodsBean;

public class UnveiledPresenterImpl implements UnveiledContact.UnveiledPresenter, UnveiledModel.UnveiledListListener {
    UnveiledContact.UnveiledListView unveiledListView;

    UnveiledModel unveiledModel;

    public UnveiledPresenterImpl(UnveiledContact.UnveiledListView unveiledListView) {
        this.unveiledListView = unveiledListView;

        unveiledModel = new UnveiledModel();

        unveiledModel.setUnveiledListListener(this);
    }

    @Override
    public void getUnveiledList(String pageNum) {
        unveiledModel.getUnveiledGoodsList(pageNum);
    }

    @Override
    public void onUnveiledListBack(UnveiledGoodsBean unveiledGoodsBean) {
        unveiledListView.unveiledListBack(unveiledGoodsBean);
    }

    @Override
    public void onUnveiledListFailed() {
        unveiledListView.unveiledListFailed();
    }
}
