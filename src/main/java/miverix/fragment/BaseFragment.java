/*
 * Base fragment with shared plumbing. onCreate caches the screen size and subscribes to RxBus,
 * forwarding RxBusEvent objects to onRxBusMessageEvent. A weakly bound Handler forwards messages
 * to onHandlerMesg. Helpers cover loading dialogs, toasts, snackbars, swipe refresh and bottom
 * dialogs. Subscriptions gather in one CompositeSubscription. onDestroy releases the
 * subscriptions, the dialogs and any pending handler messages. Subclasses override the empty
 * hooks.
 */
package miverix.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.app.R;

import miverix.util.DisplayHelper;
import miverix.util.RxBus;
import miverix.util.RxBusEvent;
import miverix.util.StringHelper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有Fragment的基类
 * 包含基础的逻辑框架代码
 */
public class BaseFragment extends Fragment {

    /**
     * WeakHandler holds the fragment only weakly, so queued messages do not keep it alive, and it
     * hands each message to onHandlerMesg.
     */
    Handler handler = new WeakHandler(this);

    /**
     * Set in onCreate and zero before it, so getCircleWith and the null-params case of showDialog
     * see 0 if called earlier.
     */
    int screenWidth;

    public int getScreenWidth(){
        return screenWidth;
    }

    int screenHeight;

    public int getScreenHeight(){
        return screenHeight;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(processDialog != null) {
            processDialog.dismiss();
            processDialog.hide();
            // Only processDialog is cleared, so a later showDialog builds a new one;
            // progressDialog is kept, so showProgressDialog would re-show the old one.
            processDialog = null;
        }
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.hide();
        }
        if(mCompositeSubscription != null) {
            // Unsubscribing ends the RxBus subscription made in onCreate, and with it every other
            // subscription added here.
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription.clear();
        }
        // A null token removes all callbacks and messages, so nothing reaches onHandlerMesg after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Replaces the WeakHandler; onDestroy then clears whichever handler is set.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 处理handler发来的消息，子类覆盖
     * @param msg
     */
    public void onHandlerMesg(Message msg){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenHeight = DisplayHelper.getInstance().getScreenHeight();
        screenWidth = DisplayHelper.getInstance().getScreenWidth();
        // Subscribing here means events arrive from creation until onDestroy, not only while the
        // view exists.
        rxBusObservers();
    }

    private void rxBusObservers() {
        // Every object on the bus reaches RxBusEventAction, which passes on only RxBusEvent
        // instances.
        addSubscription(RxBus.getInstance().toObservable().subscribe(new RxBusEventAction(this)));
    }

    protected void onRxBusMessageEvent(RxBusEvent event) {

    }

    private CompositeSubscription mCompositeSubscription;

    public void addSubscription(Subscription subscription) {
        // Created lazily on the first add and then reused for all later subscriptions.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 加载圆形的转动界面
     */
    AlertDialog progressDialog;
    Dialog processDialog;

    /**
     * view for progressBar to loading
     */
    View processBarView;

    /**
     * message in processBar
     */
    TextView processText;

    AlertDialog.Builder builder;



    /**
     * The first call builds, shows and styles the dialog; later calls only re-show it. The
     * window's alpha of 0.4 makes the whole dialog translucent. A dimAmount of 0 with
     * FLAG_DIM_BEHIND leaves the screen behind undimmed.
     */
    public void showProgressDialog(String text) {
        if(progressDialog == null) {
            builder = new AlertDialog.Builder(getActivity());
            progressDialog = builder.create();
            // processBarView is shared with showDialog, so it holds whichever loading layout was
            // inflated last.
            processBarView = LayoutInflater.from(getActivity()).inflate(R.layout.view_center_loading_process,null);
            progressDialog.setCanceledOnTouchOutside(false);
            processText = (TextView)processBarView.findViewById(R.id.processText);
            // The window changes come after show, and setContentView on the window replaces the
            // alert's default content with the loading layout.
            progressDialog.show();
            WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
            lp.alpha = 0.4f;
            lp.dimAmount=0;
            progressDialog.getWindow().setAttributes(lp);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            progressDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_process_bg);
            progressDialog.getWindow().setContentView(processBarView);

        }else {
            progressDialog.show();
        }
    }

    public void showDialog(){
        // The builder is shared by both showDialog overloads and showProgressDialog, and each
        // dialog is created from it.
        if(builder == null){
            builder = new AlertDialog.Builder(getActivity());
        }
        if(processDialog == null) {
            processDialog = builder.create();
            processDialog.show();
            processBarView = LayoutInflater.from(getActivity()).inflate(R.layout.processbar_center_loading, null);
            // Loading layout on a transparent background with no dimming, so only the spinner
            // layout is visible over the screen.
            processDialog.setContentView(processBarView);
            WindowManager.LayoutParams lp = processDialog.getWindow().getAttributes();
            lp.dimAmount=0;
            processDialog.getWindow().setAttributes(lp);
            processDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            processDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }else {
            processDialog.show();
        }

    }

    public void hideProgressDialog() {
        // The dialog is kept after hiding and reused by the next showProgressDialog.
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.hide();
        }
    }

    public void hideProcessDialog() {
        if(processDialog != null) {
            processDialog.hide();
            processDialog.dismiss();
        }
    }

    public void showToastMessage(String msg){
        // A null message is skipped, so no toast appears.
        if(msg != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    public void showSnackBar(String msg){
        // getView is non-null only while the fragment has a view, so call this between
        // onCreateView and onDestroyView.
        Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
    }

    public void onSnackBarAction(View v){

    }

    public void showSnackBar(String msg,String btnText){
        // A tap on the action button reaches onSnackBarAction through SnackBarActionListener.
        Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).setAction(btnText,new SnackBarActionListener(this)).show();
    }


    public boolean isEmpty(String str){
        return StringHelper.isEmpty(str);
    }

    public float getCircleWith(float widthscal){

        // Fraction of the screen width: 1080 pixels times 0.5 gives 540.
        return screenWidth*widthscal;
    }

    public void onSelectNotify(){

    }

    public void firstSwipeRefresh(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener){
        // Shows the spinner at once, with the indicator ending 50 pixels from the top;
        // setRefreshing does not call the listener, so the caller starts the first load itself.
        refreshLayout.setColorSchemeResources(R.color.miverix_swipeColor);
        refreshLayout.setProgressViewOffset(false, 0, 50);
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setRefreshing(true);
    }



    /**
     * Each call creates a new dialog that the caller must dismiss. With null params it spans the
     * screen width and sits at the bottom. Clearing FLAG_ALT_FOCUSABLE_IM lets text fields in the
     * view bring up the soft keyboard.
     */
    public AlertDialog showDialog(View view,WindowManager.LayoutParams params){
        if(builder == null){
            builder = new AlertDialog.Builder(getActivity());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        if(params == null) {
            params = window.getAttributes();
            params.width = screenWidth;
            params.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }
}
