/*
 * Passes prize-list requests from the view to PersonalModelImpl and carries the model's results
 * back to the view. The constructor registers this presenter as the model's listener, so each
 * result or failure the model reports is forwarded straight to the view's matching callback.
 */
package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.PersonalRewardListBean;

public class PersonalRewardListPresenterImpl implements PersonalContact.PersonalFragmentRewardPresenter, PersonalModelImpl.PersonalRewardListener {
    PersonalContact.PersonalRewardListView personalRewardListView;
    PersonalModelImpl personalModel;


    public PersonalRewardListPresenterImpl(PersonalContact.PersonalRewardListView personalRewardListView) {
        this.personalRewardListView = personalRewardListView;
        personalModel = new PersonalModelImpl();
        personalModel.setPersonalRewardListener(this);
    }

    @Override
    public void onPersonalRewardListBack(PersonalRewardListBean personalRewardListBean) {
        personalRewardListView.onPersonalRewardListBack(personalRewardListBean);
    }

    @Override
    public void onPersonalRewardListFail() {
        personalRewardListView.onPersonalRewardListFailed();
    }

    @Override
    public void getPersonalRewardList(String memberId, String pagesize) {
        personalModel.getPersonalRewardList(memberId, pagesize);
    }
}
