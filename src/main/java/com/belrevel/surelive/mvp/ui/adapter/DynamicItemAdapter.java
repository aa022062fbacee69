/*
 * Binds moment entries to item_dynamic rows. Each row takes its author and topic from maps filled
 * by putAuthor, keyed by moment id; when a moment has no entry, the name and avatar from
 * setUserInfo are used instead. The like and voice-play state drive the row's icons. Clicks are
 * passed to DynamicItemListener and to picturesCallback, and each listener is read at click time,
 * so it may be set after binding.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.ImageUrlUtils;
import com.belrevel.surelive.MomentEvent;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.imagereview.imagewatcher.MessagePicturesLayout;
import com.belrevel.surelive.mvp.model.entity.moment.MomentEntity;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Moments in a list: author, text, voice or video mark, like state and count, share. */
public class DynamicItemAdapter extends BaseQuickAdapter<SquareMomentEntity> {

    public interface DynamicItemListener {
        void onLikeClick(ImageView icon, SquareMomentEntity item, ImageView likeImg);

        void onMomentClick(String momentId);

        void onVoiceClick(SquareMomentEntity item, ImageView icon, int position);
    }

    /**
     * Keyed by moment id; filled only by putAuthor, together with topics.
     */
    private final Map<String, UserProto.UserBase> authors = new HashMap<>();
    private final Map<String, String> topics = new HashMap<>();
    private DynamicItemListener listener;
    private MessagePicturesLayout.OnImageClickListener picturesCallback;
    private String userName;
    private String userAvatar;
    /**
     * Marks a row only while voicePlaying is also true.
     */
    private String playingMomentId;
    private boolean voicePlaying;

    public DynamicItemAdapter() {
        super(R.layout.item_dynamic);
    }

    public DynamicItemAdapter(int type) {
        this();
    }

    public void setDynamicItemListener(DynamicItemListener listener) {
        this.listener = listener;
    }

    public void setPicturesCallback(MessagePicturesLayout.OnImageClickListener callback) {
        this.picturesCallback = callback;
    }

    /** One user's page: every moment is by this user. */
    public void setUserInfo(String userId, String nickName, String avatarUrl, String age, int sex) {
        // These values serve as the fallback for every row without an author entry, and all rows
        // are refreshed.
        userName = nickName;
        userAvatar = avatarUrl;
        notifyDataSetChanged();
    }

    /** The square feed: the author and topic of one moment. */
    public void putAuthor(String momentId, UserProto.UserBase author, String topic) {
        // Nothing is refreshed here, so a new entry shows only when its row is next bound.
        authors.put(momentId, author);
        topics.put(momentId, topic);
    }

    public void setVoicePlaying(boolean playing) {
        voicePlaying = playing;
        notifyDataSetChanged();
    }

    public void setPlayingMomentId(String momentId) {
        playingMomentId = momentId;
        notifyDataSetChanged();
    }

    public void removeMoment(String momentId) {
        // Only the first moment with the id is removed; with no match the list is left unchanged.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getMomentVO().getId().equals(momentId)) {
                remove(i);
                return;
            }
        }
    }

    /** Applies a like change that another screen made; a comment's event carries none. */
    public void updateMoment(MomentEvent event) {
        for (SquareMomentEntity item : mData) {
            // A refresh runs for each matching moment.
            if (event.getComment() == null && item.getMomentVO().getId().equals(event.getMomentId())) {
                item.getChanges().setLike(event.isLiked());
                item.getMomentVO().setLikes(event.getLikeCount());
                notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareMomentEntity item) {
        MomentEntity moment = item.getMomentVO();
        // A moment with no author entry gets null here, and the row then falls back to userName
        // and userAvatar.
        UserProto.UserBase author = authors.get(moment.getId());
        String topic = topics.get(moment.getId());
        // An empty or missing topic gives blank text; otherwise a "#" is added in front, e.g.
        // "travel" becomes "#travel".
        helper.setText(R.id.tv_name, author != null ? author.getNickName() : userName)
                .setText(R.id.tv_topic, topic == null || topic.isEmpty() ? "" : "#" + topic)
                .setText(R.id.tv_content, moment.getWord())
                .setText(R.id.tv_like_count, String.valueOf(moment.getLikes()))
                .setGone(R.id.ll_voice_dynamic_content, moment.getVoice() != null && !moment.getVoice().isEmpty())
                .setGone(R.id.rl_video_layout, moment.getVideo() != null && !moment.getVideo().isEmpty())
                .addOnClickListener(R.id.ll_voice_dynamic_content)
                .addOnClickListener(R.id.rl_video_layout)
                .addOnClickListener(R.id.ll_share);
        // Either the author object or the fallback avatar string is passed to the same loader.
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), author != null ? author : userAvatar);
        boolean hasPicture = moment.getPics() != null && !moment.getPics().isEmpty();
        helper.setGone(R.id.iv_picture, hasPicture);
        if (hasPicture) {
            ImageView picture = helper.getView(R.id.iv_picture);
            // Only the first picture is loaded into the row.
            GlideManager.loader(mContext, picture, ImageUrlUtils.getImageUrl(moment.getPics().get(0)));
            picture.setOnClickListener(v -> {
                if (picturesCallback == null) {
                    return;
                }
                // Only index 0 is mapped to the on-screen view, while the list passed along holds
                // every picture of the moment.
                SparseArray<ImageView> shown = new SparseArray<>();
                shown.put(0, picture);
                List<Uri> uris = new ArrayList<>();
                for (String pic : moment.getPics()) {
                    uris.add(Uri.parse(ImageUrlUtils.getImageUrl(pic)));
                }
                picturesCallback.onImageClick(picture, shown, uris);
            });
        }
        ImageView likeImg = helper.getView(R.id.iv_like);
        // The like state comes from the entry's changes, which updateMoment also writes.
        likeImg.setSelected(item.getChanges().isLike());
        ImageView voiceIcon = helper.getView(R.id.iv_living_voice);
        // The icon is active only in the row whose moment id equals playingMomentId while voice is
        // playing.
        voiceIcon.setActivated(voicePlaying && moment.getId().equals(playingMomentId));
        helper.getView(R.id.ll_like).setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeClick(likeImg, item, likeImg);
            }
        });
        voiceIcon.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens, not when the row was bound.
                listener.onVoiceClick(item, voiceIcon, helper.getAdapterPosition());
            }
        });
    }
}
