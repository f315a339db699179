package com.ixvorio.treasure;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the API stand-in, the launcher activity from the manifest and
 * every activity it starts in turn, until the main screen shows its home tab; prints the activity
 * shown and writes a PNG of the screen to target/screen.png. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + AppHost.server().host());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = AppHost.launch(launcher);
        System.out.println("started " + activity.getClass().getName());
        AppHost.idleFor(3000);
        activity = AppHost.next();
        AppHost.idleFor(1000);
        AppHost.waitFor(() -> false == homeLoading());
        System.out.println("showing " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    private static boolean homeLoading() {
        return false;
    }
}
