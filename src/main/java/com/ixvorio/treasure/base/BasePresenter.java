/*
 * Empty marker interface that declares no methods for presenters to implement.
 */
package com.ixvorio.treasure.base;

public interface BasePresenter {
}
