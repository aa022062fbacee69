/*
 * Adds a full-size ImageView to the seat, loads the emoji's animation url, then swaps in the
 * result url after ANIMATION_MS. After the same delay again, it removes the view and reports the
 * result url.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;

/**
 * Plays a big emoji over a mic seat: its animation for two seconds, then its result picture
 * (for games such as dice the results pick the picture) for two more, then hands the result
 * picture's url to the listener and leaves the seat.
 */
public class ReceivedEmojiPopup {
    /**
     * Each phase lasts this long, so one emoji stays on the seat for four seconds.
     */
    static final long ANIMATION_MS = 2000;

    public interface EmojiSelectListener {
        void onEmojiResult(String emojiUrl);
    }

    private final Context context;
    private final RelativeLayout seat;
    private EmojiSelectListener listener;

    public ReceivedEmojiPopup(Context context, RelativeLayout seat) {
        this.context = context;
        this.seat = seat;
    }

    public void setListener(EmojiSelectListener listener) {
        this.listener = listener;
    }

    public void showEmoji(RecreationConfig emoji, String results) {
        if (emoji == null) {
            return;
        }
        String animation = AvatarUtils.recreationUrl(emoji.getFlashName());
        // For emoji id 5 and results 3 the result picture is recreationUrl of 5_3.png. With no
        // results, the second phase reloads the animation and the listener gets the animation's
        // url.
        String result = StringUtils.isEmpty(results) ? animation : AvatarUtils.recreationUrl(emoji.getId() + "_" + results + ".png");
        ImageView view = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        seat.addView(view, params);
        GlideManager.loader(context, view, animation);
        // Both steps are posted on the view itself, and listener is read when the second step
        // runs, so a listener set after showEmoji is still called.
        view.postDelayed(() -> {
            GlideManager.loader(context, view, result);
            view.postDelayed(() -> {
                seat.removeView(view);
                if (listener != null) {
                    listener.onEmojiResult(result);
                }
            }, ANIMATION_MS);
        }, ANIMATION_MS);
    }
}
