/*
 * Model contract for fetching the category list and one page of a category's goods.
 */
package com.ixvorio.treasure.classification;

public interface ClassListModel {

    void getClassList();

    void getGoodsListData(String  catDir, String  catId, String  sort,String  pageIndex);
}
