/*
 * Declares the classification contracts: a presenter that loads the category list and one page of
 * a category's goods, and two view callbacks it reports to, one for the list or its failure and
 * one for the goods page.
 */
package com.ixvorio.treasure.classification;

import com.ixvorio.treasure.bean.ClassificationBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;

/**
 * Groups the classification contracts under one name.
 */
public interface ClassificationContact {

    /**
     * 获取分类列表结果回调
     */
    public interface ClassListView {
        /**
         * 获取分类列表回调
         *
         * @param data 分类数据实体
         */
        void onClassListBack(ClassificationBean data);

        /**
         * Carries no detail, so a view can only show a generic failure.
         */
        void onClassListError();
    }

    public interface ClassGoodsListView {
        void onClassGoodsListBack(IndexGoodsBean indexGoodsBean);
    }

    /**
     * 获取分类列表接口
     */
    public interface ClassListPresenter {

        void getClassList();

        /**
         * All four arguments, the page index included, are passed as text rather than numbers.
         */
        void getGoodsListData(String catDir, String catId, String sort, String pageIndex);
    }
}
