/*
 * Shows one user's profile page with two switchable lists, the user's moments (posts) and the
 * gifts they received, plus a badge with another user's avatar and a value from showCpInfo.
 * initView reads the user id argument and builds both adapters with footer empty views. loadData
 * then asks UserInfoPresenter for the profile, the first page of moments and the gift list, and
 * the presenter answers through the show* callbacks. Paging, likes, voice playback, sharing and
 * image preview go through the moment adapter's callbacks, while EventBus events remove or update
 * moments. initView must run before loadData and before any callback, since it creates the
 * adapters and the image helper they use.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnimUtils;
import com.belrevel.surelive.AudioManager;
import com.belrevel.surelive.BaseView;
import com.belrevel.surelive.BottomMenuDialog;
import com.belrevel.surelive.DynamicEvent;
import com.belrevel.surelive.ImageLoader;
import com.belrevel.surelive.ImageUrlUtils;
import com.belrevel.surelive.MessageUtils;
import com.belrevel.surelive.MomentDeletedEvent;
import com.belrevel.surelive.ParticleConfig;
import com.belrevel.surelive.ParticleExplosion;
import com.belrevel.surelive.ProfileEvent;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProtos;
import com.belrevel.surelive.ShareResultEvent;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.StringSubscriber;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UrlConfig;
import com.belrevel.surelive.UserProtos;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VoiceDownloader;
import com.belrevel.surelive.VoicePlayer;
import com.belrevel.surelive.GiftSortComparator;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcher;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcherHelper;
import com.belrevel.surelive.app.imagereview.imagewatcher.MessagePicturesLayout;
import com.belrevel.surelive.app.view.ShareView;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.moment.MomentChangeDataEntity;
import com.belrevel.surelive.mvp.model.entity.moment.MomentEntity;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;
import com.belrevel.surelive.mvp.presenter.UserInfoPresenter;
import com.belrevel.surelive.mvp.ui.activity.DynamicDetailActivity;
import com.belrevel.surelive.mvp.ui.activity.FullVideoActivity;
import com.belrevel.surelive.mvp.ui.adapter.DynamicItemAdapter;
import com.belrevel.surelive.mvp.ui.adapter.GiftItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: most of the empty overrides below are BaseView.BaseViewCallback
 * methods this screen does not react to, and ImageWatcherListener receives long presses in the
 * full-screen image viewer.
 */
public class UserInfoFragment extends BaseFragment implements ImageWatcher.ImageWatcherListener, BaseView.BaseViewCallback {

    @BindView(R.id.tv_dynamic_num)
    TextView tvDynamicNum;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_gift_sort)
    TextView tvGiftSort;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_gift)
    RecyclerView recyclerViewGift;
    @BindView(R.id.rl_heart_value)
    RelativeLayout rlHeartValue;
    @BindView(R.id.tv_cp_value)
    TextView tvCpValue;
    @BindView(R.id.iv_cp_avatar)
    ImageView ivCpAvatar;
    /**
     * Id of the profile being shown. It is set from the arguments in initView, replaced by the id
     * in the server's profile reply, and used as the key for every presenter load.
     */
    private String userId;
    /**
     * Created in initView; pictureLoadCallback forwards to it, so picture taps depend on initView
     * having run.
     */
    private ImageWatcherHelper imageWatcherHelper;//imagewatcher加载图片,这个是核心;
    private DynamicItemAdapter dynamicAdapter;
    private GiftItemAdapter giftAdapter;

    /**
     * Inner views of the two footer layouts; each is shown when its list has no data and hidden
     * once data arrives.
     */
    private View giftEmptyView;
    private View dynamicEmptyView;
    /**
     * One player for the whole fragment instance; it is paused in onPause and released in
     * onDestroyView.
     */
    private final VoicePlayer voicePlayer = new VoicePlayer();
    /**
     * Moment count from the profile reply, decremented locally on delete events so the tab label
     * stays in step without reloading.
     */
    private int momentNum;

    /**
     * Adapter hook for tapping a picture in a moment: hands the tapped view, all picture views and
     * their URIs to the image watcher for full-screen preview.
     */
    private MessagePicturesLayout.PictureLoadCallback pictureLoadCallback = new MessagePicturesLayout.PictureLoadCallback() {
        @Override
        public void loadPicture(ImageView imageView, SparseArray<ImageView> imageList, List<Uri> uriList) {
            imageWatcherHelper.show(imageView, imageList, uriList);
        }
    };

    /**
     * Labels of the gift sort menu; their order matches menu positions 0 and 1, which are also
     * passed to GiftSortComparator.
     */
    private final String GIFT_SORT_BY_NUM = "礼物数量";
    private final String GIFT_SORT_BY_PRICE = "礼物价格";

    private final String shareTitle = "OMG！bibo的动态也太太好看了吧";
    private final String shareUrl = "http://share.example/";
    private ShareView shareView = null;

    /**
     * Id of the moment last opened in the share dialog, kept until a share success event reports
     * it.
     */
    private String shareMomentId;
    /**
     * 1 when the profile belongs to the signed-in user, otherwise left at its default 0; it
     * chooses which adapter constructor is used.
     */
    private int viewMode;
    private int selectedPosition;
    /**
     * Id of the moment whose voice was last started here, used to tell a second tap on the same
     * moment (stop) from a tap on another (switch).
     */
    private String playingMomentId;
    private String roomId;

    /**
     * Builds a fresh presenter through createPresenter each time it is called.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    /**
     * Stores the profile id under "user_id" in the arguments; initView reads it back from there,
     * so the fragment needs these arguments to work.
     */
    public static UserInfoFragment newInstance(String userId) {
        UserInfoFragment userInfoFragment = new UserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        userInfoFragment.setArguments(bundle);
        return userInfoFragment;
    }

    @Override
    public void initView(View view) {
        userId = getArguments().getString("user_id");
        imageWatcherHelper = ImageWatcherHelper.create(getHostContext(), new ImageLoader());// fragment中注意context传递;
        imageWatcherHelper.setListener(this);

        // Four-column gift grid with vertical scrolling turned off, so the grid itself does not
        // scroll.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewGift.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftItemAdapter();
        // The footer wraps the empty layout; only its rl_empty_view child is toggled, so the
        // footer stays attached while hidden.
        View emptyView = View.inflate(getHostContext(), R.layout.empty_gift_view_userinfo_activity, null);
        giftEmptyView = emptyView.findViewById(R.id.rl_empty_view);
        giftAdapter.addFooterView(emptyView);
        recyclerViewGift.setAdapter(giftAdapter);

        CustomManager customManager = new CustomManager(getHostContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(customManager);
        // Compares the signed-in user with the profile id to detect the owner's own page.
        String myUserId = UserSession.getUserId();
        if(myUserId.equals(userId)){
            viewMode = 1;
        }
        if(viewMode == 1){
            dynamicAdapter = new DynamicItemAdapter(1);
        }else{
            dynamicAdapter = new DynamicItemAdapter();
        }
        dynamicAdapter.setOnItemClickListener(itemClickListener);
        dynamicAdapter.setPictureLoadCallback(pictureLoadCallback);
        dynamicAdapter.setDynamicItemCallback(dynamicItemCallback);
        emptyView = View.inflate(getHostContext(), R.layout.empty_view_userinfo_activity, null);
        dynamicEmptyView = emptyView.findViewById(R.id.rl_empty_view);
        dynamicAdapter.addFooterView(emptyView);
        recyclerView.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child taps: share opens the share dialog, and the video area opens full-screen
                // playback with the moment's video path. A null item, as getItem may return for a
                // non-data position, is ignored.
                SquareMomentEntity entity= (SquareMomentEntity) dynamicAdapter.getItem(position);
                if(entity==null)return;
                switch (view.getId()) {
                    case R.id.ll_share:
                        shareMoment(entity.getMomentVO());
                        break;
                    case R.id.ll_voice_dynamic_content:
                        ImageView imvVoicePlay = (ImageView) dynamicAdapter.getViewByPosition(position,R.id.iv_living_voice);
                        MessageUtils.log("播放语音");
                        break;
                    case R.id.rl_video_layout:
                        Bundle bundle = new Bundle();
                        bundle.putString("video", entity.getMomentVO().getVideo());
                        openActivity(FullVideoActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Like toggles on the icon's selected state and updates the item's count locally before
     * telling the presenter. For example, 5 likes becomes 6 and likeMoment gets 6; a second tap
     * sends unlikeMoment with 5.
     */
    DynamicItemAdapter.DynamicItemCallback dynamicItemCallback=new DynamicItemAdapter.DynamicItemCallback() {
        @Override
        public void onLikeClick(ImageView v, SquareMomentEntity item, ImageView imvLikeIcon) {
            MomentChangeDataEntity itemChange = item.getChanges();
            MomentEntity itemData = item.getMomentVO();
            if (!imvLikeIcon.isSelected()) {
                //点赞
                itemChange.setLike(true);
                itemData.setLikes(itemData.getLikes()+1);
                imvLikeIcon.setSelected(true);
                ((UserInfoPresenter) presenter).likeMoment(itemData.getId(), itemData.getLikes());

                //点赞爆炸效果
                ParticleExplosion mExplosionView = new ParticleExplosion(getHostContext(), 100, ParticleConfig.LIKE_PARTICLE, 800);
                mExplosionView.setScaleRange(0.3f, 1.1f);
                mExplosionView.setSpeedAndAngleRange(0.1f, 0.5f, 180,360);
                mExplosionView.setAcceleration(0.0001f, 90);
                mExplosionView.setRotationRange(0f, 360f);
                mExplosionView.setFadeOut(200, new AccelerateInterpolator());
                // Fires the particle burst once from the like icon; only liking shows it, unliking
                // does not.
                mExplosionView.oneShot(imvLikeIcon, 10, new DecelerateInterpolator());
            } else {
                //取消点赞
                itemChange.setLike(false);
                imvLikeIcon.setSelected(false);
                itemData.setLikes(itemData.getLikes()-1);
                ((UserInfoPresenter) presenter).unlikeMoment(itemData.getId(), itemData.getLikes());
            }
        }

        @Override
        public void onVoiceClick(SquareMomentEntity momentEntity, ImageView imvVoice, int position) {
            // Stops any other audio, then downloads the voice from the resource host plus the
            // moment's path. The result is handled on the main thread, and the returned string is
            // what playVoice hands to the player.
            AudioManager.stopPlayback();
            String host = UrlConfig.getResourceHost();
            String url = host + momentEntity.getMomentVO().getVoice();

            VoiceDownloader voiceDownloader = new VoiceDownloader();
            voiceDownloader.download(url).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StringSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            playVoice(response, momentEntity);
                        }
                    });
        }

        @Override
        public void onTextClick(String momentId) {
        }
    };

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<SquareMomentEntity> entityList = dynamicAdapter.getData();
            // Ignores positions outside the data list, such as a footer row past the last item,
            // then opens the moment's detail screen.
            if (position < 0 || position > entityList.size() - 1) {
                return;
            }
            selectedPosition = position;
            SquareMomentEntity entity = entityList.get(position);
            String momentId = entity.getMomentVO().getId();
            openDynamicDetail(momentId);
        }
    };

    /**
     * Picks the preview image by content type: 1 uses the first picture, 5 the video cover, and 2
     * or 3 have no image and use ShareView mode 1. Any other type shares with no image in mode 2.
     * Empty text becomes an empty string, otherwise it is decoded.
     */
    protected void shareMoment(MomentEntity momentVO) {
        if (momentVO == null) return;
        shareMomentId = momentVO.getId();
        String imgURL = null;

        boolean isShareRoom = false;
        switch (momentVO.getContType()) {
            case 1:
                imgURL = ImageUrlUtils.toImageUrl(momentVO.getPics().get(0));
                break;
            case 2:
            case 3:
                isShareRoom = true;
                break;
            case 5:
                imgURL = ImageUrlUtils.toImageUrl(momentVO.getVideoPic());
                break;
        }

        if (isShareRoom) {
            shareView = new ShareView("4", getHostContext(),
                    shareTitle, TextUtils.isEmpty(momentVO.getWord())?"":StringUtils.decodeText(momentVO.getWord()), imgURL, shareUrl, 1);
        } else {
            shareView = new ShareView("4", getHostContext(),
                    shareTitle, TextUtils.isEmpty(momentVO.getWord())?"":StringUtils.decodeText(momentVO.getWord()), imgURL, shareUrl, 2);
        }
        shareView.show();
    }

    /**
     * Starts three independent requests: profile, the first moments page with an empty cursor, and
     * the gift list. Their replies arrive in showUserInfo, showMoments and showGiftList.
     */
    @Override
    public void loadData() {
        ((UserInfoPresenter) presenter).loadUserInfo(userId);
        ((UserInfoPresenter) presenter).loadMoments(userId, "");
        ((UserInfoPresenter) presenter).loadGiftList(userId);
        // Registers paging after the first request; each later page uses the last loaded moment's
        // id as its cursor.
        setupLoadMore();
    }

    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void showUserInfo(UserProtos.UserInfoResponse response) {
        if (response == null) return;
        UserProtos.UserInfo userInfo = response.getInfo();
        if (userInfo == null) return;
        // Replaces userId with the server's value, which later moment pages use.
        userId=userInfo.getUserId();
        roomId = userInfo.getRoomId();
        dynamicAdapter.setUserInfo(userInfo.getUserId(), StringUtils.decodeText(userInfo.getNickName()), ImageUrlUtils.getAvatarUrl(userInfo), userInfo.getAge(),
                userInfo.getSex());
        momentNum = userInfo.getMomentNum();
        // Tab label is the txt_dynamic text followed by the count, so a count of 12 appends "12".
        tvDynamicNum.setText(getString(R.string.txt_dynamic) + momentNum);
    }

    @Override
    public void showMoments(List<SquareMomentEntity> entityList) {
        // Each reply ends the pending load-more. An empty page ends paging, and the empty view
        // appears only when nothing was loaded before, so an empty last page keeps the existing
        // list visible.
        dynamicAdapter.loadMoreComplete();
        if (entityList == null || entityList.size() == 0) {
            if (dynamicAdapter.getData().size() < 1) {
                dynamicEmptyView.setVisibility(View.VISIBLE);
            }
            dynamicAdapter.loadMoreEnd(true);
            return;
        }
        dynamicEmptyView.setVisibility(View.GONE);
        // Pages are appended in arrival order.
        dynamicAdapter.addData(entityList);
    }

    @Override
    public void showGiftList(List<GiftListEntity> giftList) {
        // Unlike moments, gifts replace the whole list on each reply.
        if (giftList == null || giftList.size() == 0) {
            giftEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        giftEmptyView.setVisibility(View.GONE);
        giftAdapter.setNewData(giftList);
    }

    @Override
    public void showCpInfo(UserProtos.CpInfoResponse response) {
        // An empty user id in the reply hides the heart value and the avatar; otherwise both are
        // shown with the value and a circular avatar.
        if (TextUtils.isEmpty(response.getBase().getUserId())) {
            rlHeartValue.setVisibility(View.GONE);
            ivCpAvatar.setVisibility(View.GONE);
        }else{
            rlHeartValue.setVisibility(View.VISIBLE);
            ivCpAvatar.setVisibility(View.VISIBLE);
            tvCpValue.setText(String.valueOf(response.getCpValue()));
            GlideManager.loaderCircle(getHostContext(),ivCpAvatar, ImageUrlUtils.getBaseAvatarUrl(response.getBase()));
        }
    }

    @Override
    public void onFlag(boolean success) {

    }

    @OnClick({R.id.tv_dynamic_num, R.id.tv_gift, R.id.tv_gift_sort, R.id.tv_user_info})
    public void onViewClicked(View view) {
        // Switches between the two tabs or opens the sort menu, chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_dynamic_num:
                showDynamicTab();
                break;
            case R.id.tv_gift:
                showGiftTab();
                break;
            case R.id.tv_gift_sort:
                showGiftSortMenu();
                break;
        }
    }

    /**
     * Shows the moments list and enlarges its label to 22 while the gift label drops to 18 in
     * grey; showGiftTab mirrors this.
     */
    private void showDynamicTab() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerViewGift.setVisibility(View.GONE);
        tvGiftSort.setVisibility(View.GONE);
        tvGift.setTextSize(18);
        tvGift.setTextColor(getResources().getColor(R.color.color_909090));
        tvDynamicNum.setTextSize(22);
        tvDynamicNum.setTextColor(getResources().getColor(R.color.txt_common));
        AnimUtils.hideWithAnim(tvGiftSort, 300);
    }

    private void showGiftTab() {
        recyclerView.setVisibility(View.GONE);
        recyclerViewGift.setVisibility(View.VISIBLE);
        tvGift.setTextSize(22);
        tvGift.setTextColor(getResources().getColor(R.color.txt_common));
        tvDynamicNum.setTextSize(18);
        tvDynamicNum.setTextColor(getResources().getColor(R.color.color_909090));
        AnimUtils.showWithAnim(tvGiftSort, 300);
    }

    /**
     * Shows the two sort labels in a bottom menu; a pick updates tvGiftSort and reorders the
     * gifts.
     */
    private void showGiftSortMenu() {
        BottomMenuDialog menuDialog = new BottomMenuDialog(getHostContext());
        menuDialog.setItems(new String[]{GIFT_SORT_BY_NUM, GIFT_SORT_BY_PRICE});
        menuDialog.setOnItemClickListener(new BottomMenuDialog.MenuItemClickListener() {
            @Override
            public void onFunctionItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        tvGiftSort.setText(GIFT_SORT_BY_NUM);
                        menuDialog.dismiss();
                        break;
                    case 1:
                        tvGiftSort.setText(GIFT_SORT_BY_PRICE);
                        menuDialog.dismiss();
                        break;
                }
                // Reorders the adapter's own list in place with a comparator keyed by the menu
                // position, then redraws the whole grid.
                List<GiftListEntity> giftList = giftAdapter.getData();
                Collections.sort(giftList, new GiftSortComparator(position));
                giftAdapter.notifyDataSetChanged();
            }
        });
        menuDialog.show();
    }

    private void setupLoadMore() {
        dynamicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips the request after teardown or before any data exists; otherwise the last
                // item's moment id is the cursor for the next page.
                if (dynamicAdapter == null || presenter == null) {
                    return;
                }
                if (dynamicAdapter.getData().size() < 1) {
                    return;
                }
                MomentEntity momentEntity = dynamicAdapter.getData().get(dynamicAdapter.getData().size() - 1).getMomentVO();
                ((UserInfoPresenter) presenter).loadMoments(userId, momentEntity.getId());
            }
        }, recyclerView);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onMessage(String text) {

    }

    //收到动态删除事件时移除对应条目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(MomentDeletedEvent event) {
        // Finds the deleted moment by id, scanning the whole list so the last match wins; if the
        // id is absent, nothing changes, including the count.
        if (event == null) return;
        String momentId = event.getMomentId();
        int position = -1;
        for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
            if (dynamicAdapter.getData().get(i).getMomentVO().getId().equals(momentId)) {
                position = i;
            }
        }
        if (position == -1) {
            return;
        }
        // Removes from the adapter's backing list directly, redraws everything and lowers the
        // count label by one.
        dynamicAdapter.getData().remove(position);
        dynamicAdapter.notifyDataSetChanged();
        momentNum--;
        tvDynamicNum.setText(getString(R.string.txt_dynamic) + momentNum);
        ToastUtil.show("删除了动态");
    }

    /**
     * Only resets the adapter's playing mark when audio was actually playing.
     */
    private void stopVoice() {
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
            dynamicAdapter.setVoicePlaying(false);
        }
    }

    private void playVoice(String url, SquareMomentEntity item) {
        // A tap on the moment that is playing stops it. Any other tap replaces the completion
        // listener, starts the new file and marks that moment as playing. isPlaying is checked
        // first, and play is only started in the else branch, which also sets playingMomentId.
        if (voicePlayer.isPlaying() && playingMomentId.equals(item.getMomentVO().getId())) {
            voicePlayer.stop();
            dynamicAdapter.setVoicePlaying(false);
        } else {
            voicePlayer.setListener(new VoicePlayer.VoicePlayerListener() {
                @Override
                public void onCompletion() {
                    dynamicAdapter.setVoicePlaying(false);
                }
            });
            voicePlayer.play(url);
            dynamicAdapter.setVoicePlaying(true);
            playingMomentId = item.getMomentVO().getId();
            dynamicAdapter.setPlayingMomentId(item.getMomentVO().getId());
        }
    }

    @Override
    public void onTextChanged(String showToast, int what) {

    }

    private void openDynamicDetail(String dynamicId) {
        DynamicDetailActivity.start(getHostContext(), dynamicId, 2);
    }

    /**
     * A long press in the full-screen viewer hands the image URI to AnimUtils.
     */
    @Override
    public void onImageLongClick(ImageView imageView, Uri uri, int pos) {
        AnimUtils.handleLongClickImage(uri, getHostContext());
    }

    /**
     * The BaseViewCallback methods from here down are empty; this screen does not react to them.
     */
    @Override
    public void onUserBaseResponse(UserProtos.UserBaseResponse baseUser) {

    }

    @Override
    public void onCountChanged(int what) {

    }

    @Override
    public void onCuteNumber(CuteNumberEntity cuteNumberEntity) {

    }

    @Override
    public void onRichLevel(RichLv richLv) {

    }

    @Override
    public void onTopicsLoaded(List<TopicConfig> topicConfigs) {

    }

    @Override
    public void onRoomMessage(RoomProtos.RoomMessage message) {

    }

    @Override
    public void onBoolean(Boolean var) {

    }

    @Override
    public void onObject(Object object) {

    }

    @Override
    public void onStringInt(String str, int value) {

    }

    @Override
    public void onFlagChanged(boolean flag) {

    }

    @Override
    public void onProfileEvent(ProfileEvent.ProfileListener event) {

    }

    @Override
    public void onPause() {
        // Stops playback and clears the adapter's playing mark before pausing the player.
        super.onPause();
        stopVoice();
        voicePlayer.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the player when the view is torn down; the player is created once per fragment
        // instance, not once per view.
        voicePlayer.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicEvent(DynamicEvent event) {
        // New-moment events are ignored. An event with a moment id removes that moment, any other
        // event is applied by the adapter, and an emptied list shows the empty view.
        if (event == null || event.isNew()) {
            return;
        }
        if (StringUtils.isNotEmpty(event.getMomentId())) {
            dynamicAdapter.removeMomentById(event.getMomentId());
        } else {
            dynamicAdapter.applyDynamicEvent(event);
        }
        if (dynamicAdapter.getData().size() == 0) {
            dynamicEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShareResult(ShareResultEvent event) {
        // Only a successful share reports the saved moment id, which is then cleared; other
        // actions are ignored.
        String action = event.getAction();
        switch (action) {
            case "SHARE_SUC_EVENT":
                //分享成功
                ((UserInfoPresenter) presenter).reportMomentShared(shareMomentId);
                shareMomentId = null;
                break;
        }
    }
}
