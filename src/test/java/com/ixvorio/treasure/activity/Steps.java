package com.ixvorio.treasure.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.personal.CommissionActivity;
import com.ixvorio.treasure.personal.WalletActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** What a member does on the account screens, shared by the tests of this area. */
public final class Steps {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Steps() {
    }

    /** A mobile number no member has yet. */
    public static String freshMobile() {
        long n = (System.currentTimeMillis() / 10 + COUNTER.incrementAndGet() * 7919L) % 100000000L;
        return String.format("137%08d", n);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks a view and runs what the click posted: ButterKnife's click listeners ignore every click
     * until the main looper has run the post that enables them again.
     */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asks the register screen for an SMS code and waits until the stand-in has sent one. */
    public static String requestCode(Activity activity, int phoneField, int codeLink, String mobile) {
        String before = AppHost.server().lastSmsCode(mobile);
        type(activity, phoneField, mobile);
        click(activity, codeLink);
        AppHost.waitFor(() -> {
            String now = AppHost.server().lastSmsCode(mobile);
            return now != null && !now.equals(before);
        });
        return AppHost.server().lastSmsCode(mobile);
    }

    /** Registers a new member through the register screen (as opened from login). */
    public static void register(String mobile, String password) {
        RegisterActivity register = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        String code = requestCode(register, R.id.et_Register_UserPhoneNumber, R.id.tv_Dynamic_Code, mobile);
        type(register, R.id.et_Code, code);
        type(register, R.id.et_Register_UserPassWord, password);
        click(register, R.id.btn_Register);
        AppHost.waitFor(register::isFinishing);
    }

    /** A new member, registered and logged in (their first login). */
    public static String freshMember() {
        String mobile = freshMobile();
        register(mobile, "123456");
        AppHost.login(mobile, "123456");
        return mobile;
    }

    /** The main screen, with its controller so a test can cover and uncover it as Android would. */
    public static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** Opens the personal tab and waits until the member's profile has loaded. */
    public static void personalTab(MainActivity main) {
        click(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(3));
        AppHost.waitFor(() -> {
            TextView name = (TextView) main.findViewById(R.id.tv_UserName);
            return name != null && name.getText().length() > 0 && main.findViewById(R.id.tv_Balance) != null
                    && text(main, R.id.tv_Balance).contains("¥");
        });
    }

    /** The text of the snackbar shown last on the screen. */
    public static String snackbar(Activity activity) {
        AppHost.idleFor(700);
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found.isEmpty() ? null : found.get(found.size() - 1).getText().toString();
    }

    private static void collect(View view, List<TextView> found) {
        if (view.getId() == R.id.snackbar_text && view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /** The row at a position, laid out in a 480 x 800 list as the list shows it. */
    public static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The commission screen as the wallet opens it from the personal tab. */
    public static CommissionActivity commissionScreen() {
        MainActivity main = main().get();
        personalTab(main);
        click(main, R.id.rl_My_wallet);
        WalletActivity wallet = AppHost.next();
        click(wallet, R.id.btn_commission_detail);
        CommissionActivity commission = AppHost.next();
        AppHost.waitFor(() -> text(commission, R.id.commission_remain).startsWith("佣金余额:"));
        return commission;
    }

    /** Rows a list holds (the footer the list adds is not a row). */
    public static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount() - 1;
    }

    /** The next started activity, without taking it off the queue. */
    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
