package com.ixvorio.treasure.index;

import com.ixvorio.treasure.bean.IndexGoodsBean;

/**
 * @ File: IndexGoodsListPresenterImpl.java
 */
public class IndexGoodsListPresenterImpl implements IndexContact.IndexGoodsListPresenter,
        IndexModelImpl.IndexGoodsListListener {
    IndexContact.IndexGoodsFragmentView fragmentView;
    /**
     * Passing this selects the goods-list constructor, so only getGoodsListData has a listener set
     * on the model.
     */
    IndexModel indexModel = new IndexModelImpl(this);

    public IndexGoodsListPresenterImpl(IndexContact.IndexGoodsFragmentView fragmentView) {
        this.fragmentView = fragmentView;
    }

    @Override
    public void getGoodsListData(String member_id, String type, String limit, String page) {
        indexModel.getGoodsListData(member_id, type, limit, page);
    }

    @Override
    public void goodsListCallBack(IndexGoodsBean indexGoodsBean) {
        // A null response is passed on as null data, so the view must accept null.
        fragmentView.goodsListDataBack(indexGoodsBean == null ? null : indexGoodsBean.getData());
    }
}
