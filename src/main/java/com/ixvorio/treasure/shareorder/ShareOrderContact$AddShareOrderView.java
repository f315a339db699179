package com.ixvorio.treasure.shareorder;

import com.ixvorio.treasure.bean.SendCaptcha;

/**
 * Results of adding a share order; every success arrives as a SendCaptcha bean, and the score
 * result has a success callback only.
 */
public interface ShareOrderContact$AddShareOrderView {
        void addShareOrderSuccess(SendCaptcha addUserBean);

        void addShareOrderFailed();

        void uploadSuccess(SendCaptcha sendCaptcha);

        void uploadFailed();

        void addShareScoreSuccess(SendCaptcha sendCaptcha);
    }
