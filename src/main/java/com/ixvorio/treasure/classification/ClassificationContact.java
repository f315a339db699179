package com.ixvorio.treasure.classification;

/**
 * Groups the classification contracts under one name. It declares no members itself.
 */
public interface ClassificationContact {
}
