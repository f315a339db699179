/*
 * Presents the home screen's banner and prize data. The view's requests go to a model built with
 * this presenter as its IndexOnListener. Results arrive on the main thread and are passed straight
 * to the view.
 */
package com.ixvorio.treasure.index;

import com.ixvorio.treasure.bean.IndexBannerBean;
import com.ixvorio.treasure.bean.IndexPrizeMsgBean;

/**
 * @ File: IndexPresenterImpl.java
 */
public class IndexPresenterImpl implements IndexContact.IndexPresenter, IndexModelImpl.IndexOnListener {
    IndexContact.IndexView indexView;
    IndexModel indexModel = new IndexModelImpl(this);

    public IndexPresenterImpl(IndexContact.IndexView indexView) {
        this.indexView = indexView;
    }

    @Override
    public void onSuccess(IndexBannerBean indexBannerBean) {
        indexView.setViewPagerData(indexBannerBean);
    }

    /**
     * Left empty, so a failed banner request leaves the view as it was. Prize-data errors never
     * reach here, because the model only prints them.
     */
    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onPrizeDataBack(IndexPrizeMsgBean indexPrizeMsgBean) {
        indexView.setPrizeData(indexPrizeMsgBean);
    }

    @Override
    public void getBannerData(String paramType) {
        indexModel.getBannerData(paramType);
    }

    @Override
    public void getIndexPrizeData() {
        // The page number is always an empty string here, so this call never requests a particular
        // page.
        indexModel.getIndexPrizeData("");
    }

}
