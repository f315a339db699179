/*
 * Three UI callbacks: show progress with a message, show a message, hide progress.
 */
package com.ixvorio.treasure.base;

public interface BaseView {
    void showProgress(String msg);

    void showMsg(String msg);

    void hideProgress();
}
