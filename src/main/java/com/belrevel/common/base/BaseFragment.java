/*
 * Fragment base class that builds its view, keeps one presenter across view recreations, and loads
 * data once per view. Two flags tie the lifecycle callbacks together: viewCreated is true from
 * onCreateView until onDestroyView, and dataLoaded keeps initData, loadData and loadRankData from
 * running twice for the same view. onResume, onHiddenChanged and setUserVisibleHint all funnel
 * into becameVisible, which loads data if needed and then calls the visibility hooks. Bus events
 * go to the hooks, and any exception they throw is caught and logged.
 */
package com.belrevel.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the fragments. onCreateView inflates the layout, binds the views, creates the presenter
 * and runs initView/initViews; initData, loadData and loadRankData follow at once, or on the first
 * time the fragment is visible when it loads lazily. onVisible/onFragmentVisible run each time it
 * becomes visible.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;
    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean dataLoaded;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter outlives the view. It is created only if missing and released in
        // onDestroy, not in onDestroyView, so a recreated view reuses it.
        if (presenter == null) {
            presenter = getPresenter();
        }
        if (useEventBus()) {
            EventBus2.register(this);
        }
        initView(view);
        initViews(view);
        // dataLoaded is reset with each new view, so a view rebuilt after onDestroyView loads its
        // data again.
        viewCreated = true;
        dataLoaded = false;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without lazy loading, data loads here. The later onResume still calls becameVisible, but
        // loadOnce then returns at once and only the visibility hooks run.
        if (!isLazyLoad() && !isLazyLoadEnabled()) {
            loadOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers both the first show and the return to the screen. The fragment must have a view,
        // must not be hidden and must have the user-visible hint set.
        if (isShownToUser()) {
            becameVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            becameVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the fragment is resumed is not acted on here; onResume picks
        // it up later through isShownToUser.
        if (isVisibleToUser && isResumed()) {
            becameVisible();
        }
    }

    private boolean isShownToUser() {
        return viewCreated && !isHidden() && getUserVisibleHint();
    }

    private void becameVisible() {
        loadOnce();
        onVisible();
        onFragmentVisible();
    }

    private void loadOnce() {
        // setUserVisibleHint can fire before onCreateView, so loading waits for a view. The flag
        // is set before the calls, so a visibility callback raised during them doesn't load again.
        if (!viewCreated || dataLoaded) {
            return;
        }
        dataLoaded = true;
        initData();
        loadData();
        loadRankData();
    }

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

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void loadRankData() {
    }

    public void onVisible() {
    }

    public void onFragmentVisible() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComingEvent(EventMessage eventMessage) {
        // An exception from any hook is logged under the class name and skips the hooks after it,
        // rather than reaching the event bus.
        try {
            onEventMessage(eventMessage);
            onMessageEvent(eventMessage);
            onBusEvent(eventMessage);
        } catch (Exception e) {
            Log.w(getClass().getSimpleName(), e);
        }
    }

    public void onEventMessage(EventMessage eventMessage) throws Exception {
    }

    public void onMessageEvent(EventMessage eventMessage) throws Exception {
    }

    public void onBusEvent(EventMessage eventMessage) throws Exception {
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context getFragmentContext() {
        return getContext();
    }

    /** The fragment's context, or the application context once it is detached. */
    public Context getSafeContext() {
        Context context = getContext();
        return context != null ? context : BaseApplication.getContext();
    }

    public boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void launchActivity(Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(getSafeContext(), target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivity(Class<? extends Activity> target) {
        launchActivity(target, null);
    }

    public void openActivity(Class<? extends Activity> target, Bundle extras) {
        launchActivity(target, extras);
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void showKeyboard(boolean show) {
        Activity activity = getActivity();
        View focus = activity != null ? activity.getCurrentFocus() : null;
        // Falls back to the application context once detached, so the service lookup still works.
        // Showing needs a focused view in the host activity; hiding uses this fragment's own
        // window token.
        InputMethodManager imm = (InputMethodManager) getSafeContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show && focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else if (!show && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus2.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cleared so that visibility callbacks arriving after the view is gone don't load data
        // into it.
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }
}
