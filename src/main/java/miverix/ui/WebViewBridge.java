package miverix.ui;

/**
 * Holder for a page's JavaScript bridge; the web view keeps and releases it.
 */
public class WebViewBridge {
}
