package miverix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Splash step: shows the splash for a moment, then starts the next screen and closes the splash.
 */
public class SplashStep {
    static final long SPLASH_MILLIS = 1500;

    public static void startNext(final Activity activity, final Class<?> next) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, next));
                activity.finish();
            }
        }, SPLASH_MILLIS);
    }
}
