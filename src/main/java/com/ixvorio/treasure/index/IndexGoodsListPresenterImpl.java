/*
 * Fetches the goods list for a fragment. A request goes to the model, which calls
 * goodsListCallBack on the main thread with the response. The callback passes the response's data
 * to the view, or null when the response itself is null.
 */
package com.ixvorio.treasure.index;

import com.ixvorio.treasure.bean.IndexGoodsBean;

/**
 * @ File: IndexGoodsListPresenterImpl.java
 */
public class IndexGoodsListPresenterImpl implements IndexContact.IndexGoodsListPresenter,
        IndexModelImpl.IndexGoodsListListener {
    IndexContact.IndexGoodsFragmentView fragmentView;
    /**
     * Built in a field initializer with this presenter as the listener, so it exists before the
     * constructor body runs.
     */
    IndexModel indexModel = new IndexModelImpl(this);

    public IndexGoodsListPresenterImpl(IndexContact.IndexGoodsFragmentView fragmentView) {
        this.fragmentView = fragmentView;
    }

    @Override
    public void getGoodsListData(String sign, String catId, String sort, String pageNum) {
        indexModel.getGoodsListData(sign, catId, sort, pageNum);
    }

    @Override
    public void goodsListCallBack(IndexGoodsBean indexGoodsBean) {
        fragmentView.goodsListDataBack(indexGoodsBean == null ? null : indexGoodsBean.getData());
    }
}
