/*
 * Checks the settings screen against the test server: a nickname is saved on leaving, a blank
 * nickname is refused, a picked and cropped picture becomes the avatar, and logging out ends the
 * session. Each test opens settings from the personal tab of a fresh member and reads the outcome
 * back on that main screen after AppHost.back. Gallery and crop replies are delivered by hand with
 * receiveResult, because Robolectric starts no other app.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.click;
import static com.ixvorio.treasure.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.widget.ImageView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.LoginActivity;
import com.ixvorio.treasure.activity.MainActivity;

import miverix.util.SharedPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aNewNicknameIsSavedOnLeaving() {
        String mobile = AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        SettingsActivity settings = open(main.findViewById(R.id.rl_Personal_settings));
        // The default nickname is "用户" followed by the mobile number from index 7 on.
        assertEquals("用户" + mobile.substring(7), AppHost.text(settings, R.id.tv_NickName));
        // The typed name contains a space, and the saved name checked below has none.
        AppHost.type(settings, R.id.tv_NickName, "好运 来" + mobile.substring(7));
        // The nickname is saved on leaving the screen, not as it is typed.
        settings.onBackPressed();
        AppHost.waitFor(() -> ("修改成功").equals(ShadowToast.getTextOfLatestToast()));

        String name = "好运来" + mobile.substring(7);
        assertEquals(name, AppHost.text(main, R.id.tv_UserName));
        assertEquals(name, SharedPrefs.getString("NickName"));
        // the server holds it: the member's own page shows it
        PersonalActivity page = AppHost.launch(new Intent(main, PersonalActivity.class)
                .putExtra("memberId", SharedPrefs.getString("UID")));
        AppHost.waitFor(() -> name.equals(AppHost.text(page, R.id.personal_name)));
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        String mobile = AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        SettingsActivity settings = open(main.findViewById(R.id.rl_Personal_settings));
        // Whitespace only counts as empty.
        AppHost.type(settings, R.id.tv_NickName, "  ");
        settings.onBackPressed();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // The screen closes even though the name was refused; after idling, the main screen still
        // shows the old name.
        assertTrue(settings.isFinishing());
        AppHost.idleFor(500);
        assertEquals("用户" + mobile.substring(7), AppHost.text(main, R.id.tv_UserName));
    }

    @Test
    public void aPickedAndCroppedPictureBecomesTheAvatar() throws Exception {
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        PersonalFragment tab = Screens.tab(main);
        // Kept so that the wait below can detect that the avatar URL changed.
        String before = tab.img_url;
        SettingsActivity settings = open(main.findViewById(R.id.rl_Personal_settings));

        click(settings.findViewById(R.id.iv_head_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.take_from_gallery));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(settings.getCacheDir(), "picked.png");
        // A 600x400 red PNG in the cache directory serves as the gallery's pick.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            solid(600, 400, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pick makes the screen start the crop request checked next.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the system cropper answers with a 300x300 square of the picture
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(picked), crop.getData());
        assertEquals(300, crop.getIntExtra("outputX", 0));
        Bitmap square = solid(300, 300, Color.RED);
        // The cropper's reply carries the bitmap in the "data" extra.
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", square));
        AppHost.waitFor(settings::isFinishing);
        // 2 is the result code the settings screen sets after a new avatar.
        assertEquals(2, shadowOf(settings).getResultCode());
        // the picked picture itself is left as it was
        assertEquals(600, BitmapFactory.decodeFile(picked.getPath()).getWidth());

        AppHost.back(main, settings);
        // The tab's img_url changes only after the upload has been answered.
        AppHost.waitFor(() -> !before.equals(tab.img_url));
        assertTrue(tab.img_url, tab.img_url.contains("/uploads/head-"));
        ImageView head = (ImageView) main.findViewById(R.id.iv_Head);
        // The rounded drawable must wrap the uploaded red square, checked by its colour.
        AppHost.waitFor(() -> head.getDrawable() instanceof RoundedBitmapDrawable
                && isRed(((RoundedBitmapDrawable) head.getDrawable()).getBitmap()));
    }

    @Test
    public void loggingOutEndsTheSession() {
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        SettingsActivity settings = open(main.findViewById(R.id.rl_Personal_settings));
        click(settings.findViewById(R.id.btn_Exit_Login));
        assertTrue(settings.isFinishing());
        // Logging out removes the session id from the shared preferences.
        assertNull(SharedPrefs.getString("sid"));
        AppHost.back(main, settings);

        assertEquals("请登录", AppHost.text(main, R.id.tv_UserName));
        assertEquals("余额:", AppHost.text(main, R.id.tv_Balance));
        // Without a session, the wallet row leads to the login screen.
        Activity login = open(main.findViewById(R.id.rl_My_wallet));
        assertTrue(login instanceof LoginActivity);
    }

    static boolean isRed(Bitmap bitmap) {
        // Samples only the centre pixel; the loose thresholds allow for rounding, so Color.RED
        // (255, 0, 0) passes and anything greyish fails.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50;
    }

    static Bitmap solid(int width, int height, int color) {
        // ARGB_8888 keeps exact colours, so eraseColor fills every pixel with the given value.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
