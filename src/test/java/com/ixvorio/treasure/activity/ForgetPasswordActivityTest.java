package com.ixvorio.treasure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** The reset screen as the login screen opens it. */
    private static ForgetPasswordActivity resetScreen() {
        LoginActivity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppHost.click(login, R.id.tv_ForgetPassword);
        return AppHost.next();
    }

    private static void fill(ForgetPasswordActivity reset, String code, String password, String again) {
        AppHost.type(reset, R.id.ed_ForgetPWD_Code, code);
        AppHost.type(reset, R.id.ed_ForgetPWD_NewPWD, password);
        AppHost.type(reset, R.id.ed_ForgetPWD_NewPWD_YES, again);
        AppHost.click(reset, R.id.btn_ForgetPWD_OK);
    }

    /** SMS code and a new password; the old one is then refused and the new one logs in. */
    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        // A counter-based mobile, so registering never collides with members made earlier in the
        // run.
        String mobile = AppHost.freshMobile();
        AppHost.register(mobile, "123456");
        ForgetPasswordActivity reset = resetScreen();
        String code = AppHost.requestCode(reset, R.id.ed_ForgetPWD_Phone, R.id.tv_ForgetPWD_Dynamic_Code, mobile);
        fill(reset, code, "newpass88", "newpass88");
        AppHost.waitFor(reset::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        // Done by hand rather than with AppHost.login, which waits for the screen to close and
        // would time out on a refusal.
        LoginActivity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppHost.type(login, R.id.et_UserPhoneNumber, mobile);
        AppHost.type(login, R.id.et_UserPassWord, "123456");
        AppHost.click(login, R.id.bun_Login);
        AppHost.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Passes only if the login screen closes, that is, only if the new password is accepted.
        AppHost.login(mobile, "newpass88");
    }

    @Test
    public void aShortOrUnconfirmedPasswordAndAWrongCodeAreRefused() {
        String mobile = AppHost.freshMobile();
        AppHost.register(mobile, "123456");
        ForgetPasswordActivity reset = resetScreen();
        String code = AppHost.requestCode(reset, R.id.ed_ForgetPWD_Phone, R.id.tv_ForgetPWD_Dynamic_Code, mobile);

        // Five characters, one below the six the message requires.
        fill(reset, code, "12345", "12345");
        // snackbar lets this one time out, so the next refusal's snackbar shows at once.
        assertEquals("密码长度限制在6~20位", AppHost.snackbar(reset));
        fill(reset, code, "newpass88", "newpass89");
        assertEquals("两次密码輸入不一致", AppHost.snackbar(reset));

        // Picks a code that differs from the real one: if the real code is 000000, it sends 000001
        // instead.
        fill(reset, code.equals("000000") ? "000001" : "000000", "newpass88", "newpass88");
        AppHost.waitFor(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
    }
}
