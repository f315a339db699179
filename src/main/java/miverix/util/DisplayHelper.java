/*
 * Holds the display metrics and context given to init in one eagerly built instance, and answers
 * unit conversions, screen size, the version name and drawables from them. Before init, both
 * fields are null, so every other method throws NullPointerException. setIcon and setDrawable
 * share drawable, which reads resources through that same context.
 */
package miverix.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * Screen sizes and unit conversions. init runs in Application.onCreate, before any screen.
 */
public class DisplayHelper {
    /**
     * Built when the class loads; getInstance never returns null.
     */
    private static final DisplayHelper instance = new DisplayHelper();
    private Context context;
    private DisplayMetrics metrics;

    public static DisplayHelper getInstance() {
        return instance;
    }

    /**
     * Keeps the context for later resource and package lookups, so an application context fits
     * better than an activity.
     */
    public void init(Context context) {
        this.context = context;
        this.metrics = context.getResources().getDisplayMetrics();
    }

    public float dpToPx(float dp) {
        return dp * metrics.density;
    }

    public int dpToPxInt(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel; for example, 10
        // dp at density 2.75 is 27.5 px, so this returns 28.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public float spToPx(float sp) {
        return sp * metrics.scaledDensity;
    }

    /**
     * Rounds the same way as dpToPxInt, but uses scaledDensity, which follows the user's font
     * size; 14 sp at scaledDensity 3 is exactly 42 px.
     */
    public int scaleSize(float sp) {
        return (int) (spToPx(sp) + 0.5f);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }

    public String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The bottom-tab icon: the drawable above the text.
     */
    public void setIcon(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable(resId), null, null);
    }

    /**
     * The check mark of a row: the drawable right of the text.
     */
    public void setDrawable(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(resId), null);
    }

    private Drawable drawable(int resId) {
        // Resolved through the context given to init.
        return context.getResources().getDrawable(resId);
    }
}
