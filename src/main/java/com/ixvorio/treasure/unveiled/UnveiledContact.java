/*
 * Groups the package-private presenter and view interfaces for the unveiled screens. Each
 * presenter takes its paging values as strings, and each view receives either the loaded bean or a
 * failure call with no arguments.
 */
package com.ixvorio.treasure.unveiled;

import com.ixvorio.treasure.bean.PublishedHistoryBean;
import com.ixvorio.treasure.bean.UnveiledGoodsBean;

public class UnveiledContact {

    interface UnveiledPresenter {
        void getUnveiledList(String pageNum);
    }

    interface UnveiledListView {
        void unveiledListBack(UnveiledGoodsBean unveiledGoodsBean);

        void unveiledListFailed();
    }

    interface PublishedHistoryPresenter {

        void getPublishedHistory(String id, String sid, String pageIndex);
    }

    interface PublishedListView {
        void publishedListBack(PublishedHistoryBean publishedHistoryBean);

        void publishedListFailed();
    }
}
