package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.ComputerDetailRecordBean;

 /**
  * Results of computerDetailRecordList. The failure callback carries no cause.
  */
 interface GoodsModel$ComputerDetailListener {
     void computerDetailSuccess(ComputerDetailRecordBean computerDetailRecordBean);

     void computerDetailFailed();
 }
