package com.ixvorio.treasure.shareorder;

import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.personal.PersonalModelImpl;

/**
 * Relays photo uploads, the new share order and the share score to PersonalModelImpl, and the
 * results back to the view.
 */
public class AddShareOrderPresenterImpl implements ShareOrderContact.AddShareOrderPresenter, PersonalModelImpl.UploadPicListener,
        PersonalModelImpl.AddShareOrderListener, PersonalModelImpl.AddShareScoreListener {
    ShareOrderContact.AddShareOrderView addShareOrderView;
    PersonalModelImpl personalModel;

    public AddShareOrderPresenterImpl(ShareOrderContact.AddShareOrderView addShareOrderView) {
        this.addShareOrderView = addShareOrderView;
        personalModel = new PersonalModelImpl();
        personalModel.setUploadPicListener(this);
        personalModel.setAddShareOrderListener(this);
        personalModel.setShareScoreListener(this);
    }

    /**
     * Sent in the server's order: period id, period, title, first photo as thumb, period id as
     * sdShopsid, content, and all photos joined by ';'.
     */
    @Override
    public void addShareOrder(String TreasureId, String Content, String Img, String shareTitle, String sdGoodsname, String sdQishu, String QUserCode) {
        String thumb = Img.split(";")[0];
        personalModel.addShareOrder(TreasureId, sdQishu, shareTitle, thumb, TreasureId, Content, Img);
    }

    @Override
    public void uploadPic(String fileName) {
        personalModel.uploadPic(fileName);
    }

    @Override
    public void addShareOrderScore(String ShareOrderId, String shareTo) {
        personalModel.addShareScore(ShareOrderId, shareTo);
    }

    @Override
    public void onUploadPicSuccess(SendCaptcha sendCaptcha) {
        addShareOrderView.uploadSuccess(sendCaptcha);
    }

    @Override
    public void onUploadPicFailed() {
        addShareOrderView.uploadFailed();
    }

    @Override
    public void addShareOrderSuccess(SendCaptcha sendCaptcha) {
        addShareOrderView.addShareOrderSuccess(sendCaptcha);
    }

    @Override
    public void addShareOrderFailed() {
        addShareOrderView.addShareOrderFailed();
    }

    @Override
    public void addScoreSuccess(SendCaptcha sendCaptcha) {
        addShareOrderView.addShareScoreSuccess(sendCaptcha);
    }
}
