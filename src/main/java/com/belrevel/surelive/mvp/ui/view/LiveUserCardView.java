package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;

import io.reactivex.disposables.Disposable;

/**
 * The card a live room shows for a user: avatar, name and id loaded from the user id, a follow
 * button that says whether the viewer follows them, and action buttons (@ and gift; the voice room adds nothing else).
 */
public class LiveUserCardView extends LinearLayout {
    public static final String ACTION_AT = "at";
    public static final String ACTION_GIFT = "gift";
    public static final String ACTION_KICK = "kick";
    public static final String ACTION_MUTE = "mute";
    private CommonUserInfoModel model;
    private final ImageView avatar;
    private final TextView nameText;
    private final TextView idText;
    private UserCardListener listener;
    private Button followButton;
    private String userId;
    private Disposable loading;

    public LiveUserCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        avatar = new ImageView(context);
        addView(avatar, new LayoutParams(size, size));
        nameText = new TextView(context);
        addView(nameText);
        idText = new TextView(context);
        addView(idText);
        avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAvatarClick(this.userId);
            }
        });
    }

    /** voice: whether the card belongs to a voice room (it then also offers @). */
    public void init(boolean voice, UserCardListener listener) {
        this.listener = listener;
        LinearLayout buttons = new LinearLayout(getContext());
        followButton = addButton(buttons, "关注", v -> this.listener.onFollowClick());
        if (voice) {
            addButton(buttons, "@TA", v -> this.listener.onAction(ACTION_AT, userId));
        }
        addButton(buttons, "送礼", v -> this.listener.onAction(ACTION_GIFT, userId));
        if (voice) {
            addButton(buttons, "踢出", v -> this.listener.onAction(ACTION_KICK, userId));
            addButton(buttons, "禁言", v -> this.listener.onAction(ACTION_MUTE, userId));
        }
        addView(buttons);
    }

    private Button addButton(LinearLayout row, String text, View.OnClickListener click) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                click.onClick(v);
            }
        });
        row.addView(button);
        return button;
    }

    public void bindUser(String userId) {
        this.userId = userId;
        idText.setText("ID: " + userId);
        refresh();
    }

    /** Loads the bound user again. */
    public void refresh() {
        if (userId == null) {
            return;
        }
        if (loading != null) {
            loading.dispose();
        }
        if (model == null) {
            model = new CommonUserInfoModel();
        }
        model.fetchDefaultUserInfo(userId)
                .compose(RxSchedulers.<JsonResultModel<UserProto.UserInfoResponse>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        loading = d;
                    }

                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> result) {
                        if (result.getData() != null && result.getData().getListCount() > 0) {
                            UserProto.UserInfo2 user = result.getData().getList(0);
                            nameText.setText(user.getNickName());
                            // friend status 1 or 2: the viewer follows this user
                            boolean followed = user.getFriendStatus() == 1 || user.getFriendStatus() == 2;
                            if (followButton != null) {
                                followButton.setText(followed ? "已关注" : "关注");
                            }
                            if (listener != null) {
                                listener.onFollowState(followed);
                            }
                            AvatarUtils.loadCircleAvatar(getContext(), avatar, user);
                        }
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loading != null) {
            loading.dispose();
        }
    }

    public interface UserCardListener {
        void onFollowClick();

        void onAction(String action, String userId);

        void onAvatarClick(String uid);

        /** Whether the viewer follows the card's user, once it has loaded. */
        default void onFollowState(boolean followed) {
        }
    }
}
