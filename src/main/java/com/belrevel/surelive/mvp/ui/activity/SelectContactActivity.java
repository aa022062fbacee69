/*
 * Lets the user pick several people and apply the change to a group in one request. The mode extra
 * decides where the list comes from (friends from the presenter, or members fetched through
 * GroupModel) and whether confirm adds or removes the picked ids. Each tap toggles an entry in an
 * ordered id-to-name map, and the row binder reads that map to mark picked rows. After a
 * successful change, the activity sends a member-change message to the group, posts a member-list
 * refresh event and closes; GroupModel is released when the activity is destroyed.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.SelectFriendContract;
import com.belrevel.surelive.GroupMessageUtil;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.chat.model.GroupMemberChangeMessage;
import com.belrevel.surelive.mvp.model.GroupModel;
import com.belrevel.surelive.mvp.model.entity.ContactEntity;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;
import com.belrevel.surelive.mvp.presenter.SelectFriendPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks people for a group: friends to invite (MODE_ADD) or members to remove (MODE_REMOVE).
 * On confirm the group is changed on the server and a tip row is sent to the group chat.
 */
public class SelectContactActivity extends BaseActivity<SelectFriendPresenter> implements SelectFriendContract.View2 {
    /**
     * Values carried in the mode extra. Any value other than MODE_ADD is treated as removal
     * everywhere in this class.
     */
    public static final int MODE_ADD = 2;
    public static final int MODE_REMOVE = 3;

    private int mode;
    private GroupVo group;
    private final GroupModel groupModel = new GroupModel();
    /**
     * Maps each picked user id to its display name in tap order, so the names in the group message
     * follow that order.
     */
    private final Map<String, String> selected = new LinkedHashMap<>();
    private BaseQuickAdapter<ContactEntity> adapter;

    /**
     * The group goes in as a serializable extra. confirm uses its id in both modes, and removal
     * mode also needs it to fetch the members.
     */
    public static void start(Context context, int mode, GroupVo group) {
        context.startActivity(new Intent(context, SelectContactActivity.class)
                .putExtra("mode", mode)
                .putExtra("group", group));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    protected SelectFriendPresenter createPresenter() {
        return new SelectFriendPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the mode extra is missing, it defaults to MODE_ADD.
        mode = getIntent().getIntExtra("mode", MODE_ADD);
        group = (GroupVo) getIntent().getSerializableExtra("group");
        ((TextView) findViewById(R.id.tv_title)).setText(mode == MODE_ADD ? "邀请好友" : "移除成员");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right).setOnClickListener(v -> confirm());
        adapter = new BaseQuickAdapter<ContactEntity>(R.layout.item_user_row) {
            @Override
            protected void convert(BaseViewHolder helper, ContactEntity item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_desc, item.getUserId())
                        .setText(R.id.tv_action, selected.containsKey(item.getUserId()) ? "已选" : "");
                AvatarUtils.loadCircleAvatar(SelectContactActivity.this, helper.getView(R.id.iv_avatar), item.getAvatarUrl());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            ContactEntity item = adapter.getItem(position);
            // Toggles the pick: remove returns null when the id was not picked, and only then is
            // the id added. A second tap on the same row unpicks it.
            if (selected.remove(item.getUserId()) == null) {
                selected.put(item.getUserId(), item.getName());
            }
            // Only the tapped row is redrawn, so its picked mark updates.
            adapter.notifyItemChanged(position);
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        if (mode == MODE_ADD) {
            presenter.loadFriends();
            return;
        }
        // In removal mode the member list is fetched directly, and the current user is filtered
        // out so they never appear as a removable row.
        groupModel.getMembers(group.getGroupId())
                .compose(RxSchedulers.<JsonResultModel<ContactProto.MemberListResponse>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<ContactProto.MemberListResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<ContactProto.MemberListResponse> result) {
                        List<ContactEntity> members = new ArrayList<>();
                        // A response with no data still replaces the list, leaving it empty.
                        if (result.getData() != null) {
                            for (ContactProto.Member member : result.getData().getMembersList()) {
                                if (!member.getInfo().getUserId().equals(UserSession.getUserId())) {
                                    members.add(contact(member.getInfo().getUserId(), member.getInfo().getNickName(), AvatarUtils.avatarUrl(member.getInfo())));
                                }
                            }
                        }
                        adapter.setNewData(members);
                    }
                });
    }

    /**
     * Builds a row entity from plain fields; friend rows are given a null avatar URL.
     */
    private static ContactEntity contact(String userId, String name, String avatarUrl) {
        ContactEntity contact = new ContactEntity();
        contact.setUserId(userId);
        contact.setName(name);
        contact.setAvatarUrl(avatarUrl);
        return contact;
    }

    @Override
    public void showFriendList(ArrayList<FriendUserInfo> list) {
        List<ContactEntity> friends = new ArrayList<>();
        for (FriendUserInfo friend : list) {
            friends.add(contact(friend.getUserId(), friend.getUserName(), null));
        }
        adapter.setNewData(friends);
    }

    @Override
    public void hideFriendList() {
        // Clears the rows by giving the adapter a new empty list.
        adapter.setNewData(new ArrayList<>());
    }

    private void confirm() {
        // If nothing is picked, a toast is shown and no request is sent.
        if (selected.isEmpty()) {
            ToastUtil.show("请选择成员");
            return;
        }
        // The ids are copied out of the map in tap order.
        List<String> ids = new ArrayList<>(selected.keySet());
        Observable<JsonResultModel<Object>> request = mode == MODE_ADD
                ? groupModel.addMembers(group.getGroupId(), ids) : groupModel.removeMembers(group.getGroupId(), ids);
        request.compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        // On a failed result the screen stays open and the selection is kept.
                        if (!result.isSuccess()) {
                            return;
                        }
                        // The message holds the current user's nickname, the verb for the mode and
                        // the picked names joined with '、'. For picks A then B, the names read
                        // A、B.
                        GroupMessageUtil.sendGroupMemberChange(group.getGroupId(), new GroupMemberChangeMessage(UserPrefs.getNickName(),
                                mode == MODE_ADD ? "邀请了" : "移除了", TextUtils.join("、", selected.values())));
                        // Broadcasts the refresh event by name before the screen closes.
                        EventBus2.post(new EventMessage("REFRESH_GROUP_MEMBER_LIST"));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // GroupModel is created with this activity and released here, before super.onDestroy.
        groupModel.release();
        super.onDestroy();
    }
}
