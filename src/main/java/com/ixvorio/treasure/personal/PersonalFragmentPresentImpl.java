/*
 * Requests a page of a member's treasure list for a PersonalTreasureListView through this
 * presenter's own PersonalModelImpl and forwards the outcome back to that view.
 */
package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.PersonalTreasureBean;

public class PersonalFragmentPresentImpl implements PersonalContact.PersonalFragmentPresenter,PersonalModelImpl.PersonalTreasureListener{

    PersonalContact.PersonalTreasureListView treasureListView;
    PersonalModelImpl personalModel;

    public PersonalFragmentPresentImpl( PersonalContact.PersonalTreasureListView treasureListView){
        this.treasureListView = treasureListView;
        personalModel = new PersonalModelImpl();
        // Registered in the constructor so the listener exists before the first list request.
        personalModel.setPersonalTreasureListener(this);
    }
    @Override
    public void getPersonalTreasureList(String memberId, String page, String pageSize) {
        personalModel.getPersonalTreasureList(memberId,page,pageSize);
    }

    @Override
    public void onPersonalTreasureListBack(PersonalTreasureBean personalTreasureBean) {
        treasureListView.onPersonalTreasureListBack(personalTreasureBean);
    }

    /**
     * The model's onPersonalTreasureListFail maps onto the view's differently named
     * onPersonalTreasureListFailed.
     */
    @Override
    public void onPersonalTreasureListFail() {
        treasureListView.onPersonalTreasureListFailed();
    }
}
