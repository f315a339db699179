package com.ixvorio.treasure.personal;

/**
 * Has no members; the PersonalContact$ interfaces hold the presenter and view contracts.
 */
public interface PersonalContact {
}
