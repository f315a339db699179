/*
 * Loads one page of the invitation commission list and forwards it to the view passed to the
 * constructor. Each commissionList call subscribes to the observable from UrlManager. A successful
 * InviteRebateBean goes to onCommissionListBack, and any Throwable ends in onCommissionListFailed,
 * so the view sees one outcome per request.
 */
package com.ixvorio.treasure.commission;

import com.ixvorio.treasure.bean.InviteRebateBean;
import com.ixvorio.treasure.net.UrlManager;

import rx.functions.Action1;

public class InvitePresenterImpl implements Contact.CommissionInvitePresenter {

    Contact.CommissionInviteView commissionInviteView;

    public InvitePresenterImpl(Contact.CommissionInviteView commissionInviteView) {
        this.commissionInviteView = commissionInviteView;
    }

    @Override
    public void commissionList(String page) {
        UrlManager.commissionListInvite(page)
                .subscribe(new Action1<InviteRebateBean>() {
                    @Override
                    public void call(InviteRebateBean inviteRebateBean) {
                        commissionInviteView.onCommissionListBack(inviteRebateBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The Throwable is dropped; the view learns only that the request failed.
                        commissionInviteView.onCommissionListFailed();
                    }
                });
    }
}
