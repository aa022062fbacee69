/*
 * Shows exactly three fixed avatar slots, each 18dp, in a horizontal row followed by a value text.
 * Each call to setContributeUsers fills the slots from the front of the list and hides the slots
 * it has no user for.
 */
package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.util.List;

/** A seat's top three contributors' avatars followed by its heart value. */
public class RankingHeadView extends LinearLayout {
    private static final int MAX = 3;
    private final ImageView[] avatars = new ImageView[MAX];
    private final TextView valueText;

    public RankingHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < MAX; i++) {
            avatars[i] = new ImageView(context);
            addView(avatars[i], new LayoutParams(size, size));
        }
        valueText = new TextView(context);
        valueText.setTextSize(10);
        addView(valueText);
    }

    public void setContributeUsers(List<UserBaseVo> users, String heartValue) {
        for (int i = 0; i < MAX; i++) {
            // A slot shows only when the list reaches its index and the entry is not null. For a
            // list of two, the third slot is GONE; for a null list, all three are. Entries past
            // the third are ignored.
            boolean has = users != null && i < users.size() && users.get(i) != null;
            avatars[i].setVisibility(has ? VISIBLE : GONE);
            if (has) {
                AvatarUtils.loadCircleAvatar(getContext(), avatars[i], users.get(i));
            }
        }
        valueText.setText(heartValue);
    }

    /**
     * Does exactly what setContributeUsers does.
     */
    public void setRankings(List<UserBaseVo> users, String heartValue) {
        setContributeUsers(users, heartValue);
    }
}
