/*
 * Requests one page of withdraw records through UrlManager and hands either the parsed result or a
 * failure signal to the view given in the constructor.
 */
package com.ixvorio.treasure.bribery;

import com.ixvorio.treasure.bean.WithDrawListBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.functions.Action1;

/**
 * Forwards one page of withdraw records to the view. Any error becomes onWithDrawListFailed.
 */
public class WithDrawPresenterImpl implements Contact.WithDrawPresenter {
    /**
     * Set once in the constructor and used by both callbacks, so it must not be null by the time a
     * reply arrives.
     */
    Contact.WithDrawView withDrawView;

    public WithDrawPresenterImpl(Contact.WithDrawView withDrawView) {
        this.withDrawView = withDrawView;
    }

    @Override
    public void getWithDrawList(String pageNum) {
        // No scheduler is chosen here, so the callbacks run on whichever thread UrlManager's
        // observable emits on.
        UrlManager.getWithDrawList(pageNum)
                .subscribe(new Action1<WithDrawListBean>() {
                    @Override
                    public void call(WithDrawListBean withDrawListBean) {
                        withDrawView.onWithDrawListBack(withDrawListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The Throwable is dropped, so the view learns only that the request
                        // failed, not why.
                        withDrawView.onWithDrawListFailed();
                    }
                });
    }
}
