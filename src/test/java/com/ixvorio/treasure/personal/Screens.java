package com.ixvorio.treasure.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.activity.RegisterActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the personal-area tests do the way a member does: register, open the tab, tap, go back. */
final class Screens {
    static final String PASSWORD = "123456";
    private static final long START = System.currentTimeMillis() % 9000000;
    private static int counter;

    private Screens() {
    }

    /** A mobile number no other test uses. */
    static synchronized String freshMobile() {
        counter++;
        return "1377" + String.format("%07d", (START + counter) % 10000000);
    }

    /** Registers a new member through the register screen and returns the mobile. */
    static String register() {
        String mobile = freshMobile();
        RegisterActivity register = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(register, R.id.et_Register_UserPhoneNumber, mobile);
        click(register.findViewById(R.id.tv_Dynamic_Code));
        AppHost.waitFor(() -> AppHost.server().lastSmsCode(mobile) != null);
        type(register, R.id.et_Code, AppHost.server().lastSmsCode(mobile));
        type(register, R.id.et_Register_UserPassWord, PASSWORD);
        click(register.findViewById(R.id.btn_Register));
        AppHost.waitFor(register::isFinishing);
        return mobile;
    }

    /** A new member, logged in. */
    static String member() {
        String mobile = register();
        AppHost.login(mobile, PASSWORD);
        return mobile;
    }

    /** The main screen on the personal tab, with the member's profile loaded. */
    static MainActivity personalTab() {
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(3));
        PersonalFragment tab = tab(main);
        AppHost.waitFor(() -> tab.totalMoney != null);
        return main;
    }

    static PersonalFragment tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                return (PersonalFragment) f;
            }
        }
        throw new AssertionError("no personal tab");
    }

    /** Taps a view and lets the main looper run (ButterKnife takes the next tap only after that). */
    static void click(View view) {
        view.performClick();
        AppHost.idleFor(10);
    }

    /** Taps a view and creates the screen it starts. */
    static <T extends Activity> T open(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(view);
        return AppHost.next();
    }

    /** Swipes the list up and then down to its end, as a member looking for more rows does. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    /** Scrolls until the list shows that it has ended. */
    static void toTheEnd(RecyclerView list) {
        AppHost.waitFor(() -> {
            scrollToEnd(list);
            View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            return footer != null && footer.findViewById(R.id.process_hint) != null
                    && "-- End --".equals(((TextView) footer.findViewById(R.id.process_hint)).getText().toString());
        });
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.idleFor(10);
    }

    /** Waits for the dialog showing this message and returns it. */
    static AlertDialog dialog(String message) {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The texts of the snackbars the screen shows. */
    static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getId() == R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
