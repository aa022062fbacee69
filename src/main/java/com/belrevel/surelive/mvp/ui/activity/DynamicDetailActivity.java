/*
 * Shows one moment (its author, text, media, like, comment and share counts, and the author's live
 * room) above a pageable comment list, and handles replies, likes, deletion, reporting and admin
 * actions. initData reads the intent extras and wires the list, then loadData calls onRefresh,
 * which asks DynamicDetailPresenter for the moment. The presenter answers through the showTopic*
 * callbacks: showTopicInfo fills the header and requests the first comment page, showTopicDetail
 * fills or extends the list, and showTopicStatus stores the author relation before
 * applyRoomChanges draws the live-room row. The fields moment, userBase, replyTargetId and
 * replyType are shared by most handlers, and moment must be set by showTopicInfo before the like,
 * share, video and ban handlers run. Results of likes, posted comments and removals are broadcast
 * as MomentEvent through EventBus2.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.tauth.Tencent;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.App;
import com.belrevel.surelive.R;
import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.BurstAnimator;
import com.belrevel.surelive.VoicePlayer;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.chat.emoji.IEmoticonSelectedListener;
import com.belrevel.surelive.app.chat.emoji.MoonUtil;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcher;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcherHelper;
import com.belrevel.surelive.app.imagereview.imagewatcher.MessagePicturesLayout;
import com.belrevel.surelive.app.view.EmojiView;
import com.belrevel.surelive.app.view.ShareView;
import com.belrevel.surelive.app.widget.HeaderImageView;
import com.belrevel.surelive.app.widget.MagicTextView;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.ActivityHelper;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.ActivityUtil;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ConfirmDialog;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.MomentEvent;
import com.belrevel.surelive.VoiceStopEvent;
import com.belrevel.surelive.ImageLoader;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.NearbyTipHelper;
import com.belrevel.surelive.ReportUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.ActionSheetDialog;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.CommentMenuPopup;
import com.belrevel.surelive.CommentLongPressMenu;
import com.belrevel.surelive.DynamicDetailContract;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.ImageUrlUtils;
import com.belrevel.surelive.QqShareListener;
import com.belrevel.surelive.BlacklistDialog;
import com.belrevel.surelive.VoiceDownloader;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.ReportOptions;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.mvp.model.entity.moment.CommentMixtureEntity;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentConvert;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;
import com.belrevel.surelive.mvp.presenter.DynamicDetailPresenter;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;
import com.belrevel.surelive.mvp.ui.adapter.DynamicDetailAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情界面
 */
public class DynamicDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IEmoticonSelectedListener, ImageWatcher.OnImageWatchListener, DynamicDetailContract.View2 {

    /**
     * Moment id from the moment_id extra. onRefresh passes it to loadMomentDetail, and the delete,
     * block and new-comment callbacks put it into the MomentEvent they post; it stays null when
     * the extra is missing.
     */
    private String momentId;
    /**
     * Adapter index of the comment whose deletion was confirmed in a long-press menu. It is
     * written before deleteComment is requested, and showTopicNotice removes the row at this index
     * after a bounds check.
     */
    private int commentPosition;

    /**
     * Holds the comment rows. Its data list gives the indices used by the tap, long-press,
     * load-more, delete and deduplication code, so every handler indexes into this same list.
     */
    private DynamicDetailAdapter commentAdapter;
    /**
     * Milliseconds since the epoch, recorded when initData runs.
     */
    long startTime;

    /**
     * 查看大图
     */
    private ImageWatcherHelper imageWatcherHelper;

    /**
     * Bind-phone prompt. showBindPhoneDialog builds it once and reuses it, and onResume dismisses
     * it when a visitor comes back with a login token.
     */
    private ConfirmDialog.AlertDialogBuilder tipDialog;
    /**
     * True while a load-more page is expected. When it is set, showTopicDetail appends the page
     * instead of clearing the list, and it keeps the empty placeholder hidden. onRefresh sets it
     * back to false.
     */
    private boolean isLoadingMore;
    /**
     * Relation code taken from the first entry of the user info response. While it is 0,
     * applyRoomChanges does nothing. showTopicRetry turns 1 or 2 into 3, and 3 or 4 into 2.
     */
    private int friendStatus;
    /**
     * Author of the moment, set by showTopicInfo and null until then. This is why the say-hello
     * handler, the more button and the blacklist confirmations check it before use.
     */
    private UserProto.UserBase userBase;
    /**
     * intentType and intentPosition are read from the type and position extras in initData and
     * default to 0 when the extra is absent.
     */
    private int intentType;
    private int intentPosition;

    /** 当前正在播放语音的动态ID */
    private String currentPlayMomentId;
    /**
     * Set to true only in showTopicInfo, when the extras name this moment as the clip that is
     * already playing. It is cleared by a stop tap on the voice row or by a VoiceStopEvent of type
     * 0. The voice click handler stops playback when either this flag or voicePlayer.isPlaying()
     * is true.
     */
    private boolean isVoicePlaying;
    /**
     * Value of the is_plying extra. Together with current_play_moment_id it decides whether the
     * voice animation starts when the moment is first shown.
     */
    private boolean isPlayingExtra;
    /** 缓存房间变更信息 */
    private MomentResultProto.RoomChanges roomChanges;
    /** 为 1 时表示是自己的动态 */
    private int ownMomentFlag;

    /**
     * Id the next sendComment call replies to: the moment id when replyType is 1, or a comment id
     * when replyType is 2.
     */
    private String replyTargetId;
    /**
     * 1 replies to the moment and 2 replies to a comment. The value is 0 until the intent, a tap
     * or showTopicInfo sets it. showTopicInfo only resets it to 1 when it is not already 2, so a
     * comment target passed in the intent survives the first load.
     */
    private int replyType;
    /**
     * Moment payload from showTopicInfo. The comment like handler, the video tap, the admin ban
     * menu and the moment reply handler read it directly, so they require showTopicInfo to have
     * run first.
     */
    private MomentResultProto.MomentInfo moment;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Live-room row. applyRoomChanges shows it when the author's room status is non-zero and makes
     * a tap on it join that room.
     */
    @BindView(R.id.ll_is_living)
    LinearLayout llIsLiving;
    /**
     * Video cover card. It is made visible only for content type 5, and tapping it opens
     * FullVideoActivity with the moment's video.
     */
    @BindView(R.id.rl_video_layout)
    CardView rlVideoLayout;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;

    /** 图片区域 */
    private MessagePicturesLayout picturesLayout;
    /** 头像控件 */
    private HeaderImageView avatarView;
    /** 昵称控件 */
    private TextView nameText;
    /** 性别图标 */
    private ImageView genderIcon;
    /** 打招呼区域 */
    private LinearLayout sayHelloLayout;
    /** 地址文字控件 */
    private TextView addressText;
    /** 热门标识图标 */
    private ImageView hotIcon;
    /** 描述文字控件 */
    private MagicTextView descriptionText;
    /** 点赞区域容器 */
    private LinearLayout fabulousLayout;
    /** 点赞图标 */
    private ImageView fabulousIcon;
    /** 点赞数量文字 */
    private TextView fabulousCountText;
    /** 评论区域容器 */
    private LinearLayout commentLayout;
    /** 评论数量文字 */
    private TextView commentCountText;
    /** 话题文字控件 */
    private TextView topicText;
    /** 转发数量文字 */
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    private LinearLayout footerContainer;
    /** 直播状态文字 */
    @BindView(R.id.tv_living)
    TextView tvLiving;
    /** 加密直播标识图标 */
    private ImageView lockIcon;
    /** 直播状态图标 */
    private ImageView livingIcon;
    /** 语音内容区域容器 */
    private RelativeLayout voiceContentLayout;
    /** 语音播放动画图标 */
    private ImageView livingVoiceIcon;
    /** 语音时长文字 */
    private TextView voiceLengthText;
    /**
     * Shows the nearby tip built by NearbyTipHelper. It is used only when the author has no live
     * room and the tip is not empty.
     */
    @BindView(R.id.tv_dynamic_label)
    TextView tvDynamicLabel;
    /** 空列表占位视图 */
    private View emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * A pull on this layout calls onRefresh. The spinner is stopped by showTopicInfo and by
     * showTopicDetail.
     */
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    /** 底部评论输入框 */
    @BindView(R.id.et_input_comment)
    EditText etInputComment;
    /** 切换输入模式图标（表情/键盘） */
    @BindView(R.id.iv_face)
    ImageView ivFace;
    /** 发送评论按钮 */
    @BindView(R.id.tv_send_comment)
    TextView tvSendComment;
    /** 表情选择面板 */
    @BindView(R.id.emoticon_picker_view)
    EmojiView emoticonPickerView;
    /**
     * Keyboard icon shown while the emoji panel mode is active. onViewClicked and the input touch
     * handler swap it with ivFace so that only one of the two is visible.
     */
    @BindView(R.id.iv_input)
    ImageView ivInput;

    /**
     * Delegates to initPresenter so the base class gets a DynamicDetailPresenter. Every cast of
     * presenter in this class depends on that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return initPresenter();
    }

    /**
     * Only wiring happens here, plus one presenter request for comment settings. The moment itself
     * is requested later in loadData, after the header views have been looked up in initViews.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.setup(this);
        tvTitle.setText("动态详情");
        ivRight.setImageResource(R.mipmap.icon_chat_more);
        // The more button stays disabled until showTopicInfo has the author, because the menu it
        // opens needs userBase.
        ivRight.setEnabled(false);
        startTime = System.currentTimeMillis();
        if (getIntent() != null) {
            intentType = getIntent().getIntExtra("type", 0);
            momentId = getIntent().getStringExtra("moment_id");
            intentPosition = getIntent().getIntExtra("position", 0);
            currentPlayMomentId = getIntent().getStringExtra("current_play_moment_id");
            isPlayingExtra = getIntent().getBooleanExtra("is_plying", false);

            // When both the user_name and id extras are present, the screen opens in
            // reply-to-comment mode: replyType 2 with that comment as the target, a reply hint and
            // the keyboard raised. Because showTopicInfo keeps replyType 2, this target is not
            // replaced by the moment id after the load.
            String name = getIntent().getStringExtra("user_name");
            String commentId = getIntent().getStringExtra("id");
            if (!StringUtils.isBlank(name) && !StringUtils.isBlank(commentId)) {
                replyTargetId = commentId;
                replyType = 2;
                etInputComment.setHint("回复 " + StringUtils.toDisplayText(name) + ":");
                focusCommentInput(etInputComment);
            }
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        imageWatcherHelper = ImageWatcherHelper.create(this, new ImageLoader());
        imageWatcherHelper.setOnImageWatchListener(this);
        commentAdapter = new DynamicDetailAdapter(this);
        recyclerView.setLayoutManager(new CustomManager(this));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemLongClickListener(commentLongClickListener);
        initViews();
        // The watcher is attached after the views are in place. It turns emoji codes into images
        // and limits the text length on every edit.
        etInputComment.addTextChangedListener(commentTextWatcher);
        //点击条目回复评论
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check skips positions outside the data list. The user's own comments
                // and a locked interaction state leave the input unchanged; any other row switches
                // the input to reply to that comment.
                List<CommentResultProto.CommentList.Builder> data = commentAdapter.getData();
                if (position >= 0 && position <= data.size() - 1) {
                    CommentResultProto.CommentList.Builder commentItem = data.get(position);
                    UserProto.UserBase userInfo = commentItem.getUserInfo();
                    CommentResultProto.CommentVo commentVo = commentItem.getCommentVO();
                    if (userInfo.getUserId().equals(UserSession.getUserId())) {
                        return;
                    }
                    if (isCommentBlocked()) {
                        return;
                    }
                    replyTargetId = commentVo.getId();
                    replyType = 2;
                    etInputComment.setHint("回复 " + StringUtils.toDisplayText(userInfo.getNickName()) + ":");
                    focusCommentInput(etInputComment);
                }
            }
        });
        //加载更多监听
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A load-more request that arrives after the activity is destroyed is ignored.
                if (ActivityUtil.isActivityDestroyed(getActivity())) return;
                // Paging uses the id of the last loaded comment as the cursor. For example, with
                // 20 rows loaded, the id of row 20 is sent. Nothing is requested while the list is
                // empty or before the moment has arrived.
                if (commentAdapter.getData().size() > 0 && moment != null) {
                    // Set before the request so that showTopicDetail appends the next page instead
                    // of replacing the list.
                    isLoadingMore = true;
                    String commentId = commentAdapter.getData().get(commentAdapter.getData().size() - 1).getCommentVO().getId();
                    ((DynamicDetailPresenter) presenter).loadComments(moment.getId(), commentId, 1, 1);
                }
            }
        }, recyclerView);
        //长按删
        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the author of a comment gets the delete/cancel popup. It is anchored 200 dp
                // right of and 120 dp below the row's position, and the handler returns false
                // whether or not the popup is shown.
                List<CommentResultProto.CommentList.Builder> data = commentAdapter.getData();
                if (position >= 0 && position <= data.size() - 1) {
                    CommentResultProto.CommentList.Builder commentItem = data.get(position);
                    UserProto.UserBase userInfo = commentItem.getUserInfo();
                    if (userInfo.getUserId().equals(UserSession.getUserId())) {
                        final List<String> list = new ArrayList<>();
                        list.add("删除");
                        list.add("取消");
                        final CommentMenuPopup menu = new CommentMenuPopup(DynamicDetailActivity.this);
                        menu.show(view, position, view.getX() + VersionUtil.dpToPx(200), view.getY() + VersionUtil.dpToPx(120), list, new CommentMenuPopup.CommentMenuListener() {

                            @Override
                            public void onMenuItemClick(View view, int groupPosition, int childPosition) {
                                // Index 0 is the delete entry, and any other choice only dismisses
                                // the popup.
                                if (childPosition == 0) {
                                    // The row index is saved before the delete request, because
                                    // showTopicNotice later removes exactly this index from the
                                    // list.
                                    commentPosition = position;
                                    ((DynamicDetailPresenter) presenter).deleteComment(data.get(position).getCommentVO().getId());
                                }
                                menu.dismiss();
                            }

                            @Override
                            public boolean onMenuItemLongClick(View view, View pressedView, int position) {
                                return true;
                            }
                        });
                    }
                }
                return false;
            }
        });
        // Routes the like, avatar, comment-text tap and comment-text long-press callbacks from
        // inside each row to the listener field below.
        commentAdapter.setOnActionListener(listener);
        // The empty placeholder lives inside a footer view. It therefore scrolls with the list,
        // and showTopicDetail and showTopicResult toggle its visibility instead of swapping out
        // the list.
        View inflate = View.inflate(getContext(), R.layout.empty_view_userinfo_activity, null);
        emptyView = inflate.findViewById(R.id.rl_empty_view);
        commentAdapter.addFooterView(inflate);
        // Any touch on the list hides the keyboard and the emoji panel. Returning false lets the
        // RecyclerView still scroll and deliver item clicks.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //隐藏键盘
                VersionUtil.hideSoftInput(DynamicDetailActivity.this);
                //隐藏表情面板
                hideEmojiPanel();
                return false;
            }
        });

        ((DynamicDetailPresenter) presenter).loadCommentSettings();
    }

    /**
     * 点赞回复监听
     */
    private DynamicDetailAdapter.OnActionListener listener = new DynamicDetailAdapter.OnActionListener() {
        // Updates the like state optimistically from the comment's stored count rather than the
        // visible text, then writes the new state back into the row builder so a rebind shows the
        // same values. For example, 5 likes and not liked becomes text 6 with isLike true and
        // likes 6; a second tap reads 6 and goes back to 5.
        @Override
        public void onLikeClick(TextView likeTxt, ImageView likeImg, CommentResultProto.CommentList.Builder commentItem) {
            CommentResultProto.CommentVo comment = commentItem.getCommentVO();
            CommentResultProto.CommentVo.Builder builder = CommentResultProto.CommentVo.newBuilder(comment);
            if (likeImg.isSelected()) {
                ((DynamicDetailPresenter) presenter).unlikeComment(comment.getId());
                likeImg.setSelected(false);
                likeTxt.setText("" + (comment.getLikes() - 1));
                builder.setIsLike(false);
                builder.setLikes(comment.getLikes() - 1);
            } else {
                // Maps the moment's content type to the report code: 1 and 4 give "1", 2 and 3
                // give "2", 5 gives "3", and any other type sends an empty string. This reads
                // moment, so it needs showTopicInfo to have run.
                String contentType = "";
                switch (moment.getContType()) {
                    case 1:
                        contentType = "1";
                        break;
                    case 2:
                        contentType = "2";
                        break;
                    case 3:
                        contentType = "2";
                        break;
                    case 4:
                        contentType = "1";
                        break;
                    case 5:
                        contentType = "3";
                        break;
                }

                // The second argument is "1" when the moment has a topic and "2" when it has none.
                ReportUtil.reportCommentLike(contentType, TextUtils.isEmpty(moment.getTopic()) ? "2" : "1", "2");
                ((DynamicDetailPresenter) presenter).likeComment(comment.getId());
                likeImg.setSelected(true);
                likeTxt.setText("" + (comment.getLikes() + 1));
                builder.setIsLike(true);
                builder.setLikes(comment.getLikes() + 1);
                // Plays the particle burst from the comment's like icon, using the same settings
                // as the moment like button.
                final BurstAnimator ba = new BurstAnimator(DynamicDetailActivity.this, 100, AppConstants.LIKE_ICONS, 800);
                ba.setScaleRange(0.3f, 1.1f);
                ba.setSpeedAndAngleRange(0.1f, 0.5f, 180, 360);
                ba.setAcceleration(0.0001f, 90);
                ba.setRotationRange(0, 360);
                ba.setFadeOut(200, new AccelerateInterpolator());
                ba.emit(likeImg, 10, new DecelerateInterpolator());
            }
            // Stores the updated builder in the adapter row, so the data matches the text and icon
            // already changed above.
            commentItem.setCommentVO(builder);
        }

        // Opens the commenter's profile with source 1.
        @Override
        public void onAvatarClick(String userId) {
            UserInfoActivity.start(getActivity(), userId, 1);
        }

        // Switches the input to reply to the tapped comment, in the same way as a row tap. Taps on
        // the user's own comment are ignored.
        @Override
        public void onCommentClick(CommentResultProto.CommentVo comment, UserProto.UserBase userBase) {
            if (userBase.getUserId().equals(UserSession.getUserId())) {
                return;
            }
            replyTargetId = comment.getId();
            replyType = 2;
            etInputComment.setHint("回复 " + StringUtils.toDisplayText(userBase.getNickName()) + ":");
            focusCommentInput(etInputComment);
        }

        // Offers delete only on the user's own comments. It uses the position passed in by the
        // adapter, which becomes commentPosition once delete is chosen.
        @Override
        public void onCommentLongClick(final CommentResultProto.CommentVo comment, UserProto.UserBase userBase, View view, final int position) {
            if (!userBase.getUserId().equals(UserSession.getUserId())) {
                return;
            }
            final List<String> list = new ArrayList<>();
            list.add("删除");
            list.add("取消");
            final CommentMenuPopup menu = new CommentMenuPopup(DynamicDetailActivity.this);
            menu.show(view, position, view.getX() + VersionUtil.dpToPx(200), view.getY() + VersionUtil.dpToPx(120), list, new CommentMenuPopup.CommentMenuListener() {

                @Override
                public void onMenuItemClick(View view, int groupPosition, int childPosition) {
                    if (childPosition == 0) {
                        commentPosition = position;
                        ((DynamicDetailPresenter) presenter).deleteComment(comment.getId());
                    }
                    menu.dismiss();
                }

                @Override
                public boolean onMenuItemLongClick(View view, View pressedView, int position) {
                    return true;
                }
            });
        }
    };

    /**
     * 初始化各个view
     */
    @SuppressLint("WrongViewCast")
    private void initViews() {
        // Looks up the header views by id rather than through ButterKnife. This must happen before
        // showTopicInfo fills these views.
        picturesLayout = (MessagePicturesLayout) findViewById(R.id.gv_photo);
        avatarView = (HeaderImageView) findViewById(R.id.iv_avatar);
        nameText = (TextView) findViewById(R.id.tv_name);
        genderIcon = (ImageView) findViewById(R.id.iv_gender);
        sayHelloLayout = (LinearLayout) findViewById(R.id.ll_say_hello);
        addressText = (TextView) findViewById(R.id.tv_address);
        hotIcon = (ImageView) findViewById(R.id.iv_hot);
        descriptionText = (MagicTextView) findViewById(R.id.tv_description);
        fabulousLayout = (LinearLayout) findViewById(R.id.ll_fabulous);
        fabulousIcon = (ImageView) findViewById(R.id.iv_fabulous);
        fabulousCountText = (TextView) findViewById(R.id.tv_fabulous_count);
        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        commentCountText = (TextView) findViewById(R.id.tv_moment_count);
        topicText = (TextView) findViewById(R.id.tv_topic);
        lockIcon = (ImageView) findViewById(R.id.iv_is_lock);
        livingIcon = (ImageView) findViewById(R.id.iv_is_living);
        voiceContentLayout = (RelativeLayout) findViewById(R.id.ll_voice_dynamic_content);
        livingVoiceIcon = (ImageView) findViewById(R.id.iv_living_voice);
        voiceLengthText = (TextView) findViewById(R.id.tv_voice_content_length);
        // Opens a chat with the author using source 4 and logs a statistics event. Taps before
        // userBase is loaded do nothing.
        sayHelloLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userBase != null) {
                    ChatActivity.start(DynamicDetailActivity.this, userBase.getUserId(), 4);
                    Map<String, String> map = new HashMap<>();
                    map.put("key1", "2");
                    StatisticsUtil.onEvent("0007", "0007-0003", map);
                }
            }
        });
    }

    /**
     * Starts the first moment load through onRefresh. It also asks whether the current user is an
     * admin; showTopicToggle stores that answer for the more menu.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {
        onRefresh();
        ((DynamicDetailPresenter) presenter).loadAdminStatus();
    }

    /**
     * Factory for the presenter. It is protected so the presenter can be supplied in one place.
     */
    protected DynamicDetailPresenter initPresenter() {
        return new DynamicDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * The face and keyboard icons swap so that one is shown at a time. The face button hides the
     * keyboard and toggles the emoji panel; the input button closes the panel and raises the
     * keyboard.
     */
    @OnClick({R.id.iv_back, R.id.tv_send_comment, R.id.iv_right, R.id.iv_face, R.id.iv_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_comment:
                sendComment();
                break;
            case R.id.iv_right:
                onMoreClicked();
                break;
            case R.id.iv_face:
                ivFace.setVisibility(View.GONE);
                ivInput.setVisibility(View.VISIBLE);
                VersionUtil.hideSoftInput(this);
                toggleEmojiPanel();
                break;
            case R.id.iv_input:
                ivFace.setVisibility(View.VISIBLE);
                ivInput.setVisibility(View.GONE);
                hideEmojiPanel();
                focusCommentInput(etInputComment);
                break;
        }
    }

    /**
     * Filters and trims the text, then rejects an empty result or one longer than 200 characters
     * with a toast. Otherwise it sends the text to the current replyTargetId and replyType. The
     * input is cleared only later, in showTopicResult.
     */
    private void sendComment() {
        String replayContent = VersionUtil.filterContent(etInputComment.getText().toString().trim());
        if (TextUtils.isEmpty(replayContent)) {
            ToastUtil.show(getResources().getString(R.string.comment_cannot_empty));
            return;
        }
        if (replayContent.length() > 200) {
            ToastUtil.show(getResources().getString(R.string.comment_cannot_exceed_200));
            return;
        }
        Map<String, String> map = new HashMap<>();
        ((DynamicDetailPresenter) presenter).sendComment(replyTargetId, replyType, replayContent, "", 0, "");
        // The report runs after the send request inside a try block, so an exception here, for
        // example while moment is still null, cannot stop the comment. Types 2 and 3 report 2,
        // type 5 reports 3, and types 1, 4 and any other type report 1.
        try {
            int contentType = 1;
            switch (moment.getContType()) {
                case 1:
                    contentType = 1;
                    break;
                case 2:
                    contentType = 2;
                    break;
                case 3:
                    contentType = 2;
                    break;
                case 5:
                    contentType = 3;
                    break;
            }
            ReportUtil.reportCommentSend(contentType, TextUtils.isEmpty(moment.getTopic()) ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 点击右侧按钮功能菜单
     */
    private void onMoreClicked() {
        // Needs the author. The blacklist-status request is answered through showTopicIndex, which
        // builds and shows the menu.
        if (userBase == null) {
            return;
        }
        ((DynamicDetailPresenter) presenter).loadBlacklistStatus(userBase.getUserId());
    }

    /**
     * Rebuilds the menu from scratch on each call. An own moment gets only delete. Anyone else's
     * gets block; then, if the status is non-zero, remove-from-blacklist for 6 or 8 and blacklist
     * for any other value; then kick and quick ban for admins, or report for other users. For
     * example, status 6 for a non-admin gives block, remove-from-blacklist, report.
     */
    @Override
    public void showTopicIndex(int i) {
        menuItems.clear();
        if (ownMomentFlag == 1) {
            menuItems.add("删除");
        } else {
            menuItems.add("屏蔽");

            if (i != 0) {
                final boolean isblack = (6 == i || 8 == i) ? true : false;
                if (isblack) {
                    menuItems.add("移出黑名单");
                } else {
                    menuItems.add("拉黑");
                }
            }
            if (isAdminUser) {
                menuItems.add("踢下线");
                menuItems.add("快速封禁");
            } else {
                menuItems.add("举报");
            }
        }
        ActionSheetDialog functionMenu = new ActionSheetDialog(this);
        functionMenu.setItems(menuItems.toArray(new String[]{}));
        functionMenu.setListener(new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onFunctionItemClick(View view, int position) {
                // Dispatches on the label text rather than the position, because the number and
                // order of entries change with ownership, blacklist status and admin rights.
                String label = menuItems.get(position);
                switch (label) {
                    case "删除":
                        if (moment != null) {
                            ((DynamicDetailPresenter) presenter).deleteMoment(moment.getId());
                        }
                        break;
                    case "拉黑":
                        BlacklistDialog.show(getActivity(), true, new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View v) {
                                if (userBase != null) {
                                    ((DynamicDetailPresenter) presenter).setBlacklist(userBase.getUserId(), true);
                                }
                            }
                        });
                        break;
                    case "移出黑名单":
                        BlacklistDialog.show(getActivity(), false, new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View v) {
                                if (userBase != null) {
                                    ((DynamicDetailPresenter) presenter).setBlacklist(userBase.getUserId(), false);
                                }
                            }
                        });
                        break;
                    case "屏蔽":
                        if (moment != null) {
                            ((DynamicDetailPresenter) presenter).blockMoment(moment.getId());
                        }
                        break;
                    case "踢下线":
                        ((DynamicDetailPresenter) presenter).kickUser(userBase.getUserId());
                        break;
                    case "举报":
                        showReportMenu();
                        break;
                    case "快速封禁":
                        showAdminMenu();
                        break;
                }
            }
        });
        functionMenu.show();
    }

    /**
     * After returning, a visitor who now has a login token no longer needs the bind-phone prompt,
     * so it is dismissed if it exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserPrefs.isVisitor() && !TextUtils.isEmpty(UserSession.getLoginToken()) && tipDialog != null && !ActivityUtil.isActivityDestroyed(this)) {
            tipDialog.dismiss();
        }
    }

    /**
     * Opens the bind-phone prompt.
     */
    @Override
    public void showTopicDone() {
        showBindPhoneDialog();
    }

    /**
     * Stores the lock flag and installs one of two touch handlers on the input. When content
     * control "6" is on or interaction is locked, every touch is consumed and the lock message is
     * shown on release, so the field never gets focus. Otherwise a touch closes the emoji panel,
     * shows the face icon and returns false so the EditText still takes focus.
     */
    @Override
    public void showTopicFlag(Boolean aBoolean) {
        isInteractionLocked = aBoolean;
        // 检查内容管控状态
        if (ContentControlManager.getInstance().isEnabled("6") || isInteractionLocked) {
            etInputComment.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        String interactMsg = VersionUtil.getInteractionLockedMessage();
                        ToastUtil.show(interactMsg);
                    }
                    return true;
                }
            });
        } else {
            etInputComment.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideEmojiPanel();
                    if (ivFace != null) {
                        ivFace.setVisibility(View.VISIBLE);
                    }
                    if (ivInput != null) {
                        ivInput.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
        }

    }

    /**
     * 绑定手机号弹窗
     */
    private void showBindPhoneDialog() {
        // The prompt is not shown on a destroyed activity. One builder is reused; it is
        // non-cancelable, and its positive button opens phone binding.
        if (ActivityUtil.isActivityDestroyed(this)) return;
        if (tipDialog == null) {
            tipDialog = new ConfirmDialog.AlertDialogBuilder(this, false);
        }
        tipDialog.setCancelable(false);
        tipDialog.setMessage(R.string.txt_visitor_model_bind_phone_message);
        tipDialog.setNegativeButton(getResources().getString(R.string.txt_visitor_model_bind_phone_negative), (ConfirmDialog.OnNegativeListener) null);
        tipDialog.setPositiveButton(getResources().getString(R.string.txt_visitor_model_bind_phone_positive), new ConfirmDialog.OnPositiveListener() {
            @Override
            public void onPositiveListener(View v) {
                BindPhoneActivity.startDefault(DynamicDetailActivity.this);
            }
        });
        tipDialog.show();
    }

    /**
     * 动态举报菜单
     */
    private void showReportMenu() {
        // Maps the menu position to a reason code: 0 sends 2, 1 sends 1, 2 sends 3, and any later
        // entry sends 0. Nothing is reported before the moment has loaded.
        ActionSheetDialog menu = new ActionSheetDialog(this);
        menu.setItems(ReportOptions.reportReasons);
        menu.setListener(new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onFunctionItemClick(View view, int position) {
                if (moment == null) return;
                int reason = 0;
                switch (position) {
                    case 0:
                        reason = 2;
                        break;
                    case 1:
                        reason = 1;
                        break;
                    case 2:
                        reason = 3;
                        break;
                }
                ((DynamicDetailPresenter) presenter).reportMoment(moment.getUserId(), moment.getId(), reason);
            }
        });
        menu.show();
    }


    /**
     * Written by showTopicFlag. isCommentBlocked reads it, together with content control "6", to
     * stop replies.
     */
    private boolean isInteractionLocked = false;
    /**
     * 是否为管理员
     */
    private boolean isAdminUser = false;

    /**
     * Stores the admin flag that showTopicIndex uses to choose between the kick and quick-ban
     * entries and the report entry.
     */
    @Override
    public void showTopicToggle(boolean isAdmin) {
        isAdminUser = isAdmin;
    }

    /** 快速封禁菜单 */
    private ActionSheetDialog banMenu = null;

    /**
     * 管理员快速封禁菜单
     */
    private void showAdminMenu() {
        // Builds the punish menu once and reuses it on later calls. Position 0 bans the moment,
        // and positions 1 and 2 call banUser with true and false. All three read moment.
        if (banMenu == null) {
            banMenu = new ActionSheetDialog(this);
            banMenu.setItems(ReportOptions.punishActions);
            banMenu.setListener(new ActionSheetDialog.ActionSheetListener() {
                @Override
                public void onFunctionItemClick(View view, int position) {
                    switch (position) {
                        case 0:
                            ((DynamicDetailPresenter) presenter).banMoment(moment.getUserId(), moment.getId());
                            break;
                        case 1:
                            ((DynamicDetailPresenter) presenter).banUser(moment.getUserId(), true);
                            break;
                        case 2:
                            ((DynamicDetailPresenter) presenter).banUser(moment.getUserId(), false);
                            break;
                    }
                }
            });
        }
        banMenu.show();
    }

    // 动态菜单列表
    private final List<String> menuItems = new ArrayList<>();

    /** 评论长按菜单监听器 */
    BaseQuickAdapter.OnItemLongClickListener commentLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
        // Anchors a delete/cancel menu to the row's tv_time view and returns false.
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
            final List<String> list = new ArrayList<>();
            list.add("删除");
            list.add("取消");
            final CommentLongPressMenu menu = new CommentLongPressMenu(DynamicDetailActivity.this, list);
            menu.show(view.findViewById(R.id.tv_time), new CommentLongPressMenu.CommentLongPressListener() {
                @Override
                public void onItemSelected(int index) {
                }
            });
            return false;
        }
    };

    /**
     * 显示顶部动态的详情
     */
    @Override
    public void showTopicInfo(MomentResultProto.MomentDetail detailResult) {
        // The spinner is stopped before the null check, so a failed load also ends the refresh.
        swipeRefreshLayout.setRefreshing(false);
        if (detailResult == null) return;
        // roomChanges is cached here because the live-room row cannot be drawn until
        // showTopicStatus supplies friendStatus.
        userBase = detailResult.getUserBase();
        moment = detailResult.getMoments();
        roomChanges = detailResult.getChanges();
        MomentResultProto.RoomChanges changes = detailResult.getChanges();
        String topicId = moment.getTopic();
        // A non-blank topic id shows the topic label and requests its text, which arrives in
        // showTopicConfig. Without a topic, the label is hidden.
        if (!StringUtils.isBlank(topicId)) {
            ((DynamicDetailPresenter) presenter).loadTopic(topicId);
            topicText.setVisibility(View.VISIBLE);
        } else {
            topicText.setVisibility(View.GONE);
        }
        ((DynamicDetailPresenter) presenter).loadComments(moment.getId(), "", 1, 1);
        // Each successful detail load requests the first comment page with an empty cursor. The
        // reply target falls back to the moment only when no comment reply is pending.
        if (replyType != 2) {//评论类型为动态
            replyTargetId = moment.getId();
            replyType = 1;
        }

        //自己的动态
        if (userBase.getUserId().equals(UserSession.getUserId())) {
            // ownMomentFlag is set to 1 for the user's own moment and is not reset in this class.
            // It makes showTopicIndex offer only delete.
            ownMomentFlag = 1;
        }


        avatarView.setAvatarUrl(userBase);
        avatarView.loadHeadFrame(userBase.getHeadFrameId(), -1);
        nameText.setText(StringUtils.toDisplayText(userBase.getNickName()));
        // Emoji codes in the description are replaced by image spans across the whole string
        // before it is displayed.
        if (StringUtils.isBlank(moment.getWord())) {
            descriptionText.setVisibility(View.GONE);
        } else {
            // 显示高亮动态描述文字
            android.text.SpannableStringBuilder description = new android.text.SpannableStringBuilder(StringUtils.toDisplayText(moment.getWord()));
            MoonUtil.replaceEmoticons(App.getInstance(), description, 0, description.length());
            descriptionText.setText(description);
        }
        fabulousCountText.setText(String.valueOf(moment.getLikes()));
        commentCountText.setText(String.valueOf(moment.getComments()));
        // The share count is blank rather than "0" when there are no shares. The like and comment
        // counts are always numeric text, because later handlers parse them with Integer.parseInt.
        tvShareCount.setText(moment.getShares() > 0 ? String.valueOf(moment.getShares()) : "");

        // A blank location falls back to a fixed city placeholder. The formatted issue time is
        // appended only when it is positive.
        String city = moment.getLocation();
        if (StringUtils.isBlank(moment.getLocation())) {
            city = "未知城市";
        }
        if (moment.getIssueTime() > 0) {
            addressText.setText(city + "  " + VersionUtil.formatTime(moment.getIssueTime(), 2));
        } else {
            addressText.setText(city);
        }

        if (UserSession.getUserId().equals(userBase.getUserId())) {
            sayHelloLayout.setVisibility(View.GONE);
        } else {
            sayHelloLayout.setVisibility(View.VISIBLE);
        }
        // Sex 1 shows the men icon, and every other value shows the women icon.
        if (userBase.getSex() == 1) {
            genderIcon.setImageResource(R.mipmap.icon_men);
        } else {
            genderIcon.setImageResource(R.mipmap.icon_women);
        }
        fabulousIcon.setSelected(changes.getIsLike());
        hotIcon.setVisibility(moment.getIsHot() ? View.VISIBLE : View.GONE);
        // The voice icon's background must be an AnimationDrawable. Frame 0 is the idle frame it
        // is reset to here and on every stop.
        AnimationDrawable animationDrawable = (AnimationDrawable) livingVoiceIcon.getBackground();
        animationDrawable.selectDrawable(0);
        //语音
        if (moment.getContType() == 3) {
            // Types 3 and 2 both show the voice row with its duration in seconds. The animation
            // resumes only when the extras name this moment as the one already playing.
            voiceContentLayout.setVisibility(View.VISIBLE);
            picturesLayout.setVisibility(View.GONE);
            voiceLengthText.setText(moment.getVoiceDuration() + "s");
            if (moment.getId().equals(currentPlayMomentId) && isPlayingExtra) {
                animationDrawable.start();
                isVoicePlaying = true;
            }
        } else if (moment.getContType() == 2) {
            voiceContentLayout.setVisibility(View.VISIBLE);
            picturesLayout.setVisibility(View.GONE);
            voiceLengthText.setText(moment.getVoiceDuration() + "s");
            if (moment.getId().equals(currentPlayMomentId) && isPlayingExtra) {
                animationDrawable.start();
                isVoicePlaying = true;
            }
        } else if (moment.getContType() == 5) {
            // Type 5 hides the voice and picture areas and loads the video cover with Glide. A tap
            // on the cover opens the full-screen player.
            voiceContentLayout.setVisibility(View.GONE);
            picturesLayout.setVisibility(View.GONE);
            rlVideoLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(ImageUrlUtils.getImageUrl(moment.getVideoPic())).into(ivVideoPic);
        } else {//图片
            // Every other type is treated as pictures. Each path is resolved to a full URL, and
            // the same list is passed for both arguments of setImageData; taps go to
            // picturesCallback.
            voiceContentLayout.setVisibility(View.GONE);
            picturesLayout.setVisibility(View.VISIBLE);
            List<String> picsList = moment.getPicsList();
            List<Uri> list = new ArrayList<>();
            for (int i = 0; i < picsList.size(); i++) {
                list.add(Uri.parse(ImageUrlUtils.getImageUrl(picsList.get(i))));
            }
            picturesLayout.setImageData(list, list);
            picturesLayout.refresh();
            picturesLayout.setCallback(picturesCallback);
        }

        //点赞
        fabulousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of the icon decides between unlike and like. This handler
                // does not change the count; showTopicError and showTopicWarning adjust the count
                // and icon.
                if (fabulousIcon.isSelected()) {
                    ((DynamicDetailPresenter) presenter).unlikeMoment(moment);
                } else {
                    ((DynamicDetailPresenter) presenter).likeMoment(moment);
                    final BurstAnimator ba = new BurstAnimator(DynamicDetailActivity.this, 100, AppConstants.LIKE_ICONS, 800);
                    ba.setScaleRange(0.3f, 1.1f);
                    ba.setSpeedAndAngleRange(0.1f, 0.5f, 180, 360);
                    ba.setAcceleration(0.0001f, 90);
                    ba.setRotationRange(0, 360);
                    ba.setFadeOut(200, new AccelerateInterpolator());
                    ba.emit(fabulousIcon, 10, new DecelerateInterpolator());
                }
            }
        });
        //回复动态
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the reply target back to the moment itself, unless commenting is
                // locked.
                if (isCommentBlocked()) {
                    return;
                }
                replyTargetId = moment.getId();
                replyType = 1;
                etInputComment.setHint(getResources().getString(R.string.click_input_commend));
                focusCommentInput(etInputComment);
            }
        });
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's profile with source 1.
                UserInfoActivity.start(getActivity(), userBase.getUserId(), 1);
            }
        });
        //查询用户关系
        ArrayList<String> userIds = new ArrayList<>();
        // Asks for the relation with the author. showTopicStatus receives the answer and only then
        // applies the live-room state, because applyRoomChanges needs friendStatus.
        userIds.add(userBase.getUserId());
        ((DynamicDetailPresenter) presenter).loadUserInfo(userIds);
        // The more menu becomes usable now that userBase is set.
        ivRight.setEnabled(true);
        voiceContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses room audio first. If the clip is playing, it stops and the animation
                // resets to frame 0. Otherwise the file at the voice host plus the moment's voice
                // path is downloaded, and playback starts on the main thread once the local path
                // arrives.
                StatisticsUtil.onEvent("0004", "0004-0005", null);
                RoomManager.pauseRoomAudio();
                if (voicePlayer.isPlaying() || isVoicePlaying) {
                    voicePlayer.stop();
                    AnimationDrawable animationDrawable = (AnimationDrawable) livingVoiceIcon.getBackground();
                    if (animationDrawable.isRunning()) {
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                    isVoicePlaying = false;
                } else {
                    String s = ServerUrls.getVoiceUrl() + moment.getVoice();
                    new VoiceDownloader().download(s)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver2<String>() {
                                @Override
                                public void onResult(String localPath) {
                                    // A blank local path shows a playback failure toast. The
                                    // completion listener stops the animation on frame 0 when the
                                    // clip ends.
                                    if (StringUtils.isNotBlank(localPath)) {
                                        voicePlayer.setPlaybackListener(new VoicePlayer.PlaybackListener() {
                                            @Override
                                            public void onComplete() {
                                                AnimationDrawable animation = (AnimationDrawable) livingVoiceIcon.getBackground();
                                                if (animation.isRunning()) {
                                                    animation.selectDrawable(0);
                                                    animation.stop();
                                                }
                                            }
                                        });
                                        voicePlayer.play(localPath);
                                        AnimationDrawable animation = (AnimationDrawable) livingVoiceIcon.getBackground();
                                        animation.run();
                                    } else {
                                        ToastUtil.show("播放失败");
                                    }
                                }
                            });
                }
            }
        });
        //条目埋点
        int resultCode = 0;
        // Same type mapping as the comment like report, but as integers, with 0 for unmapped
        // types. The topic flag is 2 without a topic, and the location flag is 2 when the stored
        // latitude is exactly 0.
        switch (moment.getContType()) {
            case 1:
                resultCode = 1;
                break;
            case 2:
                resultCode = 2;
                break;
            case 3:
                resultCode = 2;
                break;
            case 4:
                resultCode = 1;
                break;
            case 5:
                resultCode = 3;
                break;
        }
        ReportUtil.reportMomentDetail(resultCode, TextUtils.isEmpty(topicId) ? 2 : 1, AppConstants.LOCATION_LATITUDE == 0d ? 2 : 1);
    }

    /**
     * Returns false when content control "6" is off and interaction is not locked. Otherwise it
     * shows the lock message and returns true so the caller stops.
     */
    private boolean isCommentBlocked() {
        if (!ContentControlManager.getInstance().isEnabled("6") && !isInteractionLocked) {
            return false;
        }
        String interactMsg = VersionUtil.getInteractionLockedMessage();
        ToastUtil.show(interactMsg);
        return true;
    }

    /**
     * Copies of comments posted from this screen, appended in showTopicResult.
     */
    List<CommentResultProto.CommentList.Builder> commentList = new ArrayList<>();

    /** 本地新增、尚未与服务端列表去重的评论数 */
    private int pendingCommentCount;

    /**
     * Handles every comment page, for both refresh and load-more. An empty or null page ends
     * paging, and it shows the placeholder only when the list is empty and the page was not a
     * load-more.
     */
    @Override
    public void showTopicDetail(CommentResultProto.CommentPageResult result) {
        commentAdapter.loadMoreComplete();
        swipeRefreshLayout.setRefreshing(false);
        if (result == null || result.getCommentMixtureVOList() == null || result.getCommentMixtureVOList().size() == 0) {
            commentAdapter.loadMoreEnd(true);
            if (commentAdapter.getData().size() < 1 && !isLoadingMore) {
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Comments posted here sit at the top of the list, so only the first pendingCommentCount
        // rows are compared with the incoming ids, and matching rows are removed so the comment is
        // not shown twice. For example, one pending comment c9 and a page containing c9 removes
        // row 0 and the count drops to 0. If the count exceeds the list size, the method returns
        // without adding the page.
        if (pendingCommentCount > 0) {
            for (int i = 0; i < result.getCommentMixtureVOList().size(); i++) {
                String id = result.getCommentMixtureVOList().get(i).getCommentVO().getId();
                for (int j = 0; j < pendingCommentCount; j++) {
                    if (pendingCommentCount > commentAdapter.getData().size()) {
                        return;
                    }
                    String existingId = commentAdapter.getData().get(j).getCommentVO().getId();
                    if (id.equals(existingId)) {
                        commentAdapter.remove(j);
                        Log.v("nimabi", "删除了一个");
                        pendingCommentCount--;
                        if (pendingCommentCount < 0) {
                            pendingCommentCount = 0;
                        }
                    }
                }
            }
        }
        emptyView.setVisibility(View.GONE);

        List<CommentResultProto.CommentList> commentMixtureVOList = result.getCommentMixtureVOList();
        List<CommentResultProto.CommentList.Builder> commentListc = new ArrayList<>();
        for (int i = 0; i < commentMixtureVOList.size(); i++) {
            commentListc.add(CommentResultProto.CommentList.newBuilder(commentMixtureVOList.get(i)));
        }
        // A refresh clears the adapter's list directly and a load-more keeps it; in both cases
        // addData then adds the new rows.
        if (!isLoadingMore) commentAdapter.getData().clear();
        commentAdapter.addData(commentListc);
    }

    /**
     * 点赞返回提示
     */
    @Override
    public void showTopicError(String msg) {
        // Uses msg as the moment id. It raises the shown like count by one from the current text,
        // selects the icon, and posts a MomentEvent with the new state. For example, "7" becomes
        // 8. The text must be a plain integer, as showTopicInfo sets it.
        int likes = Integer.parseInt(fabulousCountText.getText().toString());
        fabulousCountText.setText("" + (likes + 1));
        fabulousIcon.setSelected(true);
        MomentEvent event = new MomentEvent();
        event.setMomentId(msg);
        event.setLiked(true);
        event.setLikeCount(likes + 1);
        EventBus2.post(event);
    }

    /**
     * Mirror of showTopicError: it lowers the shown like count by one, deselects the icon and
     * posts the unliked state with the new count.
     */
    @Override
    public void showTopicWarning(String msg) {
        int likes = Integer.parseInt(fabulousCountText.getText().toString());
        fabulousCountText.setText("" + (likes - 1));
        fabulousIcon.setSelected(false);
        MomentEvent event = new MomentEvent();
        event.setMomentId(msg);
        event.setLiked(false);
        event.setLikeCount(likes - 1);
        EventBus2.post(event);
    }

    /**
     * Stops the voice clip and posts momentId as removed so other screens can drop the moment,
     * then closes this screen.
     */
    @Override
    public void showTopicLoading() {
        voicePlayer.stop();
        ToastUtil.show("删除成功");
        MomentEvent momentEvent = new MomentEvent();
        momentEvent.setRemovedMomentId(momentId);
        EventBus2.post(momentEvent);
        finish();
    }
    /**
     * Shows a toast and closes the screen without posting an event.
     */
    @Override
    public void showTopicFinish() {
        ToastUtil.show("举报成功");
        finish();
    }
    /**
     * Same steps as the delete callback, with a different toast: stop the voice clip, post
     * momentId as removed, then close.
     */
    @Override
    public void showTopicClose() {
        voicePlayer.stop();
        ToastUtil.show("已屏蔽");
        MomentEvent momentEvent = new MomentEvent();
        momentEvent.setRemovedMomentId(momentId);
        EventBus2.post(momentEvent);
        finish();
    }

    /**
     * Inserts the new comment at index 0 and counts it as pending, so the next page from the
     * server is deduplicated against it. It then resets the input to reply to the moment, closes
     * the emoji panel and raises the comment count. For example, text 12 becomes 13, and the
     * posted event carries the converted comment and 13.
     */
    @Override
    public void showTopicResult(CommentResultProto.CommentList topicResult) {
        emptyView.setVisibility(View.GONE);
        commentList.add(CommentResultProto.CommentList.newBuilder(topicResult));
        CommentResultProto.CommentList.Builder builder = CommentResultProto.CommentList.newBuilder(topicResult);
        commentAdapter.getData().add(0, builder);
        pendingCommentCount++;
        commentAdapter.notifyDataSetChanged();
        etInputComment.setText("");
        etInputComment.setHint(getResources().getString(R.string.click_input_commend));
        replyTargetId = moment.getId();
        replyType = 1;
        hideEmojiPanel();
        int count = Integer.parseInt(commentCountText.getText().toString());
        commentCountText.setText("" + (count + 1));
        CommentMixtureEntity mixtureEntity = SquareMomentConvert.mixtureVO2mixtureEntity(topicResult);
        MomentEvent event = new MomentEvent();
        event.setMomentId(momentId);
        event.setComment(mixtureEntity);
        event.setCommentCount(count + 1);
        EventBus2.post(event);
    }

    /**
     * Removes the row saved in commentPosition and lowers the comment count by one. An index
     * outside the current list leaves both unchanged.
     */
    @Override
    public void showTopicNotice(String msg) {
        List<CommentResultProto.CommentList.Builder> data = commentAdapter.getData();
        if (commentPosition >= 0 && commentPosition <= data.size() - 1) {
            data.remove(commentPosition);
            commentAdapter.notifyDataSetChanged();
            int comemnt = Integer.parseInt(commentCountText.getText().toString());
            commentCountText.setText("" + (comemnt - 1));
        }
    }

    /**
     * Reads the first entry of the response list, so the response needs at least one entry. It
     * then draws the live-room state from the roomChanges cached by showTopicInfo.
     */
    @Override
    public void showTopicStatus(UserProto.UserInfoResponse response) {
        if (response == null) return;
        friendStatus = response.getList(0).getFriendStatus();
        applyRoomChanges(roomChanges);
    }

    /**
     * Swaps the cached relation: 1 or 2 becomes 3, 3 or 4 becomes 2, and any other value is left
     * as it is.
     */
    @Override
    public void showTopicRetry() {
        if (friendStatus == 1 || friendStatus == 2) {
            friendStatus = 3;
        } else if (friendStatus == 3 || friendStatus == 4) {
            friendStatus = 2;
        }
    }

    /**
     * Shows the topic between # marks in a fixed colour. A tap logs the click and opens
     * TopicDetailsActivity with the topic's id, title, description and update time.
     */
    @Override
    public void showTopicConfig(TopicConfig topicConfig) {
        String topic = topicConfig.getContent();
        topicText.setText(Html.fromHtml("<font color=\"#7187BF\">#" + topic + "#</font>"));
        topicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportUtil.reportTopicClick("2");
                Bundle bundle = new Bundle();
                bundle.putString("topic_id", topicConfig.getTopicid());
                bundle.putString("topic_title", topicConfig.getContent());
                bundle.putString("topic_des", topicConfig.getDescription());
                bundle.putString("topic_update_time", topicConfig.getUpdatetime());
                launchActivity(TopicDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void showTopicReset() {

    }

    @Override
    public void showTopicEmpty() {

    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    /**
     * The /DEL key sends a delete key event, so the EditText removes text as if the key were
     * pressed. Any other key replaces the current selection, or is inserted at the cursor when
     * nothing is selected, with a negative start clamped to 0.
     */
    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = etInputComment.getText();
        if (key.equals("/DEL")) {
            etInputComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = etInputComment.getSelectionStart();
            int end = etInputComment.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    /**
     * 隐藏表情选择面板
     */
    private void hideEmojiPanel() {
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    /**
     * 切换表情选择面板的显示或隐藏状态
     */
    private void toggleEmojiPanel() {
        // Shows the panel when it is gone and hides it in every other state.
        if (emoticonPickerView.getVisibility() == View.GONE) {
            showEmojiPanel();
        } else {
            hideEmojiPanel();
        }
    }

    /**
     * 显示表情选择面板并自动聚焦到输入框
     */
    private void showEmojiPanel() {
        // The listener is set each time the panel opens, and the input takes focus so that
        // selected emoji land in it.
        emoticonPickerView.setVisibility(View.VISIBLE);
        emoticonPickerView.setEmoticonListener(this);
        etInputComment.requestFocus();
    }

    /**
     * 使指定的输入框获取焦点并将光标移到末尾以便用户输入评论
     */
    private void focusCommentInput(EditText etInputComment) {
        // Moves the cursor to the end of the existing text before raising the keyboard, so typing
        // continues after any text already there.
        etInputComment.requestFocus();
        etInputComment.setSelection(etInputComment.getText().length());
        setSoftInputVisible(true);
    }

    private int unusedFlag;

    /**
     * onTextChanged records where and how much text changed. afterTextChanged then turns emoji
     * codes in that range into images and trims the text. The watcher removes itself while
     * trimming so that its own deletions do not call it again.
     */
    private TextWatcher commentTextWatcher = new TextWatcher() {

        private int changeStart;
        private int changeCount;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changeStart = start;
            changeCount = count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            MoonUtil.replaceEmoticons(DynamicDetailActivity.this, s, changeStart, changeCount);
            int selectionEnd = etInputComment.getSelectionEnd();
            etInputComment.removeTextChangedListener(this);
            // Deletes one character before the cursor at a time until StringUtils.getTextLength
            // reports at most 5000, re-measuring after each deletion. For example, if a paste
            // makes the length 5003 with the cursor at the end, the last three characters go. The
            // cursor is then placed where the deletions stopped.
            while (StringUtils.getTextLength(s.toString()) > 5000 && selectionEnd > 0) {
                s.delete(selectionEnd - 1, selectionEnd);
                selectionEnd--;
            }
            etInputComment.setSelection(selectionEnd);
            etInputComment.addTextChangedListener(this);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A blank room id is ignored. Otherwise the room is entered with an empty password.
     */
    private void joinRoomById(String roomId) {
        if (StringUtils.isBlank(roomId)) return;
        joinRoom(roomId, "");
    }


    /**
     * When already in a different room, asks for confirmation before entering. When not in a room,
     * or already in the same one, it enters directly. showTopicHint retries with a typed password.
     */
    private void joinRoom(final String roomId, final String psw) {

        if (RoomManager.isInRoom() && StringUtils.isNotBlank(RoomManager.getCurrentRoomId())
                && !RoomManager.getCurrentRoomId().equals(roomId)) {
            ConfirmDialog.AlertDialogBuilder dialog = new ConfirmDialog.AlertDialogBuilder(getActivity());
            dialog.setMessage(R.string.tip_enter_room);
            dialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onPositiveListener(View v) {
                    ((DynamicDetailPresenter) presenter).enterRoom(roomId, psw);
                }
            });

            dialog.setNegativeButton("取消", (ConfirmDialog.OnNegativeListener) null);
            dialog.show();
        } else {
            ((DynamicDetailPresenter) presenter).enterRoom(roomId, psw);
        }
    }

    /**
     * 回调进入房间
     */
    @Override
    public void showTopicUser(RoomProto.RoomEnterResponse challengeTypeResult) {
        // Opens the entered room with index 4.
        RoomNavigator.enterRoomWithIndex(getActivity(), challengeTypeResult, false, 4);
    }

    /**
     * 回调输入房间密码
     */
    @Override
    public void showTopicHint(final String roomId) {
        // Prompts for the room password and requests entry again with the typed text.
        RoomPasswordDialog.Builder builder = new RoomPasswordDialog.Builder(this);
        builder.showDialog().withConfirmListener(new RoomPasswordDialog.PasswordConfirmListener() {

            @Override
            public void setConfirmListener(String text) {
                ((DynamicDetailPresenter) presenter).enterRoom(roomId, text);
            }
        });
    }

    @Override
    public void onImageAction(ImageView imageView, Uri imageUri, int position) {
        // Passes the URI of the image acted on in the viewer to VersionUtil.handlePictureClick.
        VersionUtil.handlePictureClick(imageUri, this);
    }

    /** 图片点击监听 */
    MessagePicturesLayout.OnImageClickListener picturesCallback = new MessagePicturesLayout.OnImageClickListener() {
        // Gives the watcher the tapped view, all grid views and the URL list, so the viewer opens
        // at the tapped picture.
        @Override
        public void onImageClick(ImageView imageView, SparseArray<ImageView> imageViews, List<Uri> urls) {
            imageWatcherHelper.show(imageView, imageViews, urls);
        }
    };

    /**
     * 停止语音
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopVoice(VoiceStopEvent event) {
        // Only type 0 resets the flag and the animation to its idle frame; other types and null
        // events are ignored.
        if (event == null) return;
        if (event.getType() == 0) {
            isVoicePlaying = false;
            AnimationDrawable animationDrawable = (AnimationDrawable) livingVoiceIcon.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    /** 语音播放器 */
    private final VoicePlayer voicePlayer = new VoicePlayer();

    /**
     * 启动动态详情页面
     */
    public static void launch(Context context, String momentId, int type) {
        // Opens this screen with the type extra fixed at 8 and the given moment id. No position or
        // voice extras are set, so initData uses its defaults for them.
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("type", 8);
        intent.putExtra("moment_id", momentId);
        context.startActivity(intent);
    }

    @Override
    public void onStop() {
        // Hides the emoji panel whenever the screen stops, so it is closed when the user returns.
        super.onStop();
        hideEmojiPanel();
    }

    @Override
    public void onPause() {
        // Pauses the clip when the screen leaves the foreground.
        super.onPause();
        //暂停语音播放
        voicePlayer.pause();
    }

    /**
     * 销毁页面后释放语音播放资源
     */
    @Override
    public void onDestroy() {
        // Releases the player once the activity is destroyed. The field is final, so it is not
        // recreated afterwards.
        super.onDestroy();
        voicePlayer.release();
    }

    @OnClick(R.id.rl_video_layout)
    protected void onVideoLayout() {
        // Only reachable for type 5, where the video card is visible. It opens FullVideoActivity
        // with the moment's video.
        Bundle bundle = new Bundle();
        bundle.putString("video", moment.getVideo());
        launchActivity(FullVideoActivity.class, bundle);
    }

    //=======================分享计数========================
    /** 当前待上报转发计数的动态ID */
    private String sharedMomentId = null;
    private ShareView shareView = null;

    @OnClick(R.id.ll_share)
    protected void onShare() {
        // Remembers which moment is being shared, so onShareSuccess can count it. The cover is the
        // first picture for type 1, the video cover for type 5, and none otherwise. Voice types 2
        // and 3 pass mode 1 to ShareView, and every other type passes 2.
        if (moment == null) return;
        sharedMomentId = moment.getId();
        String path = null;
        switch (moment.getContType()) {
            case 1:
                path = ImageUrlUtils.getImageUrl(moment.getPics(0));
                break;
            case 5:
                path = ImageUrlUtils.getImageUrl(moment.getVideoPic());
                break;
        }

        if (moment.getContType() == 2 || moment.getContType() == 3) {
            shareView = new ShareView("4", this, QQ_SHARE_TITLE, TextUtils.isEmpty(moment.getWord()) ? "" : StringUtils.toDisplayText(moment.getWord()), path, QQ_SHARE_URL, 1);
        } else {
            shareView = new ShareView("4", this, QQ_SHARE_TITLE, TextUtils.isEmpty(moment.getWord()) ? "" : StringUtils.toDisplayText(moment.getWord()), path, QQ_SHARE_URL, 2);
        }
        shareView.show();
    }

    private final String QQ_SHARE_TITLE = "OMG！bibo的动态也太太好看了吧";
    private final String QQ_SHARE_URL = "http://share.example/";

    /**
     * Does nothing until friendStatus is non-zero, so it takes effect only after showTopicStatus.
     * Room status 0 hides the live row and shows the nearby tip if one is built from the moment's
     * coordinates, city code and the relation. Any other status shows the animated live row, which
     * joins the room on tap, with the lock icon for status 2. The live label changes for room type
     * 6.
     */
    private void applyRoomChanges(MomentResultProto.RoomChanges roomChanges) {
        if (roomChanges == null) return;
        if (friendStatus == 0) {
            return;
        }
        if (roomChanges.getRoomStatus() == 0) {//动态和状态没有直播
            llIsLiving.setVisibility(View.GONE);
            String nearbyTip = NearbyTipHelper.buildNearbyTip(moment.getLat(), moment.getLng(),
                    moment.getCityCode(), friendStatus);
            if (!TextUtils.isEmpty(nearbyTip)) {
                tvDynamicLabel.setText(nearbyTip);
                tvDynamicLabel.setVisibility(View.VISIBLE);
            }
        } else {//有直播状态
            tvDynamicLabel.setVisibility(View.GONE);
            llIsLiving.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) livingIcon.getBackground();
            animationDrawable.start();
            llIsLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    joinRoomById(roomChanges.getRoomId());
                }
            });
            if (roomChanges.getRoomStatus() == 2) {//密码房
                lockIcon.setVisibility(View.VISIBLE);
            } else {
                lockIcon.setVisibility(View.GONE);
            }
        }
        if(roomChanges.getRoomType() == 6) {
            tvLiving.setText(getString(R.string.txt_blind_dating));
        } else {
            tvLiving.setText(getString(R.string.broadcasting));
        }
    }

    /**
     * Passes every result to Tencent.onActivityResultData with a share listener. For request code
     * 10100 with result codes 10103, 10104 or 11103, it also passes the data to
     * Tencent.handleResultData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // QQ 分享回调
        Tencent.onActivityResultData(requestCode, resultCode, intent, new QqShareListener());
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(intent, new QqShareListener());
            }
        }
    }

    /**
     * A share success event adds one share for the remembered moment. The id is then cleared, so a
     * later event does not reuse it.
     */
    @Override
    public void onShareSuccess(EventMessage event) {
        switch (event.getType()) {
            case "SHARE_SUC_EVENT":
                ((DynamicDetailPresenter) presenter).addShareCount(sharedMomentId);
                sharedMomentId = null;
                break;
        }
    }

    /**
     * Ignored before the presenter exists. It resets isLoadingMore so the next comment page
     * replaces the list, then reloads the moment; showTopicInfo then requests the first comment
     * page again.
     */
    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        isLoadingMore = false;
        ((DynamicDetailPresenter) presenter).loadMomentDetail(momentId);
    }
}
