/*
 * Tests of the register screen, opened from the login screen's register link. A full registration
 * requests an SMS code, fills the form and registers, then logs in with the new password. Local
 * checks reject the mobile, a missing password, a short password and a missing code in that order,
 * before a wrong code is refused by the server. Failed code and register requests keep the screen
 * open. A QR scan fills the invite code, and the agreement link opens a web page. Each test takes
 * a mobile from AppHost.freshMobile() so that a new registration does not meet an earlier one.
 */
package com.ixvorio.treasure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.goods.BannerDetailActivity;
import com.ixvorio.treasure.net.UrlManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** The register screen as the login screen opens it. */
    private static RegisterActivity registerScreen() {
        // Opens login first, so the register screen is reached the way a member reaches it.
        LoginActivity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppHost.click(login, R.id.tv_NewUserRegister);
        return AppHost.next();
    }

    /** SMS code, password and an invite code; the new member can then log in. */
    @Test
    public void aNewMemberRegistersWithTheSmsCodeAndLogsIn() {
        String mobile = AppHost.freshMobile();
        RegisterActivity register = registerScreen();
        // requestCode types the mobile, taps the code button and returns the code that is then
        // typed back.
        String code = AppHost.requestCode(register, R.id.et_Register_UserPhoneNumber, R.id.tv_Dynamic_Code, mobile);
        AppHost.type(register, R.id.et_Code, code);
        AppHost.type(register, R.id.et_Register_UserPassWord, "secret77");
        AppHost.type(register, R.id.et_Invitation_code, "TG10001");
        AppHost.click(register, R.id.btn_Register);
        // The screen finishes only when registration succeeds; the test waits for that before
        // reading the toast.
        AppHost.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Logging in with the new mobile and password shows that the account was created with
        // them.
        AppHost.login(mobile, "secret77");
    }

    @Test
    public void aWrongCodeAndEmptyFieldsAreRefused() {
        String mobile = AppHost.freshMobile();
        RegisterActivity register = registerScreen();
        // All fields are empty, so the first check to fail is the mobile; each step below fills
        // one more field to reach the next check.
        AppHost.click(register, R.id.btn_Register);
        assertEquals("非法手机号！", AppHost.snackbar(register));

        AppHost.type(register, R.id.et_Register_UserPhoneNumber, mobile);
        AppHost.click(register, R.id.btn_Register);
        assertEquals("您输入的密码有误!", AppHost.snackbar(register));

        // Five characters is just below the 6 to 20 range.
        AppHost.type(register, R.id.et_Register_UserPassWord, "12345");
        AppHost.click(register, R.id.btn_Register);
        assertEquals("密码长度限制在6~20位", AppHost.snackbar(register));

        AppHost.type(register, R.id.et_Register_UserPassWord, "123456");
        AppHost.click(register, R.id.btn_Register);
        // The password now passes, so the missing code is reported.
        assertEquals("您输入的验证码有误!", AppHost.snackbar(register));

        String code = AppHost.requestCode(register, R.id.et_Register_UserPhoneNumber, R.id.tv_Dynamic_Code, mobile);
        // Picks a code sure to differ from the real one: if the real code is 000000 it types
        // 000001, otherwise 000000.
        AppHost.type(register, R.id.et_Code, code.equals("000000") ? "000001" : "000000");
        AppHost.click(register, R.id.btn_Register);
        // A wrong code is only caught by the server, so the test waits for its toast.
        AppHost.waitFor(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    /** A code or register request that fails says so, and the screen stays. */
    @Test
    public void failedRequestsSaySo() {
        RegisterActivity register = registerScreen();
        // Only the next code request fails; the register request below is failed separately.
        AppHost.server().failNext("member/sendCaptcha");
        AppHost.type(register, R.id.et_Register_UserPhoneNumber, AppHost.freshMobile());
        AppHost.click(register, R.id.tv_Dynamic_Code);
        AppHost.waitFor(() -> "短信发送失败。".equals(ShadowToast.getTextOfLatestToast()));

        AppHost.type(register, R.id.et_Register_UserPassWord, "123456");
        // The register request itself is made to fail, so whether this code is right is never
        // checked.
        AppHost.type(register, R.id.et_Code, "000000");
        AppHost.server().failNext("member/register");
        AppHost.click(register, R.id.btn_Register);
        AppHost.waitForSnackbar(register, "连接超时，请重试");
        assertFalse(register.isFinishing());
    }

    /** The scan icon opens the QR reader, and what it read fills the invite code. */
    @Test
    public void aScannedQrCodeFillsTheInviteCode() {
        RegisterActivity register = registerScreen();
        AppHost.click(register, R.id.iv_Scanning);
        ShadowActivity.IntentForResult scan = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(MipcaActivityCapture.class.getName(), scan.intent.getComponent().getClassName());
        // 147 is the request code the register screen uses for the scanner.
        assertEquals(147, scan.requestCode);

        Bundle bundle = new Bundle();
        bundle.putString("TAG_BUNDLEKEY_SCAN_RESULT", "TG10001");
        // receiveResult delivers the scanned text to the register screen's result handling, as a
        // RESULT_OK with the bundle.
        shadowOf(register).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtras(bundle));
        assertEquals("TG10001", AppHost.text(register, R.id.et_Invitation_code));
    }

    /** The agreement link opens the page the server names; leaving it returns to register. */
    @Test
    public void theAgreementLinkOpensTheServersPage() {
        RegisterActivity register = registerScreen();
        // fuwuUrl comes from the server; the link is only tested once it has arrived.
        AppHost.waitFor(() -> register.fuwuUrl != null);
        TextView policy = (TextView) register.findViewById(R.id.tv_Privacy_Policy);
        Spanned text = (Spanned) policy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The policy text carries exactly one clickable span, and its text is the agreement's
        // name.
        assertEquals(1, links.length);
        assertEquals("夺宝服务协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(policy);

        // The link starts its activity through the application, so the intent is read from the
        // application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BannerDetailActivity> controller = Robolectric.buildActivity(BannerDetailActivity.class, opened).setup();
        BannerDetailActivity page = controller.get();
        assertEquals("夺宝服务协议", AppHost.text(page, R.id.title));
        WebView web = (WebView) page.findViewById(R.id.webView);
        // The page loads the URL formed from UrlManager.HOST plus the agreement path.
        assertEquals(UrlManager.HOST + "baosheng-api/html/agreement.html", shadowOf(web).getLastLoadedUrl());

        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Tears the page down fully; the register screen behind it must still be open.
        controller.pause().stop().destroy();
        assertFalse(register.isFinishing());
    }
}
