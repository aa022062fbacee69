/*
 * Binds a list of FriendUserInfo to reusable rows and builds an index from each friend's initial
 * to a row. setFriends stores the list, rebuilds letterPositions and refreshes the view. getView
 * reads the same list by position and routes avatar and room-button taps to whatever listener is
 * set at click time. The list is stored as given, so getFriends returns that very list and changes
 * made to it show on the next refresh.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Friend list rows: avatar (opens the profile), name and a button to go to the friend's room.
 * letterPositions maps each initial (upper-case pinyin letter) to the row before its first row,
 * as the friend list selects the stored position + 1.
 */
public class FriendAdapter extends BaseAdapter {

    public interface OnFriendActionListener {
        void onAvatarClick(String userId);

        void onInviteClick(String userId);
    }

    public final Map<String, Integer> letterPositions = new HashMap<>();
    private final Context context;
    private List<FriendUserInfo> friends = new ArrayList<>();
    private OnFriendActionListener listener;

    public FriendAdapter(Context context) {
        this.context = context;
    }

    public List<FriendUserInfo> getFriends() {
        return friends;
    }

    public void setFriends(List<FriendUserInfo> friends) {
        // Null becomes an empty list, so getCount and getView never see null.
        this.friends = friends == null ? new ArrayList<>() : friends;
        letterPositions.clear();
        for (int i = 0; i < this.friends.size(); i++) {
            String pinyin = VersionUtil.toPinyin(this.friends.get(i).getHeader());
            // An empty pinyin falls under "#"; otherwise the first letter is upper-cased, so "bo"
            // and "Bai" share B.
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            // Only a letter's first row is kept, so the index marks group starts only when friends
            // are sorted by initial. For example, pinyins "an", "bo", "bai" give A at -1 and B at
            // 0, and adding 1 lands on rows 0 and 1.
            if (!letterPositions.containsKey(letter)) {
                letterPositions.put(letter, i - 1);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnFriendActionListener(OnFriendActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public FriendUserInfo getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row gets its text and both click listeners set again, so taps always act on
        // the friend now at this position.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_user_row, parent, false);
        final FriendUserInfo friend = friends.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(friend.getUserName());
        TextView room = view.findViewById(R.id.tv_action);
        room.setText("进房");
        room.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInviteClick(friend.getUserId());
            }
        });
        ImageView avatar = view.findViewById(R.id.iv_avatar);
        GlideManager.loaderCircle(context, avatar, AvatarUtils.resolveAvatarUrl(friend.getUserId(), 0, ""));
        avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAvatarClick(friend.getUserId());
            }
        });
        return view;
    }
}
