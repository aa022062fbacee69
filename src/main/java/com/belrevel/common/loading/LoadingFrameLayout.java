/*
 * A frame layout that inflates a status panel with an image, a message and a button, and switches
 * it between loading, failed, no-network, empty-data and token-expired looks. Each setState or
 * setStateHidingRoot call stores the state and reruns updateState. updateState first destroys the
 * old animation and cancels any pending asset load, then draws the new state. In the loading
 * state, an animated WebP is decoded from assets through an RxJava chain, and it is shown only if
 * the state is still loading when it arrives. setEmptyContent just stores values for the next
 * update, and release drops views and listeners.
 */
package com.belrevel.common.loading;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.constraint.ConstraintLayout;
import android.support.rastermill.WebpSequenceDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common_base.R;
import com.belrevel.surelive.BaseObserver;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class LoadingFrameLayout extends FrameLayout {
    /**
     * 正在加载
     */
    public static final int STATE_LOADING = 1;
    /**
     * 加载失败
     */
    public static final int STATE_LOAD_FAILED = 2;
    /**
     * 没有网络
     */
    public static final int STATE_NO_NETWORK = 3;
    /**
     * updateState gives any value other than 1, 2 and 3 the empty-data look; this value also hides
     * the panel or the whole layout.
     */
    public static final int STATE_TOKEN_EXPIRED = 5;

    private ImageView loadingImage;
    private ConstraintLayout rootView;
    private TextView contentText;
    @DrawableRes
    private int defaultPicRes;
    private String emptyText;
    /**
     * Starts as loading; the XML current_state attribute can override it before the first update.
     */
    private int state = STATE_LOADING;
    private int noDataColor;
    /**
     * Subscription for the asset load in flight; each state change and release dispose it so a
     * stale drawable is not delivered.
     */
    private Disposable disposable;
    private TextView noDataButton;
    private OnRetryListener retryListener;
    /**
     * A non-empty label makes the button visible in every state.
     */
    private String buttonText;
    /**
     * Read only in the token-expired state: true hides just the inner panel, false hides this
     * whole layout.
     */
    private boolean hideRootView;

    /**
     * Call only when the layout is no longer needed, since later setState calls use the view
     * fields nulled here.
     */
    public void release() {
        retryListener = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (loadingImage != null) {
            loadingImage.setImageDrawable(null);
            loadingImage = null;
        }
        if (contentText != null) {
            contentText.setText(null);
            contentText = null;
        }
        if (noDataButton != null) {
            noDataButton.setText(null);
            noDataButton.setOnClickListener(null);
            noDataButton = null;
        }
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public LoadingFrameLayout(Context context) {
        this(context, null);
    }

    public LoadingFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Default text color, kept when there are no attrs or the attribute is absent.
        noDataColor = getResources().getColor(R.color.color_ba9aa);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable
                .LoadingFrameLayout);
            defaultPicRes = typedArray.getResourceId(R.styleable.LoadingFrameLayout_default_pic,
                R.drawable.default_network_error);
            emptyText = typedArray.getString(R.styleable.LoadingFrameLayout_empty_str);
            state = typedArray.getInteger(R.styleable.LoadingFrameLayout_current_state, STATE_LOADING);
            noDataColor = typedArray.getColor(R.styleable.LoadingFrameLayout_empty_dataColor,
                noDataColor);
            // Must come after all reads from the TypedArray.
            typedArray.recycle();
        }
    }

    private void init(AttributeSet attrs) {
        // Attributes are read before inflating so the updateState call at the end sees the XML
        // values.
        readAttributes(attrs);
        inflate(getContext(), R.layout.loading_frame_layout, this);
        loadingImage = findViewById(R.id.iv_loading_state);
        rootView = findViewById(R.id.root_view);

        contentText = findViewById(R.id.tv_loading_content);
        noDataButton = findViewById(R.id.tv_no_data_button);
        // The listener field is read at click time, so a retry callback set later by
        // setEmptyContent still takes effect.
        noDataButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
        // Draws the initial state; for loading, this starts the asset load during construction.
        updateState();
    }

    private void updateState() {
        // Destroys the previous animated drawable before another image replaces it; other drawable
        // types are left alone.
        if (loadingImage.getDrawable() instanceof WebpSequenceDrawable) {
            ((WebpSequenceDrawable) loadingImage.getDrawable()).destroy();
        }
        // Cancels a load still in flight so its drawable cannot arrive after the state has
        // changed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (state == STATE_LOADING) {
            loadLoadingIcon();
            contentText.setVisibility(View.INVISIBLE);
            noDataButton.setVisibility(GONE);
        } else if (state == STATE_LOAD_FAILED) {
            loadingImage.setImageResource(R.drawable.default_network_error);
            contentText.setVisibility(View.INVISIBLE);
            noDataButton.setVisibility(INVISIBLE);
        } else if (state == STATE_NO_NETWORK) {
            loadingImage.setImageResource(R.drawable.default_network_error);
            contentText.setText("啊哦，当前网络开小差了，再试试呗");
            contentText.setVisibility(View.VISIBLE);
            noDataButton.setVisibility(GONE);
        } else {
            // Empty-data look, also used for token-expired and any unrecognised state value.
            if (defaultPicRes != 0) {
                loadingImage.setImageResource(defaultPicRes);
            } else {
                loadingImage.setImageResource(R.drawable.default_network_error);
            }

            contentText.setVisibility(View.VISIBLE);
            // Falls back to a built-in message when no emptyText is set.
            if (StringUtils.isNotEmpty(emptyText)) {
                contentText.setText(emptyText);
            } else {
                contentText.setText("暂无数据哦");
            }

            noDataButton.setVisibility(GONE);
        }

        // This runs after the state branches, so buttonText alone decides the button's visibility.
        // For example, loading with buttonText "Retry" still shows the button, overriding the GONE
        // and INVISIBLE settings above.
        if (StringUtils.isNotEmpty(buttonText)) {
            noDataButton.setText(buttonText);
            noDataButton.setVisibility(VISIBLE);
        } else {
            noDataButton.setVisibility(GONE);
        }

        // A color of 0 leaves the text color unchanged.
        if (noDataColor != 0) {
            contentText.setTextColor(noDataColor);
        }

        // Every state other than token-expired makes both the panel and the layout visible again,
        // undoing an earlier hide.
        if(state == STATE_TOKEN_EXPIRED){
            if (hideRootView) {
                rootView.setVisibility(GONE);
            }else{
                this.setVisibility(GONE);
            }
        }else{
            rootView.setVisibility(VISIBLE);
            this.setVisibility(VISIBLE);
        }
    }

    private void loadLoadingIcon() {
        Observable.just(getContext().getAssets())
            .map(new Function() {
                @Override
                public Object apply(Object o) throws Exception {
                    return createLoadingIcon((AssetManager) o);
                }

                public WebpSequenceDrawable createLoadingIcon(AssetManager assets) throws Exception {
                    return WebpSequenceDrawable.createInfiniteLoop(
                        assets.open("loading_icon.webp"));
                }
            })
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    showLoadingIcon((WebpSequenceDrawable) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so updateState and release can cancel this load.
                    disposable = d;
                }

                public void showLoadingIcon(WebpSequenceDrawable o) {
                    // The result may arrive after release or after a state change, so it is
                    // applied only while the view exists and the state is still loading.
                    if (loadingImage != null && o != null && state == STATE_LOADING) {
                        loadingImage.setImageDrawable(o);
                    }
                }
            });
    }

    /**
     * Updates the message at once without rerunning updateState. Null or empty text leaves the
     * current message on screen, but the stored value is still replaced.
     */
    public void setNodDataViewParams(String emptyText) {
        this.emptyText = emptyText;
        if (contentText != null) {
            if (StringUtils.isNotEmpty(this.emptyText)) {
                contentText.setText(this.emptyText);
            }
        }
    }

    public void setEmptyContent(@DrawableRes int defaultPicRes, String emptyText) {
       setEmptyContent(defaultPicRes, emptyText, null, null);
    }

    /**
     * Only stores values, which take effect on the next setState or setStateHidingRoot call. A
     * null listener makes button clicks do nothing.
     */
    public void setEmptyContent(@DrawableRes int defaultPicRes, String emptyText, String
        buttonText, OnRetryListener updateRetry) {
        this.defaultPicRes = defaultPicRes;
        this.emptyText = emptyText;
        this.buttonText = buttonText;
        this.retryListener = updateRetry;
    }

    /**
     * Resolves the color resource now and applies it at once, as well as storing it for later
     * updates.
     */
    public void setNoDataContentTextColor(@ColorRes int colorId) {
        noDataColor = getResources().getColor(colorId);
        if (contentText != null) {
            contentText.setTextColor(noDataColor);
        }
    }

    /**
     * 设置FrameLayout显示状态
     * @param state STATE_LOADING,STATE_LOAD_FAILED,STATE_NO_NETWORK,STATE_TOKEN_EXPIRED
     */
    public void setState(int state) {
        this.state = state;
        updateState();
    }

    /**
     * The hideRoot flag persists, so it also affects token-expired states set later through
     * setState.
     */
    public void setStateHidingRoot(int state, boolean hideRoot) {
        this.state = state;
        this.hideRootView = hideRoot;
        updateState();
    }

    public int getCurrentState() {
        return state;
    }
}
