package com.ixvorio.treasure.goods;

/**
 * Has no members; the contracts are the GoodsContact$ interfaces.
 */
public interface GoodsContact {
}
