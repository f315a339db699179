package com.ixvorio.treasure.shareorder;

public interface ShareOrderContact$AddShareOrderPresenter {

        /**
         * All arguments are passed as strings, including the id and issue values.
         */
        void addShareOrder(String TreasureId,String Content, String Img, String shareTitle, String sdGoodsname, String sdQishu, String QUserCode);
        void uploadPic(String fileName);
        void addShareOrderScore(String ShareOrderId, String shareTo);
    }
