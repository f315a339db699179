/*
 * Robolectric tests of the login flow against the server object that AppHost.server() returns. A
 * successful login stores the session id under Application.sidKey, and a later screen can then
 * load its data. Empty fields, a wrong password or a failed request keep the login screen open and
 * store no session. A session the server answers with "-2" is wiped together with the stored
 * phone, and the login screen is opened again. Shared preferences hold the state the assertions
 * read, so each check on sidKey tests what later requests would carry.
 */
package com.ixvorio.treasure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.app.Application;

import miverix.util.SharedPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @BeforeClass
    public static void server() {
        // Called only for its effect before any test of the class runs; tests call it again to
        // reach failNext.
        AppHost.server();
    }

    private static LoginActivity loginScreen() {
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** A login stores the session id, and a screen that needs a member then gets its data. */
    @Test
    public void loginStoresTheSessionThatLaterRequestsCarry() {
        AppHost.login("13800000002", "123456");
        assertNotNull(SharedPrefs.getString(Application.sidKey));

        MessageActivity messages = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        // At least one row means the message request sent with the stored session was accepted.
        AppHost.waitFor(() -> AppHost.rows((RecyclerView) messages.findViewById(R.id.lv_Message)) > 0);
        // No activity was started, so the member was not sent back to login.
        assertNull(AppHost.started());
        assertNotNull(SharedPrefs.getString(Application.sidKey));
    }

    /** An empty field, a wrong password or a server that fails keeps the screen with a message. */
    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() {
        LoginActivity login = loginScreen();
        AppHost.click(login, R.id.bun_Login);
        // Empty fields are refused before any request is made, so the toast can be read at once
        // without waiting.
        assertEquals("手机号或者密码不能为空", ShadowToast.getTextOfLatestToast());

        AppHost.type(login, R.id.et_UserPhoneNumber, "13800000002");
        AppHost.type(login, R.id.et_UserPassWord, "wrong-password");
        AppHost.click(login, R.id.bun_Login);
        // A wrong password is only found by the server, so the test waits for the toast instead of
        // asserting it at once.
        AppHost.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused login must leave no session id behind.
        assertNull(SharedPrefs.getString(Application.sidKey));

        // Only the next login request fails, so with the right password typed the snackbar can
        // come only from the failed request.
        AppHost.server().failNext("member/login");
        AppHost.type(login, R.id.et_UserPassWord, "123456");
        AppHost.click(login, R.id.bun_Login);
        AppHost.waitForSnackbar(login, "连接超时，请重试");
        assertFalse(login.isFinishing());
    }

    /** An answer "-2" to a stored session id clears the store and opens the login screen. */
    @Test
    public void anUnknownSessionIsClearedAndLoginOpens() {
        SharedPrefs.put(Application.sidKey, "no-such-session");
        SharedPrefs.put("phone", "13800000002");
        AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        // Waits until some activity has been started by the answer to the message request.
        AppHost.waitFor(() -> AppHost.started() != null);

        assertTrue(AppHost.next() instanceof LoginActivity);
        assertNull(SharedPrefs.getString(Application.sidKey));
        // The stored phone is removed along with the session id.
        assertNull(SharedPrefs.getString("phone"));
    }
}
