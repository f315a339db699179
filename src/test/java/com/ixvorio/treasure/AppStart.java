package com.ixvorio.treasure;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baosheng.treasure.R;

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
        final Activity main = activity;
        AppHost.waitFor(() -> homeGoods(main) > 0);
        long pictures = System.currentTimeMillis() + 2000;
        AppHost.waitFor(() -> System.currentTimeMillis() > pictures);
        System.out.println("showing " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    /** Goods rows in the home tab's grid (its adapter adds one footer row). */
    private static int homeGoods(Activity main) {
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.goods_list);
        return goods == null || goods.getAdapter() == null ? 0 : goods.getAdapter().getItemCount() - 1;
    }
}
