package com.ixvorio.treasure.classification;

import com.ixvorio.treasure.bean.ClassificationBean;

/**
     * 获取分类列表结果回调
     */
    public interface ClassificationContact$ClassListView {
        /**
         * 获取分类列表回调
         *
         * @param data 分类数据实体
         */
        void onClassListBack(ClassificationBean data);

    }
