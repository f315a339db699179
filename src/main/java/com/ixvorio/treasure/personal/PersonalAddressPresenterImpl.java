/*
 * Relays address-list and prize-claim requests from an address screen to a PersonalModelImpl and
 * passes each result or failure unchanged back to the PersonalAddressView. The constructor
 * registers the presenter as both the address and the prize listener on its model, so replies come
 * back through the four callback methods below.
 */
package com.ixvorio.treasure.personal;

import com.ixvorio.treasure.bean.GetMemberDizhiListBean;
import com.ixvorio.treasure.bean.SendCaptcha;

public class PersonalAddressPresenterImpl  implements PersonalContact.PersonalAddressPresenter, PersonalModelImpl.PersonalAddressListener, PersonalModelImpl.ReceivePrizeListener{

    PersonalContact.PersonalAddressView addressView;
    PersonalModelImpl personalModel;

    public PersonalAddressPresenterImpl(PersonalContact.PersonalAddressView addressView){
        this.addressView = addressView;
        // Each presenter builds its own model and registers for both callbacks before any request
        // can be made.
        personalModel = new PersonalModelImpl();
        personalModel.setPersonalAddressListener(this);
        personalModel.setReceivePrizeListener(this);
    }
    @Override
    public void getPersonalAddressList(String memberId) {
        personalModel.getPersonalAddress(memberId);
    }

    @Override
    public void receivePrize(String prizeId, String addressId) {
        personalModel.receivePrize(prizeId,addressId);
    }

    @Override
    public void onPersonalAddressBack(GetMemberDizhiListBean memberDizhiListBean) {
        addressView.onPersonalAddressBack(memberDizhiListBean);
    }

    @Override
    public void onPersonalAddressFailed() {
        addressView.onPersonalAddressFailed();
    }

    @Override
    public void onReceivePrizeBack(SendCaptcha sendCaptcha) {
        addressView.onReceivePrizeBack(sendCaptcha);
    }

    @Override
    public void onReceivePrizeFailed() {
        addressView.onReceivePrizeFailed();
    }
}
