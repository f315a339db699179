package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.GoodsJoinRecordBean;

 /**
  * Results of getGoodsJoinRecordList. The failure callback carries no cause.
  */
 interface GoodsModel$OnGoodsJoinRecordListener {
     void onGoodsJoinRecordListBack(GoodsJoinRecordBean joinRecordBack);

     void onGoodsJoinRecordListFail();
 }
