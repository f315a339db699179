/*
 * Declares the paired view and presenter interfaces for the index screens: banner and prize data
 * for the home screen, the goods list for each tab, the reward list and the share order list. A
 * presenter reports its results back through the methods of the matching view interface.
 */
package com.ixvorio.treasure.index;

import com.ixvorio.treasure.base.BasePresenter;
import com.ixvorio.treasure.base.BaseView;
import com.ixvorio.treasure.bean.IndexBannerBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.bean.IndexPrizeMsgBean;
import com.ixvorio.treasure.bean.ShareOrderListBean;

import java.util.List;

public interface IndexContact {

    interface IndexView {
        void setViewPagerData(IndexBannerBean indexBannerBean);

        void setPrizeData(IndexPrizeMsgBean prizeMsgBean);

    }

    interface IndexPresenter extends BasePresenter {

        void getBannerData(String paramType);

        void getIndexPrizeData();
    }

    interface IndexGoodsFragmentView {
        /**
         * Receives one page of goods. GoodsFragment treats null or empty as the end of the list.
         */
        void goodsListDataBack(List<IndexGoodsBean.DataBean> dataBeanList);
    }

    interface IndexGoodsListPresenter extends BasePresenter {
        /**
         * Every argument is a string. GoodsFragment passes an empty sign, a catId or a sort value,
         * and a page number.
         */
        void getGoodsListData(String sign, String catId, String sort, String pageNum);
    }

    interface RewardListDataPresenter extends BasePresenter {
        void getPrizeData(String pageNum);
    }

    interface RewardListDataView extends BaseView {
        void setPrizeData(IndexPrizeMsgBean prizeMsgBean);

    }

    interface ShareOrderListPresenter {
        void shareOrderList(String pageIndex);
    }

    interface ShareOrderListView {
        void shareOrderListBack(ShareOrderListBean shareOrderListBean);

        /**
         * Lets the share order view react when its request fails instead of waiting for data.
         */
        void shareOrderListFailed();
    }
}
