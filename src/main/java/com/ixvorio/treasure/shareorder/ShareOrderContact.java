/*
 * Contracts for three requests: posting a share order with its text, image and draw fields,
 * uploading a picture by file name, and crediting a share to a platform. Each success callback
 * hands back a SendCaptcha bean.
 */
package com.ixvorio.treasure.shareorder;

import com.ixvorio.treasure.bean.SendCaptcha;

/**
 * Holds the add-share-order presenter and view contracts as nested interfaces.
 */
public interface ShareOrderContact {
    interface AddShareOrderPresenter {

        void addShareOrder(String TreasureId,String Content, String Img, String shareTitle, String sdGoodsname, String sdQishu, String QUserCode);
        void uploadPic(String fileName);
        void addShareOrderScore(String ShareOrderId, String shareTo);
    }

    interface AddShareOrderView {
        void addShareOrderSuccess(SendCaptcha addUserBean);

        void addShareOrderFailed();

        void uploadSuccess(SendCaptcha sendCaptcha);

        void uploadFailed();

        void addShareScoreSuccess(SendCaptcha sendCaptcha);
    }
}
