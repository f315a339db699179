package com.ixvorio.treasure.goods;

import com.ixvorio.treasure.bean.GoodsDetailBean;

 /**
  * Results of getGoodsDetail. The failure callback carries no cause.
  */
 interface GoodsModel$OnGoodsDetailListener {
     void onGoodsDetailSuccess(GoodsDetailBean detailBack);

     void onGoodsDetailFail();
 }
