/*
 * Fetches one page of the campaign commission list and passes it to the view supplied at
 * construction. commissionList subscribes once per call to the observable from UrlManager. A
 * CompaignRebateBean result reaches onCommissionListBack, and every error reaches
 * onCommissionListFailed without its cause.
 */
package com.ixvorio.treasure.commission;

import com.ixvorio.treasure.bean.CompaignRebateBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.functions.Action1;

public class RecommendPresenterImpl implements Contact.CommissionRecommendPresenter {
    Contact.CommissionRecommendView commissionRecommendView;

    public RecommendPresenterImpl(Contact.CommissionRecommendView commissionRecommendView) {
        this.commissionRecommendView = commissionRecommendView;
    }

    @Override
    public void commissionList(String page) {
        // The page string goes to UrlManager unchanged; nothing here validates or converts it.
        UrlManager.commissionListRecommend(page)
                .subscribe(new Action1<CompaignRebateBean>() {
                    @Override
                    public void call(CompaignRebateBean campaignRebateBean) {
                        commissionRecommendView.onCommissionListBack(campaignRebateBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        commissionRecommendView.onCommissionListFailed();
                    }
                });
    }
}
