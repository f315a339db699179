/*
 * Fetches a member's profile detail for a PersonalDetailView. getPersonalDetail hands the member
 * id to this presenter's own PersonalModelImpl, and the model's success or failure callback is
 * forwarded unchanged to the view.
 */
package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.PersonalDetailBean;

public class PersonalDetailPresenterImpl implements PersonalContact.PersonalDetailPresenter,PersonalModelImpl.PersonalDetailListener{

    PersonalContact.PersonalDetailView personalDetailView;
    PersonalModelImpl personalModel;

    public PersonalDetailPresenterImpl( PersonalContact.PersonalDetailView personalDetailView ){
        this.personalDetailView = personalDetailView;
        personalModel = new PersonalModelImpl();
        // Registering in the constructor means the listener is in place before the first request.
        personalModel.setPersonalDetailListener(this);
    }

    @Override
    public void getPersonalDetail(String memberId) {
        personalModel.getPersonalDetail(memberId);
    }

    @Override
    public void onPersonalDetailBack(PersonalDetailBean personalDetailBean) {
        personalDetailView.onPersonalDetailBack(personalDetailBean);
    }

    @Override
    public void onPersonalDetailFail() {
        personalDetailView.onPersonalDetailFail();
    }
}
