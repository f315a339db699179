/*
 * onCreate stores the screen size and subscribes to RxBus, passing each RxBusEvent to
 * onRxBusMessageEvent; that subscription and any later ones go into one composite that onDestroy
 * unsubscribes. Two loading dialogs are built on first use and reused afterwards, and they share
 * one AlertDialog.Builder with showDialog(View, params). Handler messages reach handlerMessage
 * through a weak reference, and onDestroy clears the queue, so none arrive after the screen is
 * gone. Subclasses override the empty hooks handlerMessage, onRxBusMessageEvent and
 * onSnackBarAction.
 */
package miverix.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.app.R;

import java.lang.ref.WeakReference;

import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.util.StringHelper;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有Activity的基类, the activity twin of miverix.fragment.BaseFragment: dialogs, toasts,
 * snackbars, the handler and the bus subscription.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Zero until onCreate runs, so subclasses that read them must call super.onCreate first.
     */
    protected int screenWidth;
    protected int screenHeight;

    /**
     * Created while the activity is constructed, so it uses the main thread's looper.
     */
    Handler handler = new WeakHandler(this);

    /**
     * Created on the first addSubscription call, which happens during onCreate.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * The translucent dialog with a text label; processDialog below is the plain spinner.
     */
    AlertDialog progressDialog;
    Dialog processDialog;
    View processBarView;
    TextView processText;
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = DisplayHelper.getInstance().getScreenWidth();
        screenHeight = DisplayHelper.getInstance().getScreenHeight();
        // Every post on the bus reaches every live BaseActivity; objects that are not RxBusEvent
        // are ignored.
        addSubscription(RxBus.getInstance().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof RxBusEvent) {
                    onRxBusMessageEvent((RxBusEvent) o);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // processDialog is nulled here but progressDialog is only dismissed.
        if (processDialog != null) {
            processDialog.dismiss();
            processDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mCompositeSubscription != null) {
            // Unsubscribing the composite also ends the bus subscription made in onCreate.
            mCompositeSubscription.unsubscribe();
        }
        // A null token removes every pending callback and message, so handlerMessage is not called
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * 处理handler发来的消息，子类覆盖
     */
    public void handlerMessage(Message msg) {
    }

    protected void onRxBusMessageEvent(RxBusEvent event) {
    }

    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void showProgressDialog(String text) {
        // The first call builds and styles the dialog; later calls only show it again and update
        // the text.
        if (progressDialog == null) {
            builder = new AlertDialog.Builder(this);
            progressDialog = builder.create();
            processBarView = LayoutInflater.from(this).inflate(R.layout.view_center_loading_process, null);
            progressDialog.setCanceledOnTouchOutside(false);
            processText = (TextView) processBarView.findViewById(R.id.processText);
            // Shown before the window is styled, because AlertDialog installs its own content when
            // first shown and would replace a view set earlier.
            progressDialog.show();
            WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
            // alpha 0.4 draws the whole dialog at 40% opacity, and dimAmount 0 keeps the
            // dim-behind flag from darkening the screen.
            lp.alpha = 0.4f;
            lp.dimAmount = 0;
            progressDialog.getWindow().setAttributes(lp);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            progressDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_process_bg);
            progressDialog.getWindow().setContentView(processBarView);
        } else {
            progressDialog.show();
        }
        // An empty string, as AddShareOrderActivity passes, leaves the label blank under the
        // spinner.
        processText.setText(text);
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showDialog() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
        }
        if (processDialog == null) {
            // Built once and reused; hideProcessDialog only dismisses it, so the next call shows
            // the same dialog.
            processDialog = builder.create();
            processDialog.show();
            processDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.processbar_center_loading, null));
            processDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        } else {
            processDialog.show();
        }
    }

    public void hideProcessDialog() {
        if (processDialog != null) {
            processDialog.dismiss();
        }
    }

    /**
     * With null params the dialog spans the screen width at the bottom.
     */
    public AlertDialog showDialog(View view, WindowManager.LayoutParams params) {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
        }
        // Unlike the two loading dialogs, each call creates a new dialog, and the caller must
        // dismiss the one returned.
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        // With null params the window's own attributes are changed: width set to screenWidth and
        // gravity to bottom.
        if (params == null) {
            params = window.getAttributes();
            params.width = screenWidth;
            params.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        // Clearing this flag lets an input field inside the given view bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    public void showToastMessage(String msg) {
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showSnackBar(String msg) {
        // Anchored to the content root, so it only works once setContentView has run.
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showSnackBar(String msg, String btnText) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).setAction(btnText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subclasses handle the action by overriding onSnackBarAction.
                onSnackBarAction(v);
            }
        }).show();
    }

    public void onSnackBarAction(View v) {
    }

    public boolean isEmpty(String str) {
        return StringHelper.isEmpty(str);
    }

    public void hideSoftKeyBoard() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void firstSwipeRefresh(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setColorSchemeResources(R.color.miverix_swipeColor);
        // The spinner moves from 0 to 50 px as it appears.
        refreshLayout.setProgressViewOffset(false, 0, 50);
        refreshLayout.setOnRefreshListener(listener);
        // Setting refreshing in code shows the spinner but does not call the listener, so the
        // caller must start the first load itself.
        refreshLayout.setRefreshing(true);
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Holds the activity only weakly, so a queued message cannot keep it in memory.
     */
    static class WeakHandler extends Handler {
        private final WeakReference<BaseActivity> activityRef;

        WeakHandler(BaseActivity activity) {
            activityRef = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity = activityRef.get();
            // Returns null once the activity has been collected; the message is then dropped.
            if (activity != null) {
                activity.handlerMessage(msg);
            }
        }
    }
}
