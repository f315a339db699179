/*
 * Two callbacks for a list: emptying it, and a scrolling flag.
 */
package miverix.ui;

public interface ScrollableList {
    void clearList();

    void onScrollChange(boolean scrolling);
}
