/*
 * WebView that carries a thin horizontal ProgressBar as a child view at its top-left and moves the
 * bar with each scroll so it stays at the top of the visible area. The two-argument constructor
 * also enables JavaScript and installs ProgressWebChromeClient and ProgressWebViewClient, each
 * given this view. The three-argument constructor only adds the bar, and the one-argument
 * constructor adds neither.
 */
package miverix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.miverix.R;

import miverix.util.DisplayHelper;

public class WebViewWithProcessBar extends WebView {
    ProgressBar progressBar;
    WebViewBridge bridge;


    public WebViewWithProcessBar(Context context) {
        super(context);
    }

    public WebViewWithProcessBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgressBar(context);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        this.setWebChromeClient(new ProgressWebChromeClient(this));
        this.setWebViewClient(new ProgressWebViewClient(this));
    }

    public WebViewWithProcessBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initProgressBar(context);
    }

    private void initProgressBar(Context context) {
        // The null check adds the bar at most once per view.
        if (progressBar == null) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            // Full width and 5 dp high, placed at 0,0 in the view's AbsoluteLayout coordinates.
            AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                    (int) DisplayHelper.getInstance().dpToPx(5), 0, 0);
            progressBar.setLayoutParams(lp);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.processbar));
            this.addView(progressBar);
        }
    }

    @Override
    public void destroy() {
        // Both references are dropped before the WebView itself is destroyed.
        progressBar = null;
        bridge = null;

        super.destroy();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // the bar is missing when built with the one-argument constructor or after destroy()
        if (progressBar != null) {
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
            // Children move with the view's scroll, so the bar is placed at the scroll offset to
            // stay at the visible top-left.
            lp.x = l;
            lp.y = t;
            progressBar.setLayoutParams(lp);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }


}
