package com.ixvorio.treasure.classification;

import com.ixvorio.treasure.bean.IndexGoodsBean;

public interface ClassificationContact$ClassGoodsListView {
        /**
         * Receives one page of category goods. This contract has no failure callback.
         */
        void onClassGoodsListBack(IndexGoodsBean indexGoodsBean);
    }
