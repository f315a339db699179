package com.ixvorio.treasure.treasure;

/**
 * 夺宝
 */

public interface TreasureContact {
}
