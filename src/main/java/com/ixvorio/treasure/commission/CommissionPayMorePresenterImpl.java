/*
 * Loads one page of the consumption-bonus commission list and hands the result to the view given
 * at construction. Each call to commissionList subscribes once to the observable from UrlManager.
 * A result goes to onCommissionListBack, and any error goes to onCommissionListFailed, so each
 * request ends in one of the two callbacks.
 */
package com.ixvorio.treasure.commission;

import com.ixvorio.treasure.bean.PayMoreBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.functions.Action1;

public class CommissionPayMorePresenterImpl implements Contact.CommissionPayMorePresenter {
    /**
     * Set once in the constructor and never replaced.
     */
    Contact.CommissionPayMoreView commissionPayMoreView;

    public CommissionPayMorePresenterImpl(Contact.CommissionPayMoreView commissionPayMoreView) {
        this.commissionPayMoreView = commissionPayMoreView;
    }

    @Override
    public void commissionList(String page) {
        // No scheduler is chosen here, so the callbacks run on whatever thread the returned
        // observable delivers on.
        UrlManager
                .commissionListPayMore(page)
                .subscribe(new Action1<PayMoreBean>() {
                    @Override
                    public void call(PayMoreBean payMoreBean) {
                        commissionPayMoreView.onCommissionListBack(payMoreBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        commissionPayMoreView.onCommissionListFailed();
                    }
                });
    }
}
