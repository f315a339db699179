package com.ixvorio.treasure.classification;

/**
     * 获取分类列表接口
     */
    public interface ClassificationContact$ClassListPresenter {

        void getClassList();

        /**
         * Every argument is a String, page included, so callers must format numbers themselves.
         */
        void getGoodsListData(String type_id, String page, String sort, String order);
    }
