package com.ixvorio.treasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apistub.ApiServer;

import butterknife.internal.DebouncingOnClickListener;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.activity.LoginActivity;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.activity.RegisterActivity;

import miverix.adapter.BaseRecycleViewAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: one API stand-in on 127.0.0.1 that the base-URL setting points
 * at, and the launcher's job of creating each activity the app starts; then the steps a member takes
 * that the tests of every area share.
 */
public final class AppHost {
    /** The password of the seeded members and of every member a test registers. */
    public static final String PASSWORD = "123456";

    private static final AtomicInteger MOBILES = new AtomicInteger();
    private static ApiServer server;

    private AppHost() {
    }

    /** Starts the stand-in once and points the app's base-URL setting at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("treasure.host", server.host());
        }
        return server;
    }

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            clicksEnabled();
            snackbarsForgotten();
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife ignores clicks until a runnable it posted after the last click has run; a test that
     * ended before that leaves it posted on a looper Robolectric has since reset.
     */
    private static void clicksEnabled() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The snackbar manager keeps the snackbar a test left shown as the current one until its
     * timeout, posted on a looper Robolectric has since reset, has run; the next snackbar would wait
     * behind it, held only weakly, and a garbage collection would drop it. A new manager forgets it.
     */
    private static void snackbarsForgotten() throws ReflectiveOperationException {
        Field manager = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Creates the activity that the app started last (from any screen). */
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return launch(intent);
    }

    /** Logs in through the login screen, as a member would; the screen closes on success. */
    public static void login(String mobile, String password) {
        LoginActivity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_UserPhoneNumber)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_UserPassWord)).setText(password);
        login.findViewById(R.id.bun_Login).performClick();
        waitFor(login::isFinishing);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Moves the main looper's clock on, for handler delays and countdowns. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A mobile number no member has yet: one counter serves the whole run. */
    public static String freshMobile() {
        return String.format("137%08d", MOBILES.incrementAndGet());
    }

    /**
     * Asks a screen for an SMS code to a mobile and waits until the stand-in has sent a new one and
     * the screen has toasted its answer (a later toast, such as the register result, comes after).
     */
    public static String requestCode(Activity activity, int phoneField, int codeLink, String mobile) {
        String before = server().lastSmsCode(mobile);
        int toasts = ShadowToast.shownToastCount();
        type(activity, phoneField, mobile);
        click(activity, codeLink);
        waitFor(() -> {
            String now = server().lastSmsCode(mobile);
            return now != null && !now.equals(before) && ShadowToast.shownToastCount() > toasts;
        });
        return server().lastSmsCode(mobile);
    }

    /** Registers a new member through the register screen, which closes on success. */
    public static void register(String mobile, String password) {
        RegisterActivity register = launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        String code = requestCode(register, R.id.et_Register_UserPhoneNumber, R.id.tv_Dynamic_Code, mobile);
        type(register, R.id.et_Code, code);
        type(register, R.id.et_Register_UserPassWord, password);
        click(register, R.id.btn_Register);
        waitFor(register::isFinishing);
    }

    /** A new member (balance 0), registered and logged in (their first login); returns the mobile. */
    public static String freshMember() {
        String mobile = freshMobile();
        register(mobile, PASSWORD);
        login(mobile, PASSWORD);
        return mobile;
    }

    /** Types a text into a field of a screen. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view with this id on a screen (see click(View)). */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps a view and lets the main looper run (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view with this id on a screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id inside a view (a list row, a dialog). */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The next started screen's intent, left on the queue; null if none. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Forgets the screens started so far, so that the next one the app starts is seen. */
    public static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Taps a view and creates the screen it starts. */
    public static <T extends Activity> T open(View view) {
        clearStarted();
        click(view);
        waitFor(() -> started() != null);
        return next();
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen on the personal tab, with the member's profile loaded. */
    public static MainActivity personalTab() {
        return personalTab(launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
    }

    /** Opens the personal tab of a main screen and waits until the member's profile has loaded. */
    public static MainActivity personalTab(MainActivity main) {
        click(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(3));
        waitFor(() -> main.findViewById(R.id.tv_Integral) != null && text(main, R.id.tv_Integral).startsWith("积分: "));
        return main;
    }

    /** The rows a footer list holds (the footer it adds is not a row). */
    public static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 1;
    }

    /** Scrolls a list to a row and returns the row's view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not shown");
        }
        return holder.itemView;
    }

    /** True once a footer list shows that no page is left. */
    public static boolean atEnd(RecyclerView list) {
        BaseRecycleViewAdapter.FooterViewHolder footer = ((BaseRecycleViewAdapter) list.getAdapter()).getFooterHolder();
        return footer != null && "-- End --".equals(text(footer.itemView, R.id.process_hint));
    }

    /** The texts of the snackbars a screen shows. */
    public static List<String> snackbars(Activity activity) {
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

    /**
     * The text of the snackbar a screen shows last, once it has slid in; null if none. It is then
     * left to time out, so that the next one shows at once rather than wait behind it (held only
     * weakly, a waiting snackbar is lost to a garbage collection).
     */
    public static String snackbar(Activity activity) {
        idleFor(700);
        List<String> texts = snackbars(activity);
        idleFor(2000);
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** Waits until the screen shows this snackbar. */
    public static void waitForSnackbar(Activity activity, String text) {
        waitFor(() -> snackbars(activity).contains(text));
    }
}
