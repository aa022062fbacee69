/*
 * Binds a group's member grid in which member cells (type 3) sit beside two action cells (types 4
 * and 5) that share one button layout. Action cells get only a fixed icon and a click that opens
 * SelectContactActivity for the group, with mode 3 for the type-4 cell and mode 2 for the type-5
 * cell. Member cells load the avatar, show a room tag, open the user's profile on avatar click,
 * and show a shortened nickname in which the keyword from setKeyword, if any, is colored.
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
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.ContactEntity;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;
import com.belrevel.surelive.mvp.ui.activity.SelectContactActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;

import java.util.List;

public class ContactManagementAdapter extends BaseMultiItemQuickAdapter {


    private Context context;
    private String keyword;

    /**
     * Group handed to SelectContactActivity by both action cells.
     */
    private GroupVo group;

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (ContactEntity) item);
    }

    public ContactManagementAdapter(Context context, GroupVo group, @Nullable List<ContactEntity> data) {
        super(data);
        addItemType(3, R.layout.item_contact_management);
        addItemType(4, R.layout.item_contact_management_btn);
        addItemType(5, R.layout.item_contact_management_btn);
        this.context = context;
        this.group = group;
    }

    protected void bindItem(BaseViewHolder baseViewHolder, ContactEntity contactEntity) {

        ImageView avatar = baseViewHolder.getView(R.id.item_iv_avatar);
        if (contactEntity.getItemType() == 4) {
            avatar.setBackgroundResource(R.mipmap.icon_contact_management_remove);
            // Each bind sets a fresh listener, replacing whichever one a reused view holder
            // carried from its previous item.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectContactActivity.start(context, 3, group);
                }
            });
        } else if (contactEntity.getItemType() == 5) {
            avatar.setBackgroundResource(R.mipmap.icon_contact_management_add);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectContactActivity.start(context, 2, group);
                }
            });
        } else {

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.start(context, contactEntity.getUserId(), 6);
                }
            });

            GlideManager.loaderCircle(context,avatar, contactEntity.getAvatarUrl());
            // The tag is visible only while the contact is in a room; its label is one text for
            // items of type 6 and another for all other types.
            baseViewHolder.setVisible(R.id.item_tv_room_tag, contactEntity.isOnRoom());
            baseViewHolder.setText(R.id.item_tv_room_tag, contactEntity.getItemType() == 6 ? "相亲中" : "在房间");


            String name = contactEntity.getName();
            // The truncation limit depends on VersionUtil.isAscii: 3 characters for names it
            // accepts and 6 otherwise. For example, an accepted "Jonathan" becomes "Jon...", while
            // a rejected name of 5 characters stays whole.
            if (VersionUtil.isAscii(name)) {
                name = name.length() > 3 ? name.substring(0, 3) + "..." : name;
            } else {
                name = name.length() > 6 ? name.substring(0, 6) + "..." : name;
            }

            // Highlighting runs on the truncated name, so a keyword that appears only past the cut
            // is not colored.
            if (StringUtils.isNotEmpty(keyword)) {
                baseViewHolder.setText(R.id.item_tv_nickname, highlightKeyword(name));
            } else {
                baseViewHolder.setText(R.id.item_tv_nickname, name);
            }
        }

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Colors the first case-sensitive match of the keyword with main_color. The text comes back
     * unstyled when no keyword is set or nothing matches.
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
