/*
 * Declares one callback with no arguments or result, for implementers to run when more should
 * load.
 */
package miverix.ui;

public interface LoadMoreListener {
    void onLoadingMore();
}
