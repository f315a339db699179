/*
 * Starts each request through UrlManager, runs it on the IO scheduler and delivers the result on
 * the Android main thread. Each constructor sets only one listener and leaves the others null.
 * Callers must therefore use only the methods their listener serves: banner data needs
 * IndexOnListener, the goods list needs IndexGoodsListListener, and share orders need
 * ShareOrderListListener. Prize data checks for null and works with either IndexOnListener or
 * RewardListListener.
 */
package com.ixvorio.treasure.index;

import com.ixvorio.treasure.bean.IndexBannerBean;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.bean.IndexPrizeMsgBean;
import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @ File: IndexModelImpl.java
 */
public class IndexModelImpl implements IndexModel {
    IndexOnListener onListener;
    IndexGoodsListListener indexGoodsListListener;
    RewardListListener rewardListListener;
    ShareOrderListListener shareOrderListListener;

    /**
     * The overload is chosen by the argument's static type. A class implementing two of these
     * interfaces would make new IndexModelImpl(this) ambiguous and fail to compile.
     */
    public IndexModelImpl(ShareOrderListListener shareOrderListListener) {
        this.shareOrderListListener = shareOrderListListener;
    }

    public IndexModelImpl(RewardListListener onListener) {
        this.rewardListListener = onListener;
    }

    public IndexModelImpl(IndexOnListener onListener) {
        this.onListener = onListener;
    }

    public IndexModelImpl(IndexGoodsListListener indexGoodsListListener) {
        this.indexGoodsListListener = indexGoodsListListener;
    }

    @Override
    public void getBannerData(String paramType) {
        // The returned Subscription is not kept, so this request can't be cancelled here, and its
        // callbacks run whenever the response arrives.
        UrlManager.getBannerData(paramType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IndexBannerBean>() {
                    @Override
                    public void call(IndexBannerBean indexBannerBean) {
                        // onListener is not checked for null, so this throws on the main thread if
                        // the model was built with another constructor.
                        onListener.onSuccess(indexBannerBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onListener.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getGoodsListData(String sign, String catId, String sort, String pageNum) {
        UrlManager.getIndexGoodsList(catId, sort, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IndexGoodsBean>() {
                    @Override
                    public void call(IndexGoodsBean indexGoodsBean) {
                        indexGoodsListListener.goodsListCallBack(indexGoodsBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, and the listener is never told, so a failed
                        // request leaves the fragment with no callback at all.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void getIndexPrizeData(String pageNum) {
        UrlManager.getIndexPrizeData(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IndexPrizeMsgBean>() {
                    @Override
                    public void call(IndexPrizeMsgBean indexPrizeMsgBean) {
                        // Both listener types are checked, so the home presenter and a reward-list
                        // listener can share this request.
                        if (onListener != null)
                            onListener.onPrizeDataBack(indexPrizeMsgBean);
                        if (rewardListListener != null)
                            rewardListListener.onPrizeDataBack(indexPrizeMsgBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void shareOrderList(String pageNum) {
        UrlManager.shareOrderList(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareOrderListBean>() {
                    @Override
                    public void call(ShareOrderListBean shareOrderListBean) {
                        shareOrderListListener.onShareOrderListBack(shareOrderListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure is reported without the Throwable, so the listener can't
                        // tell one cause from another.
                        shareOrderListListener.onShareOrderListFailed();
                    }
                });
    }

    public interface IndexGoodsListListener {
        void goodsListCallBack(IndexGoodsBean indexGoodsBean);
    }

    /**
     * Package-private, unlike the goods-list and share-order listeners, so only classes in this
     * package can implement it.
     */
    interface IndexOnListener {
        void onSuccess(IndexBannerBean indexBannerBean);

        void onFailure(Throwable throwable);

        void onPrizeDataBack(IndexPrizeMsgBean indexPrizeMsgBean);
    }

    interface RewardListListener {
        void onPrizeDataBack(IndexPrizeMsgBean indexPrizeMsgBean);
    }

    public interface ShareOrderListListener {
        void onShareOrderListBack(ShareOrderListBean shareOrderListBean);

        void onShareOrderListFailed();
    }
}
