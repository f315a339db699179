package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.ComputerDetailRecordBean;

/**
 * ComputerDetailPresenterImpl forwards model results to these unchanged.
 */
public interface GoodsContact$GoodsComputerDetailView {
        void computerDetailSuccess(ComputerDetailRecordBean recordBean);

        void computerDetailFailed();
}
