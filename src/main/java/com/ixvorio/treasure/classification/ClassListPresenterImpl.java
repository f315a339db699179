/*
 * Sits between the classification views and ClassListModelImpl: view requests are forwarded to the
 * model, and the model's callbacks are relayed to the view this instance was built for.
 */
package com.ixvorio.treasure.classification;

import com.ixvorio.treasure.bean.ClassificationBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;

public class ClassListPresenterImpl implements ClassListModelImpl.ClassListOnListener
        , ClassificationContact.ClassListPresenter {

    ClassificationContact.ClassListView classListView;
    ClassListModel classListModel;
    ClassificationContact.ClassGoodsListView classGoodsListView;

    /**
     * Each constructor sets only one view field and leaves the other null, so an instance built
     * for the category list should only issue getClassList, and one built for the goods list only
     * getGoodsListData.
     */
    public ClassListPresenterImpl(ClassificationContact.ClassListView classListView) {
        this.classListView = classListView;
        this.classListModel = new ClassListModelImpl(this);
    }

    public ClassListPresenterImpl(ClassificationContact.ClassGoodsListView classGoodsListView) {
        this.classGoodsListView = classGoodsListView;
        this.classListModel = new ClassListModelImpl(this);
    }

    @Override
    public void onClassListBack(ClassificationBean classificationBean) {
        classListView.onClassListBack(classificationBean);
    }

    @Override
    public void onClassListError() {
        classListView.onClassListError();
    }

    @Override
    public void onClassGoodsListBack(IndexGoodsBean classGoodsListBean) {
        classGoodsListView.onClassGoodsListBack(classGoodsListBean);
    }

    @Override
    public void getClassList() {
        classListModel.getClassList();
    }

    @Override
    public void getGoodsListData(String  catDir, String  catId, String  sort,String  pageIndex) {
        classListModel.getGoodsListData(catDir, catId, sort,pageIndex);
    }
}
