package com.ixvorio.treasure.bribery;

import com.ixvorio.treasure.bean.BriberyMoneyBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.functions.Action1;

/**
 * Forwards one page of red packets to the view. Any error becomes onBriberyListFailed.
 */
public class BriberyPresenterImpl implements Contact.BriberyPresenter {
    Contact.BriberyView briberyView;

    public BriberyPresenterImpl(Contact.BriberyView briberyView) {
        this.briberyView = briberyView;
    }

    @Override
    public void getBriberyList(String useType, String pageNum, String goRecordId) {
        // UrlManager's parameter names differ, but the values reach useType, pageNum and goRecordId
        // in this order.
        UrlManager.getBriberyList(useType, pageNum, goRecordId)
                .subscribe(new Action1<BriberyMoneyBean>() {
                    @Override
                    public void call(BriberyMoneyBean briberyMoneyBean) {
                        briberyView.onBriberyListBack(briberyMoneyBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        briberyView.onBriberyListFailed();
                    }
                });
    }
}
