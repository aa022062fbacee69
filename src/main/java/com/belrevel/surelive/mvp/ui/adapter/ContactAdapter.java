/*
 * Binds contact rows in one of two layouts, with or without a section header, chosen per item by
 * its item type (1 or 2). The mode given at construction sets how the selection indicator looks.
 * setKeyword, called before a refresh, stores a search keyword that bindItem uses to color the
 * first match in either the name or the ID line. Each bind also dims the indicator for members and
 * registers the content click only for non-members, so clicks on member rows are not reported
 * through the base adapter.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.belrevel.common.base.adapter.BaseMultiItemQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.ContactEntity;

import java.util.List;

/**
 *  (1:有头部的联系人  2:没有头部的联系人)
 */
public class ContactAdapter extends BaseMultiItemQuickAdapter {

    private Context context;
    /**
     * Display mode read in bindItem: 4 hides the selection indicator; 3 and every other value show
     * it with one of two selected-state images.
     */
    private int mode;
    private String keyword;
    /**
     * Chooses which line gets the keyword color: false colors the name, true colors the ID line
     * instead.
     */
    private boolean skipHighlight;

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (ContactEntity) item);
    }

    public ContactAdapter(Context context, int mode, @Nullable List<ContactEntity> data) {
        super(data);
        this.context = context;
        this.mode = mode;
        addItemType(1, R.layout.item_contact_has_title);
        addItemType(2, R.layout.item_contact_no_title);

    }

    protected void bindItem(BaseViewHolder baseViewHolder, ContactEntity contactEntity) {
        final ImageView selectStatus = baseViewHolder.getView(R.id.item_contact_select_status);
        if (mode == 4) {
            selectStatus.setVisibility(View.GONE);
        } else {
            if (mode == 3) {
                selectStatus.setVisibility(View.VISIBLE);
                selectStatus.setBackgroundResource(contactEntity.isSelected() ? R.mipmap.icon_delect_contact_on : R.drawable.bg_shape_select_contact_off);
            }else {
                selectStatus.setVisibility(View.VISIBLE);
                selectStatus.setBackgroundResource(contactEntity.isSelected() ? R.mipmap.icon_dress_select : R.drawable.bg_shape_select_contact_off);
            }
        }
        // Alpha is set on both branches because view holders are reused, so a recycled row does
        // not keep the dimming of its previous item.
        if (contactEntity.isMember()) {
            selectStatus.setAlpha(0.5f);
        } else {
            selectStatus.setAlpha(1f);
        }

        ImageView avatar = baseViewHolder.getView(R.id.item_contact_avatar);
        GlideManager.loaderCircle(context,avatar, contactEntity.getAvatarUrl());

        String name = contactEntity.getName();
        String userId = contactEntity.getUserId();
        // A non-empty cute ID replaces the plain user ID in the ID line, e.g. user ID 1001 with
        // cute ID 888 shows "ID: 888".
        String cuteUserId = contactEntity.getCuteUserId();
        if (StringUtils.isNotEmpty(cuteUserId)) {
            userId = cuteUserId;
        }

        if (StringUtils.isNotEmpty(keyword)) {
            baseViewHolder.setText(R.id.item_contact_name, skipHighlight == false ? highlightKeyword(name) : name);
            baseViewHolder.setText(R.id.item_contact_id, skipHighlight == false ? "ID: " + userId : highlightKeyword("ID: " + userId));
        } else {
            baseViewHolder.setText(R.id.item_contact_name, name);
            baseViewHolder.setText(R.id.item_contact_id, "ID: " + userId);
        }
        if (!contactEntity.isMember()) {
            baseViewHolder.addOnClickListener(R.id.ll_content);
        }

        // Only header rows (type 1) use the layout with the header title view, so the title is
        // bound only for them.
        if (1 == baseViewHolder.getItemViewType()) {
            String title = contactEntity.getTitle();
            baseViewHolder.setText(R.id.item_contact_header_title, title);
        }
    }

    public void setKeyword(String keyword, boolean skipHighlight) {
        this.keyword = keyword;
        this.skipHighlight = skipHighlight;
    }


    /**
     * Wraps the text in a SpannableString and colors only the first case-sensitive match of the
     * keyword with main_color, e.g. keyword "ann" in "Joanna" colors indices 2 to 5. The text
     * comes back unstyled when no keyword is set or nothing matches.
     */
    private SpannableString highlightKeyword(String text) {
        SpannableString spannableString = new SpannableString(text);
        if (StringUtils.isEmpty(keyword)) {
            return spannableString;
        }
        int start = text.indexOf(keyword);
        if (-1 == start) {
            return spannableString;
        }
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
