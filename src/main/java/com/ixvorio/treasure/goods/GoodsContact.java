/*
 * Defines two presenter and view interface pairs for the goods screens. One pair covers the goods
 * detail, join-record and record-code loads. The other covers the record-detail load, which
 * ComputerDetailPresenterImpl and GoodsComputerDetailActivity implement.
 */
package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.GoodsDetailBean;
import com.ixvorio.treasure.bean.GoodsJoinRecordBean;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.bean.ComputerDetailRecordBean;

/**
 * Holds the contracts of the goods screens as nested interfaces.
 */
public interface GoodsContact {

    /**
     * Three separate loads; each reports back through GoodsDetailView.
     */
    public interface GoodsDetailPresenter {

        void getGoodsDetail(String goodsId);

        void getGoodsJoinRecordList(String goodsId, String pageNum);

        void getGoodsRecordCodeList(String goodsId, String memberId, String type);
    }

    /**
     * Each success callback receives the loaded bean and each failure callback takes no arguments,
     * so a view cannot learn why a load failed.
     */
    public interface GoodsDetailView {

        void goodDetailBack(GoodsDetailBean bean);

        void goodsDetailFail();

        void goodsJoinRecordBack(GoodsJoinRecordBean bean);

        void goodsJoinRecordFail();

        void onGoodsRecordCodeListBack(GoodsRecordCodeBean bean);

        void onGoodsRecordCodeListFail();
    }

    public interface GoodsComputerDetailPresenter {
        void computerDetail(String goodsId);
    }

    public interface GoodsComputerDetailView {
        void computerDetailSuccess(ComputerDetailRecordBean recordBean);

        void computerDetailFailed();
    }
}
