/*
 * Shows a slide-up panel with a title bar and a content frame holding either a chat fragment or a
 * conversation list fragment. showFragment plays the slide-in animation and, 300 ms later, adds or
 * swaps the fragment. Tapping the back icon or the outside area plays the slide-out, then hides
 * the view and removes a chat fragment. A conversation fragment is kept across hides, so the next
 * show only asks it to reload. The FragmentManager given to showFragment is kept for that later
 * removal.
 */
package com.belrevel.surelive.app.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.fragment.ConversationFragment;
import com.belrevel.surelive.mvp.ui.fragment.chat.ChatFragment;

/**
 * 底部弹出框View
 */
public class BottomUpView extends FrameLayout implements View.OnClickListener {

    private LayoutAnimationController showAnimation;
    private LayoutAnimationController hideAnimation;
    private TextView titleView;
    private FrameLayout contentView;
    /**
     * The fragment now in the content frame; it is null before the first show and after a chat
     * fragment is removed.
     */
    private Fragment currentFragment;
    private FragmentTransaction fragmentTransaction;
    /**
     * Saved by showFragment and used by removeChatFragment once the hide animation ends.
     */
    private FragmentManager fragmentManager;
    private ViewHideListener viewHideListener;
    public static final int ANIMATION_DURATION = 300;

    public BottomUpView(Context context) {
        super(context);
        initView(context);
    }

    public BottomUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this view itself, so the title, content frame, back icon and outside area
        // are children found by id.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_up, this);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.fl_content);
        findViewById(R.id.view_outside).setOnClickListener(this);
        // The back icon and the outside area both start the hide. The root registering itself
        // below makes it consume taps so they don't reach views behind the panel, and onClick
        // ignores every other id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        //拦截点击事件
        setOnClickListener(this);
    }

    /**
     * Only reaches a ConversationFragment already in place; if called before showFragment's
     * delayed step has run, nothing is set.
     */
    public void setOnItemClickListener(ConversationFragment.OnItemClickListener onItemClickListener) {

        if (currentFragment instanceof ConversationFragment) {
            ((ConversationFragment) currentFragment).setOnItemClickListener(onItemClickListener);
        }
    }

    public void showFragment(final FragmentManager fragmentManager, final Fragment fragment, final String title) {

        this.fragmentManager = fragmentManager;
        startShowAnimation();

        // Fragment work waits 300 ms, the length of the animation, after the slide-in starts.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                int newFragmentId = 0;
                if (fragment instanceof ChatFragment) {
                    newFragmentId = R.id.bottom_up_view_chat_content;
                } else if (fragment instanceof ConversationFragment) {
                    newFragmentId = R.id.bottom_up_view_conversation_content;
                }
                // Fragments that are neither chat nor conversation are ignored, even though the
                // show animation has already started.
                if (newFragmentId == 0) {
                    return;
                }

                if (currentFragment == null) {
                    //第一次
                    currentFragment = fragment;
                    titleView.setText(title);
                    // The content frame takes an id chosen by the first fragment's type and keeps
                    // it, so later replaces target that same id.
                    contentView.setId(newFragmentId);
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(newFragmentId, currentFragment);
                    // commitAllowingStateLoss lets this delayed commit go through even after the
                    // host's state is saved, but then the change is not restored with that state.
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    //原来添加过fragment
                    if (currentFragment instanceof ChatFragment) {
                        currentFragment = fragment;
                        titleView.setText(title);
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(contentView.getId(), currentFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                    //获取会话界面
                    getConversationFromFragment();
                }
            }
        }, 300);

    }

    public void getConversationFromFragment() {
        if (currentFragment == null) {
            return;
        }
        if (currentFragment instanceof ConversationFragment) {
            ((ConversationFragment) currentFragment).loadConversations();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                startHideAnimation();
                break;
            case R.id.view_outside:
                startHideAnimation();
                break;
            default:
                break;
        }
    }

    public void startShowAnimation() {

        if (showAnimation == null) {
            // Slides children up from one full own-height below to their places. ORDER_REVERSE
            // with a delay of 1 starts the children last to first, each one full duration (300 ms)
            // after the one before.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                    0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(ANIMATION_DURATION);
            showAnimation = new LayoutAnimationController(animation);
            showAnimation.setOrder(LayoutAnimationController.ORDER_REVERSE);
            showAnimation.setDelay(1f);
        }

        setLayoutAnimation(showAnimation);
        startLayoutAnimation();
        if (viewHideListener != null) {
            // onShow fires as the animation starts, not when it ends.
            viewHideListener.onShow();
        }
    }

    public void startHideAnimation() {

        if (hideAnimation == null) {
            // Mirrors the show animation, sliding children down by their own height.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                    0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(ANIMATION_DURATION);
            hideAnimation = new LayoutAnimationController(animation);
            hideAnimation.setOrder(LayoutAnimationController.ORDER_REVERSE);
            hideAnimation.setDelay(1f);
        }

        setLayoutAnimation(hideAnimation);
        startLayoutAnimation();
        // After the 300 ms animation, the listener is told, the view goes GONE, and a chat
        // fragment is removed; a conversation fragment stays attached for reuse.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewHideListener != null) {
                    viewHideListener.onHide();
                }
                setVisibility(GONE);
                removeChatFragment();
            }
        }, ANIMATION_DURATION);

    }

    private void removeChatFragment() {

        // Uses the fragmentManager saved by showFragment. Clearing the title and currentFragment
        // lets the next showFragment treat the panel as empty and add again.
        if (currentFragment instanceof ChatFragment) {
            titleView.setText("");
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(currentFragment);
            fragmentTransaction.commitAllowingStateLoss();
            currentFragment = null;
        }
    }

    public boolean hasFragment() {
        // True while any fragment is held, including a conversation fragment kept after hiding.
        return currentFragment != null;
    }

    public void setonViewHideListener(ViewHideListener viewHideListener) {
        this.viewHideListener = viewHideListener;
    }

    public void releaseFragmentManager() {
        // Drops the saved manager; removeChatFragment uses it, so call this only once no chat
        // fragment is left to remove.
        this.fragmentManager = null;
    }

    public interface ViewHideListener {
        void onShow();

        void onHide();
    }

}
