/*
 * Fetches unveiled-goods pages and published-history pages from UrlManager and hands each result
 * to the listener of that kind. Requests run on the IO scheduler and callbacks run on the Android
 * main thread. Each listener field must be set before its fetch is called, because the callbacks
 * use it without a null check. Errors reach the listener as a failure call with no arguments, so
 * the throwable is not passed on.
 */
package com.ixvorio.treasure.unveiled;

import com.ixvorio.treasure.bean.PublishedHistoryBean;
import com.ixvorio.treasure.bean.UnveiledGoodsBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnveiledModel implements UnveiledModelInterface {


    /**
     * Success and failure callbacks for one goods-list request; the presenter implements this
     * interface.
     */
    interface UnveiledListListener {
        void onUnveiledListBack(UnveiledGoodsBean unveiledGoodsBean);

        void onUnveiledListFailed();
    }

    interface PublishedHistoryListener {
        void onPublishedHistoryListBack(PublishedHistoryBean publishedHistoryBean);

        void onPublishedHistoryFailed();
    }

    UnveiledListListener unveiledListListener;

    PublishedHistoryListener publishedHistoryListener;

    public void setUnveiledListListener(UnveiledListListener unveiledListListener) {
        this.unveiledListListener = unveiledListListener;
    }

    @Override
    public void getUnveiledGoodsList(String pageNum) {
        // subscribeOn keeps the network call off the main thread; observeOn moves the callbacks
        // back to it so listeners can update views.
        UrlManager.getUnVeiledGoodsList(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((unveiledGoodsBean -> {
                    unveiledListListener.onUnveiledListBack(unveiledGoodsBean);
                }), (throwable -> {
                    unveiledListListener.onUnveiledListFailed();
                }));
    }

    public void setPublishedHistoryListener(PublishedHistoryListener publishedHistoryListener) {
        this.publishedHistoryListener = publishedHistoryListener;
    }

    @Override
    public void getPublishedHistoryList(String id, String sid, String pageNum) {
        // Follows the same thread pattern as the goods list, but reports to the published-history
        // listener.
        UrlManager.getPublishedHistoryList(id, sid, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((publishedHistoryBean -> {
                    publishedHistoryListener.onPublishedHistoryListBack(publishedHistoryBean);
                }), (throwable -> {
                    publishedHistoryListener.onPublishedHistoryFailed();
                }));
    }
}
