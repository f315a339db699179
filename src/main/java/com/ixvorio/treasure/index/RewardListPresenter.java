/*
 * Passes a page request from the view to the model, and passes the model's result back to the view
 * unchanged through setPrizeData.
 */
package com.ixvorio.treasure.index;

import com.ixvorio.treasure.bean.IndexPrizeMsgBean;

public class RewardListPresenter implements IndexContact.RewardListDataPresenter, IndexModelImpl.RewardListListener {
    /**
     * The model is created with this presenter as its listener, so its results arrive in
     * onPrizeDataBack.
     */
    IndexModel indexModel = new IndexModelImpl(this);
    IndexContact.RewardListDataView rewardListDataView;

    public RewardListPresenter(IndexContact.RewardListDataView rewardListDataView) {
        this.rewardListDataView = rewardListDataView;
    }

    @Override
    public void getPrizeData(String page) {
        indexModel.getIndexPrizeData(page);
    }

    @Override
    public void onPrizeDataBack(IndexPrizeMsgBean indexPrizeMsgBean) {
        rewardListDataView.setPrizeData(indexPrizeMsgBean);
    }
}
