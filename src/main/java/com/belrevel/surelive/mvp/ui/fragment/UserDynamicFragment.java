/*
 * Shows one user's moments as a list and handles the actions on each item. loadData asks the
 * presenter for the first moments, and the load-more listener asks for the ones after the last
 * loaded moment id. showMoments appends each reply or ends paging when a reply is empty. Likes are
 * applied to the item and its icon before the presenter is told, and voice clips are downloaded
 * and then played through one VoicePlayer. Shares remember the moment id until a share-success
 * event reports it, event-bus moment events remove or update items, and the player is stopped on
 * pause and released with the view.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.ImageUrlUtils;
import com.belrevel.surelive.BurstAnimator;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.ImageLoader;
import com.belrevel.surelive.MomentEvent;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ResultObserver;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.MomentContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.VoiceDownloader;
import com.belrevel.surelive.VoicePlayer;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcher;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcherHelper;
import com.belrevel.surelive.app.imagereview.imagewatcher.MessagePicturesLayout;
import com.belrevel.surelive.app.view.ShareView;
import com.belrevel.surelive.mvp.model.entity.moment.MomentChangeDataEntity;
import com.belrevel.surelive.mvp.model.entity.moment.MomentEntity;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;
import com.belrevel.surelive.mvp.presenter.UserDynamicPresenter;
import com.belrevel.surelive.mvp.ui.activity.DynamicDetailActivity;
import com.belrevel.surelive.mvp.ui.activity.FullVideoActivity;
import com.belrevel.surelive.mvp.ui.adapter.DynamicItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDynamicFragment extends BaseFragment implements ImageWatcher.OnImageWatchListener, MomentContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LoadingFrameLayout emptyView;

    private DynamicItemAdapter dynamicAdapter;
    private String userId;
    private ImageWatcherHelper imageWatcher;
    private final String shareTitle = "OMG！bibo的动态也太太好看了吧";
    private final String shareUrl = "http://share.example/";
    /**
     * Replaced by a new ShareView on each share.
     */
    private ShareView shareView = null;
    /**
     * Kept so that initView can apply user info that arrived before the adapter was created.
     */
    private UserProto.UserInfoResponse2 userInfo;
    /**
     * One player per fragment instance, shared by all items; it is paused in onPause and released
     * in onDestroyView.
     */
    private final VoicePlayer voicePlayer;
    /**
     * Id of the moment whose clip was last started; playVoice compares it so a second tap stops
     * playback.
     */
    private String playingMomentId;
    /**
     * Set by shareMoment, then used and cleared when a share-success event arrives.
     */
    private String sharingMomentId;

    public UserDynamicFragment() {
        this.voicePlayer = new VoicePlayer();
        this.sharingMomentId = null;
    }

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public static UserDynamicFragment newInstance(String userId) {
        UserDynamicFragment fragment = new UserDynamicFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_gift;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        // This layout manager refuses vertical scrolling, so the list does not scroll by itself.
        CustomManager linearLayoutManager = new CustomManager(getHostActivity()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        dynamicAdapter = new DynamicItemAdapter();
        // Applies user info cached by an earlier showUserInfo call, now that the adapter exists.
        showUserInfo(userInfo);
        recyclerView.setAdapter(dynamicAdapter);
        imageWatcher = ImageWatcherHelper.create(this.getHostActivity(), new ImageLoader());
        imageWatcher.setOnImageWatchListener(this);
        dynamicAdapter.setOnItemClickListener(itemClickListener);
        dynamicAdapter.setPicturesCallback(picturesListener);
        dynamicAdapter.setDynamicItemListener(itemListener);
        emptyView.setEmptyContent(R.drawable.default_comment, "");
        // Pages by cursor: the id of the last loaded moment selects the next batch.
        dynamicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips the request while the adapter or presenter is missing, or while nothing
                // has loaded yet, because there is then no last id to page from.
                if(dynamicAdapter == null || presenter == null){
                    return;
                }
                List<SquareMomentEntity> data = dynamicAdapter.getData();
                if(data.size() < 1){
                    return;
                }
                MomentEntity lastMoment = dynamicAdapter.getData().get(dynamicAdapter.getData().size() - 1).getMomentVO();
                ((UserDynamicPresenter) presenter).loadMomentList(userId, lastMoment.getId());
            }
        }, recyclerView);
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final SquareMomentEntity item = dynamicAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_voice_dynamic_content: {
                        final ImageView voiceIcon = (ImageView) dynamicAdapter.getViewByPosition(position, R.id.iv_living_voice);
                        ToastUtil.show("播放语音");
                    }
                    break;
                    case R.id.ll_share: {
                        shareMoment(item.getMomentVO());
                    }
                    break;
                    // Opens the full-screen player, passing the moment's video under the key
                    // video.
                    case R.id.rl_video_layout: {
                        Bundle args = new Bundle();
                        args.putString("video", item.getMomentVO().getVideo());
                        launchActivity(FullVideoActivity.class, args);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Starts the list with an empty cursor; later batches come from the load-more listener, which
     * passes the last loaded moment id.
     */
    @Override
    public void loadData() {
        ((UserDynamicPresenter) presenter).loadMomentList(userId, "");
    }

    /**
     * Adapter callbacks for likes, moment taps and voice clips.
     */
    DynamicItemAdapter.DynamicItemListener itemListener = new DynamicItemAdapter.DynamicItemListener() {
        @Override
        public void onLikeClick(ImageView icon, SquareMomentEntity item, ImageView likeImg) {
            MomentChangeDataEntity squareDataVO = item.getChanges();
            MomentEntity momentEntity = item.getMomentVO();
            // The icon's selected state decides between like and unlike. The count is changed
            // locally first and the new value goes to the presenter: a moment with 5 likes becomes
            // 6, and likeMoment receives 6.
            if (!likeImg.isSelected()) {
                squareDataVO.setLike(true);
                momentEntity.setLikes(momentEntity.getLikes() + 1);
                likeImg.setSelected(true);
                ((UserDynamicPresenter) presenter).likeMoment(momentEntity.getId(), momentEntity.getLikes());
                // The burst animation plays from the like icon, and only when liking.
                final BurstAnimator burstAnimator = new BurstAnimator(getHostActivity(), 100, AppConstants.LIKE_ICONS, 800L);
                burstAnimator.setScaleRange(0.3f, 1.1f);
                burstAnimator.setSpeedModuloAndAngleRange(0.1f, 0.5f, 180, 360);
                burstAnimator.setAcceleration(0.0001f, 90);
                burstAnimator.setRotationSpeedRange(0.0f, 360.0f);
                burstAnimator.setFadeOut(200L, new AccelerateInterpolator());
                burstAnimator.oneShot(likeImg, 10, new DecelerateInterpolator());
            } else {
                // Unliking mirrors the branch above: 5 likes becomes 4, and unlikeMoment receives
                // 4.
                squareDataVO.setLike(false);
                likeImg.setSelected(false);
                momentEntity.setLikes(momentEntity.getLikes() - 1);
                ((UserDynamicPresenter) presenter).unlikeMoment(momentEntity.getId(), momentEntity.getLikes());
            }
        }

        @Override
        public void onMomentClick(String momentId) {

        }

        @Override
        public void onVoiceClick(final SquareMomentEntity item, ImageView icon, int position) {
            RoomManager.getInstance();
            // The clip path is appended to the server voice URL. The downloaded file path is
            // observed on the main thread because playVoice changes the adapter.
            String voiceUrl = ServerUrls.getVoiceUrl() + item.getMomentVO().getVoice();
            new VoiceDownloader().download(voiceUrl).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<String>() {
                @Override
                public void onResult(String path) {
                    playVoice(path, item);
                }
            });
        }
    };

    /**
     * Does nothing for a null moment. Picks a preview picture by content type (type 1 uses the
     * first picture, type 5 the video cover, others none) and opens a share panel with the fixed
     * title and link.
     */
    protected void shareMoment(MomentEntity momentEntity) {
        if (momentEntity == null) {
            return;
        }
        String picUrl = null;
        // Remembered so the share-success event can report which moment was shared.
        sharingMomentId = momentEntity.getId();
        switch (momentEntity.getContType()) {
            case 1:
                picUrl = ImageUrlUtils.getImageUrl(momentEntity.getPics().get(0));
                break;
            case 5:
                picUrl = ImageUrlUtils.getImageUrl(momentEntity.getVideoPic());
                break;
            default:
                break;
        }
        // content types 2 and 3 are shared with type 1, all others with type 2
        int type = 2;
        if (momentEntity.getContType() == 2 || momentEntity.getContType() == 3) {
            type = 1;
        }
        // An empty text becomes an empty description; otherwise the formatted text is used.
        shareView = new ShareView("4", getHostActivity(), shareTitle, TextUtils.isEmpty(momentEntity.getWord()) ? "" : StringUtils.formatText(momentEntity.getWord()), picUrl, shareUrl, type);
        shareView.show();
    }

    protected UserDynamicPresenter createPresenter() {
        return new UserDynamicPresenter(this);
    }

    /**
     * Opens the image watcher on the tapped picture, together with all picture views and URLs of
     * that item.
     */
    private MessagePicturesLayout.OnImageClickListener picturesListener = new MessagePicturesLayout.OnImageClickListener() {
        @Override
        public void onImageClick(ImageView i, SparseArray<ImageView> imageViews, List<Uri> urlList) {
            imageWatcher.show(i, imageViews, urlList);
        }
    };

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<SquareMomentEntity> mData = dynamicAdapter.getData();
            // Taps outside the loaded range are ignored.
            if (position < 0 || position > mData.size() - 1) {
                return;
            }
            SquareMomentEntity momentEntity = mData.get(position);
            String momentId = momentEntity.getMomentVO().getId();
            // Opens the detail screen for the tapped moment's id.
            DynamicDetailActivity.launch(getHostActivity(), momentId, 2);
        }
    };

    @Override
    public void showMoments(List<SquareMomentEntity> moments) {
        // The load-more state is ended before the result is applied, whether or not the batch is
        // empty.
        dynamicAdapter.loadMoreComplete();
        // An empty or null batch ends paging. The empty view appears only if nothing has been
        // loaded at all, so an empty later batch keeps the list visible.
        if (moments == null || moments.size() == 0) {
            if (dynamicAdapter.getData().size() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setState(4);
            }
            dynamicAdapter.loadMoreEnd(true);
            return;
        }
        emptyView.setVisibility(View.GONE);
        // Replies are appended, so batches build up in load order.
        dynamicAdapter.addData(moments);
    }

    @Override
    public void showUserInfo(UserProto.UserInfoResponse2 userInfo) {
        // A null response or null info is ignored and leaves any earlier cached info in place.
        if (userInfo == null) {
            return;
        }
        UserProto.UserInfo2 entity = userInfo.getInfo();
        if (entity == null) {
            return;
        }
        this.userInfo = userInfo;
        // Before initView the info is only cached, and initView applies it later.
        if (dynamicAdapter != null) {
            dynamicAdapter.setUserInfo(entity.getUserId(), StringUtils.formatText(entity.getNickName()), AvatarUtils.avatarUrl(entity), String.valueOf(entity.getAge()), entity.getSex());
        }
    }

    @Override
    public void onImageAction(ImageView i, Uri url, int position) {
        // A long press on an image in the watcher is handed to VersionUtil with that image's URL.
        VersionUtil.handleImageLongPress(url, getHostActivity());
    }

    @Override
    public void onLikeChanged(String momentId, int likes) {

    }

    @Override
    public void onUnlikeChanged(String momentId, int likes) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a playing clip and resets the adapter's playing flag, then pauses the player.
        stopVoicePlayback();
        voicePlayer.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        voicePlayer.release();
    }

    /**
     * Acts only while a clip is playing, so the adapter flag is reset only when playback is
     * actually stopped.
     */
    private void stopVoicePlayback() {
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
            dynamicAdapter.setVoicePlaying(false);
        }
    }

    private void playVoice(String path, SquareMomentEntity item) {
        // A second tap on the moment whose clip is playing stops it. playingMomentId is read only
        // while the player is playing, and by then this method has already set it.
        if (voicePlayer.isPlaying() && playingMomentId.equals(item.getMomentVO().getId())) {
            voicePlayer.stop();
            dynamicAdapter.setVoicePlaying(false);
        } else {
            // Each start replaces the finish listener, which clears the adapter's playing flag
            // when the clip ends.
            voicePlayer.setPlaybackListener(new VoicePlayer.PlaybackListener() {

                @Override
                public void onPlaybackFinished() {
                    dynamicAdapter.setVoicePlaying(false);
                }
            });
            voicePlayer.play(path);
            dynamicAdapter.setVoicePlaying(true);
            playingMomentId = item.getMomentVO().getId();
            dynamicAdapter.setPlayingMomentId(item.getMomentVO().getId());
        }
    }

    @Override
    public void onEventMessage(EventMessage message) {
        switch (message.getType()) {
            case "SHARE_SUC_EVENT": {
                ((UserDynamicPresenter) presenter).recordMomentView(sharingMomentId);
                sharingMomentId = null;
            }
            default:
        }
    }

    /**
     * Runs on the main thread because it changes the adapter. An event with a removed moment id
     * removes that moment; otherwise the adapter updates from the event. An empty list afterwards
     * shows the empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicEvent(MomentEvent event) {
        if (event == null || event.isIgnored()) {
            return;
        }
        if (StringUtils.isNotEmpty(event.getRemovedMomentId())) {
            dynamicAdapter.removeMoment(event.getRemovedMomentId());
        } else {
            dynamicAdapter.updateMoment(event);
        }
        if (dynamicAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
