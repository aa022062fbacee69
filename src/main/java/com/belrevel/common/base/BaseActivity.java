/*
 * Base screen that later screens build on. onCreate builds the screen through a fixed chain of
 * overridable hooks, and onDestroy tears down what onCreate set up: the loading dialog, the event
 * bus registration, the presenter and the view binding. Each event from EventBus2 arrives on the
 * main thread and fans out to five empty hooks. Helpers cover the loading dialog, toasts, starting
 * and closing screens, a package-only receiver and the soft keyboard.
 */
package com.belrevel.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActivityStack;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens. onCreate sets the layout, binds the views, creates the presenter and then
 * runs initView, initListener, initData, loadData and onInitComplete in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * Holds the same presenter as mPresenter; both are set once in onCreate and stay null unless a
     * subclass overrides one of the presenter factory methods.
     */
    protected P presenter;
    protected P mPresenter;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is added before setContentView, so the layout is laid out under a
        // translucent status bar from the start.
        if (isTransparentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it binds only exist once the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);
        presenter = getPresenter();
        mPresenter = presenter;
        if (useEventBus()) {
            EventBus2.register(this);
        }
        // The two restore hooks run only when the screen is recreated, and they run before
        // initView, so restored fields are ready for the init hooks.
        if (savedInstanceState != null) {
            onRestore(savedInstanceState);
            onRestoreState(savedInstanceState);
        }
        initView(savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
        loadData(savedInstanceState);
        onInitComplete(savedInstanceState);
    }

    /**
     * Calls fall through getPresenter, initPresenter, createPresenter and newPresenter, so a
     * subclass may override any one of them; if none is overridden the result is null.
     */
    protected P getPresenter() {
        return initPresenter();
    }

    protected P initPresenter() {
        return createPresenter();
    }

    protected P createPresenter() {
        return newPresenter();
    }

    protected P newPresenter() {
        return null;
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void loadData(Bundle savedInstanceState) {
    }

    public void onInitComplete(Bundle savedInstanceState) {
    }

    public void onRestore(Bundle savedInstanceState) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    public boolean useEventBus() {
        return true;
    }

    /**
     * Every event reaches all five hooks below, so each subclass hook must check the message
     * itself and ignore the ones it does not handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComingEvent(EventMessage eventMessage) {
        onEventMessage(eventMessage);
        onMessageEvent(eventMessage);
        onWechatEvent(eventMessage);
        onShareSuccess(eventMessage);
        onUpdateEvent(eventMessage);
    }

    public void onEventMessage(EventMessage eventMessage) {
    }

    public void onMessageEvent(EventMessage eventMessage) {
    }

    public void onWechatEvent(EventMessage eventMessage) {
    }

    public void onShareSuccess(EventMessage eventMessage) {
    }

    public void onUpdateEvent(EventMessage eventMessage) {
    }

    public Activity getActivity() {
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public Context getHostContext() {
        return this;
    }

    public Context getViewContext() {
        return this;
    }

    public void showLoading() {
        // Nothing is shown on a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused for later calls; a touch outside it does not
        // dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Registers a receiver for broadcasts that only this app sends. */
    protected void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 on, the receiver is registered as not exported; on older versions a
        // sender must instead hold a permission named after this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    public void dismissProgress() {
        hideLoading();
    }

    public void showMessage(String message) {
        // Null or empty text shows no toast.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showErrorState() {
    }

    public void launchActivity(Class<? extends Activity> target) {
        launchActivity(target, null);
    }

    public void launchActivity(Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(this, target);
        // Null extras leave the intent without extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivity(Class<? extends Activity> target) {
        launchActivity(target, null);
    }

    public void goTo(Class<? extends Activity> target) {
        launchActivity(target, null);
    }

    /** Finishes every open screen of the given class. */
    public void closeActivity(Class<? extends Activity> target) {
        // The loop walks a copy of ActivityStack.activities, so changes to that list while screens
        // finish do not disturb it.
        for (Activity activity : new ArrayList<>(ActivityStack.activities)) {
            if (activity.getClass() == target && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** True when the touch falls outside the focused text field. */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        Rect rect = new Rect();
        // Raw touch coordinates are compared with the field's on-screen rectangle, e.g. a field at
        // y 100 to 200 and a touch at y 250 gives true.
        v.getGlobalVisibleRect(rect);
        return !rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    public boolean hideKeyBoard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns false when there is no token or no input service; HIDE_NOT_ALWAYS leaves up a
        // keyboard that the user opened explicitly.
        return token != null && imm != null && imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hideKeyboard(IBinder token) {
        hideKeyBoard(token);
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        // With nothing focused, the decor view's token is used instead.
        hideKeyBoard(focus != null ? focus.getWindowToken() : getWindow().getDecorView().getWindowToken());
    }

    public void setSoftInputVisible(boolean visible) {
        View focus = getCurrentFocus();
        if (!visible) {
            hideSoftInput();
        } else if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the window it belongs to still
        // exists.
        hideLoading();
        EventBus2.unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
