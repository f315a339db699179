package com.ixvorio.treasure.commission;

/**
 * Groups the commission contracts under one name. It declares no members itself.
 */
public interface Contact {
}
