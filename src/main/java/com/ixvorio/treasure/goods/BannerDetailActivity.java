/*
 * Loads the page whose address and heading arrive as the "url" and "title" intent extras into a
 * progress-bar web view and a text view. The back key steps through the web view's history first
 * and leaves the screen only once no earlier page remains. The web view is destroyed after the
 * activity's own destroy step.
 */
package com.ixvorio.treasure.goods;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.baosheng.treasure.R;

import miverix.activity.BaseActivity;
import miverix.ui.WebViewWithProcessBar;

public class BannerDetailActivity extends BaseActivity {
    WebViewWithProcessBar webViewWithProcessBar;
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_detail);
        webViewWithProcessBar = (WebViewWithProcessBar) findViewById(R.id.webView);
        titleText = (TextView) findViewById(R.id.title);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        webViewWithProcessBar.loadUrl(url);
        titleText.setText(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true so the key is consumed here; on the first page onBackPressed
        // does the leaving instead of the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webViewWithProcessBar.canGoBack()) {
                webViewWithProcessBar.goBack();
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webViewWithProcessBar.destroy();
    }
}
