/*
 * Declares the two paged fetches a model offers: unveiled goods and published history.
 */
package com.ixvorio.treasure.unveiled;

public abstract interface UnveiledModelInterface {
	public abstract void getUnveiledGoodsList(String pageNum);
	public abstract void getPublishedHistoryList(String id, String sid, String pageNum);
}
