package miverix.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves the web view's top bar with the page's loading progress and hides it when done.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    final WebViewWithProcessBar webView;

    public ProgressWebChromeClient(WebViewWithProcessBar webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webView.progressBar != null) {
            webView.progressBar.setProgress(newProgress);
            webView.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
