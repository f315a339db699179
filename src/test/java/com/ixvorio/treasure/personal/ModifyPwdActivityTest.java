/*
 * Robolectric tests of the change-password screen. One changes a fresh member's password from
 * settings and checks three things: the stored sid is cleared, confirming closes the password and
 * settings screens and logs the personal tab out, and only the new password logs in. The other
 * feeds bad input and a wrong old password and checks that the session and the old password still
 * hold. change() fills the three fields and submits.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.click;
import static com.ixvorio.treasure.AppHost.open;
import static com.ixvorio.treasure.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aChangedPasswordEndsTheSessionAndIsTheOneToLogInWith() {
        String mobile = AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        SettingsActivity settings = open(main.findViewById(R.id.rl_Personal_settings));
        ModifyPwdActivity modify = open(settings.findViewById(R.id.rl_Modify_PassWord));
        change(modify, AppHost.PASSWORD, "654321", "654321");
        AppHost.waitFor(() -> "密码修改成功".equals(AppHost.text(modify, R.id.tv_xiugaicg)));
        // A cleared sid shows the session ends on success, before the member confirms.
        assertNull(SharedPrefs.getString("sid"));

        click(modify.findViewById(R.id.btn_YES));
        // After success the same button closes the screen with result code 1011, and the settings
        // screen then finishes too.
        assertEquals(1011, shadowOf(modify).getResultCode());
        AppHost.back(settings, modify);
        assertTrue(settings.isFinishing());
        AppHost.back(main, settings);
        // With the session gone the personal tab shows the login prompt instead of a name.
        assertEquals("请登录", AppHost.text(main, R.id.tv_UserName));

        LoginActivity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.et_UserPhoneNumber, mobile);
        type(login, R.id.et_UserPassWord, AppHost.PASSWORD);
        click(login.findViewById(R.id.bun_Login));
        // The old password is refused and the login screen stays open.
        AppHost.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        AppHost.login(mobile, "654321");
    }

    @Test
    public void aWrongOldPasswordOrABadNewOneIsRefused() {
        String mobile = AppHost.freshMember();
        ModifyPwdActivity modify = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class));
        // Five characters is below the 6 to 20 range, so the length rule shows in a snackbar.
        change(modify, AppHost.PASSWORD, "12345", "12345");
        assertTrue(AppHost.snackbars(modify).contains("密码长度限制在6~20位"));
        change(modify, AppHost.PASSWORD, "654321", "654322");
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        // Only a well-formed, matching new password goes on to the check where the wrong old one
        // is refused.
        change(modify, "000000", "654321", "654321");
        AppHost.waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // nothing changed: the session stands and the button still submits
        assertTrue(SharedPrefs.getString("sid") != null);
        click(modify.findViewById(R.id.btn_YES));
        // After a refusal the button submits again instead of closing the screen.
        assertFalse(modify.isFinishing());
        AppHost.login(mobile, AppHost.PASSWORD);
    }

    static void change(ModifyPwdActivity modify, String old, String fresh, String again) {
        type(modify, R.id.et_PWD, old);
        type(modify, R.id.et_NewPWD, fresh);
        type(modify, R.id.et_NewTWO_PWD, again);
        click(modify.findViewById(R.id.btn_YES));
    }
}
