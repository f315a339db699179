package com.ixvorio.treasure.shareorder;

/**
 * Empty interface; the add-share-order presenter and view contracts are declared beside it.
 */
public interface ShareOrderContact {
}
