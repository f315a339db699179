package com.ixvorio.treasure.treasure;

/**
 * 查看物流信息
 */
public interface TreasureContact$LogisticalList {
    /**
     * Looks up shipment tracking using the express number and the company id.
     */
    void getLogistical(String expNumber, String companyId);
}
