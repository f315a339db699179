/*
 * Loads every link inside the same view, and shows the shared WebViewWithProcessBar's bar when a
 * page starts; ProgressWebChromeClient moves and hides that same bar.
 */
package miverix.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the web view and shows the top bar when a page starts.
 */
public class ProgressWebViewClient extends WebViewClient {
    /**
     * The view whose bar is shown; it may have no bar, hence the null check below.
     */
    final WebViewWithProcessBar webView;

    public ProgressWebViewClient(WebViewWithProcessBar webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the view the client took the link, so only this loadUrl loads it,
        // in this view.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (webView.progressBar != null) {
            webView.progressBar.setVisibility(View.VISIBLE);
        }
        super.onPageStarted(view, url, favicon);
    }
}
