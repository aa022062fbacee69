/*
 * Rebuilds the medal row from scratch on every call, with one 28dp image loaded through
 * GlideManager per id. The row is hidden whenever no image was added.
 */
package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;

import java.util.List;

/** The row of medals a user wears on the profile page; hidden when there are none. */
public class UserHonorView extends LinearLayout {

    public UserHonorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMedals(List<String> medalIds) {
        // Clears the old medals first, so repeated calls replace the row instead of adding to it.
        removeAllViews();
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        if (medalIds != null) {
            for (String id : medalIds) {
                ImageView medal = new ImageView(getContext());
                LayoutParams lp = new LayoutParams(size, size);
                // Leaves a gap of a quarter of the icon size, about 7dp for a 28dp icon, after
                // each medal.
                lp.rightMargin = size / 4;
                addView(medal, lp);
                GlideManager.loader(getContext(), medal, AvatarUtils.medalUrl(id, ""));
            }
        }
        // A null or empty list leaves no children, so the whole row is GONE rather than taking up
        // empty space.
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }
}
