/*
 * Performs the network calls for the classification screens: each method subscribes to a
 * UrlManager observable on the io scheduler and delivers the result on the Android main thread to
 * the single listener given at construction.
 */
package com.ixvorio.treasure.classification;

import android.util.Log;

import com.ixvorio.treasure.bean.ClassificationBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ClassListModelImpl implements ClassListModel {
    /**
     * Receives every result and every category-list failure; set once in the constructor.
     */
    ClassListOnListener classListOnListener;

    interface ClassListOnListener{

        void onClassListBack(ClassificationBean classificationBean);

        void onClassListError();

        void onClassGoodsListBack(IndexGoodsBean classGoodsListBean);

    }

    public ClassListModelImpl(ClassListOnListener classListOnListener) {
        this.classListOnListener = classListOnListener;
    }

    @Override
    public void getClassList() {
        UrlManager.getClassificationList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ClassificationBean>() {
                    @Override
                    public void call(ClassificationBean classificationBean) {
                        classListOnListener.onClassListBack(classificationBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // After printing the trace, the category list reports onClassListError, so
                        // the view can stop its spinner.
                        throwable.printStackTrace();
                        classListOnListener.onClassListError();
                    }
                });
    }

    @Override
    public void getGoodsListData(String  catDir, String  catId, String  sort,String  pageIndex) {
        UrlManager.getIndexGoodsList(catId, sort,pageIndex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IndexGoodsBean>() {
                    @Override
                    public void call(IndexGoodsBean goodsBeen) {
                        // Results are handed on unchanged, including a null or empty page, which
                        // the list view treats as the end of data.
                        classListOnListener.onClassGoodsListBack(goodsBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed page request is only logged; no listener method is called.
                        Log.d("responseBack", "requestFailed");
                    }
                });
    }

}
