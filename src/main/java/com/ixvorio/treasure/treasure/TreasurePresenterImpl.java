/*
 * Fetches a page of goods for the list screen. The request is forwarded to an IndexModelImpl built
 * with this presenter as its listener, and the data part of the returned bean is handed to the
 * activity.
 */
package com.ixvorio.treasure.treasure;

import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.index.IndexModel;
import com.ixvorio.treasure.index.IndexModelImpl;

/**
 * 云购前台  Presenter
 */
public class TreasurePresenterImpl implements IndexModelImpl.IndexGoodsListListener, TreasureContact.TreasureListPresenter {
    TreasureContact.TreasureListActivity treasureListActivity;
    IndexModel indexModel;

    public TreasurePresenterImpl(TreasureContact.TreasureListActivity treasureListActivity) {
        this.treasureListActivity = treasureListActivity;
        this.indexModel = new IndexModelImpl(this);
    }

    @Override
    public void getGoodsListData(String sign, String type, String sort, String page) {
        indexModel.getGoodsListData(sign, type, sort, page);
    }

    @Override
    public void goodsListCallBack(IndexGoodsBean indexGoodsBean) {
        // Only getData() is passed on, so the activity never sees the rest of the response bean.
        treasureListActivity.goodsListDataBack(indexGoodsBean.getData());
    }
}
