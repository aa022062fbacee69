/*
 * Gathers the room settings and hands them to the presenter, which answers through the view
 * callbacks below. loadData asks for the default background and the room types. showRoomItems then
 * rebuilds the type labels and selects one, and select may fill in the name. A cover click asks
 * the presenter for storage permission, and a picked image comes back through onActivityResult to
 * the presenter, which shows it via showImageFile. The start button checks the form, and the
 * confirm dialog's callback sends the type id, name, password and background id for the
 * sensitive-word check and creation.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.rastermill.WebpSequenceDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.OpenRoomDialog;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.VoiceRoomContract;
import com.belrevel.surelive.mvp.model.ReadyBroadcastingModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.presenter.ReadyBroadcastingPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Opening one's own voice room: a name (a random one is offered), an optional four-digit
 * password, a cover picked from the gallery and a room type with its background. "Start" asks for
 * confirmation, creates the room and enters it.
 */
public class ReadyToStartBroadcastingActivity extends BaseActivity<ReadyBroadcastingPresenter>
        implements VoiceRoomContract.VoiceRoomView {

    private EditText nameEdit;
    private EditText passwordEdit;
    private ImageView coverImage;
    private LinearLayout typeList;
    /**
     * Kept parallel to typeList's children, because select indexes this list by child position;
     * showRoomItems rebuilds both together.
     */
    private List<VoiceRoomContract.VoiceRoomItem> items;
    /**
     * Null until showRoomItems selects a type, and confirmStart refuses to go on while it stays
     * null.
     */
    private VoiceRoomContract.VoiceRoomItem selected;
    /**
     * Fallback for a selected type with no background of its own; if it is also null, an empty id
     * is sent.
     */
    private VoiceRoomBackground defaultBackground;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ready_to_start_broadcasting;
    }

    @Override
    protected ReadyBroadcastingPresenter createPresenter() {
        return new ReadyBroadcastingPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        nameEdit = findViewById(R.id.et_room_name);
        passwordEdit = findViewById(R.id.et_password);
        coverImage = findViewById(R.id.iv_cover);
        typeList = findViewById(R.id.ll_room_types);
        coverImage.setOnClickListener(v -> presenter.requestStoragePermission(this));
        findViewById(R.id.tv_start).setOnClickListener(v -> confirmStart());
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        presenter.loadDefaultBackground();
        presenter.reload();
    }

    private void confirmStart() {
        String name = nameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // When the name and the type are both missing, only the missing name is reported.
        if (name.isEmpty() || selected == null) {
            ToastUtil.showText(name.isEmpty() ? "请输入房间名" : "请选择房间类型");
            return;
        }
        // Only the length is checked: an empty password is allowed, 4 characters pass, and 3 or 5
        // characters stop here.
        if (!password.isEmpty() && password.length() != 4) {
            ToastUtil.showText("房间密码为4位数字");
            return;
        }
        VoiceRoomBackground background = selected.getSelectedBackground() != null ? selected.getSelectedBackground() : defaultBackground;
        OpenRoomDialog dialog = new OpenRoomDialog(this);
        // The name, password and background are fixed when the dialog is built, but selected is
        // read only when the user confirms.
        dialog.setOpenCallback(() -> presenter.checkSensitiveAndCreateRoom(this, selected.getId(), name, password,
                background == null ? "" : background.getBackgroundid()));
        dialog.show();
    }

    private void select(VoiceRoomContract.VoiceRoomItem item) {
        selected = item;
        for (int i = 0; i < typeList.getChildCount(); i++) {
            // Highlights only the label whose item is the very object chosen, compared by
            // identity, and clears the rest.
            typeList.getChildAt(i).setBackgroundColor(items.get(i) == item ? Color.parseColor("#FE668C") : Color.TRANSPARENT);
        }
        // A RoomInfoHolder always overwrites the name with its description; other types fill the
        // name only when the field is empty.
        if (item instanceof ReadyBroadcastingModel.RoomInfoHolder || nameEdit.getText().length() == 0) {
            nameEdit.setText(StringUtils.safe(item.getDescription()));
        }
    }

    @Override
    public void showRoomItems(List<VoiceRoomContract.VoiceRoomItem> roomItems) {
        items = roomItems;
        typeList.removeAllViews();
        for (VoiceRoomContract.VoiceRoomItem item : roomItems) {
            TextView label = new TextView(this);
            label.setPadding(24, 16, 24, 16);
            label.setText(item.getName());
            label.setOnClickListener(v -> select(item));
            typeList.addView(label);
        }
        if (!roomItems.isEmpty()) {
            // Keeps the earlier choice across reloads when the new list still contains it;
            // otherwise falls back to the first type.
            select(selected != null && roomItems.contains(selected) ? selected : roomItems.get(0));
        }
        // Runs after select, so the presenter's name is used only when select left the field
        // empty.
        if (nameEdit.getText().length() == 0 && presenter.getRoomName() != null) {
            nameEdit.setText(presenter.getRoomName());
        }
    }

    /** The name holds sensitive words (listed in result); the room is not created. */
    @Override
    public void showRoomCreated(int id, String name, boolean useTagA, Map<String, String> result) {
        ToastUtil.showText("房间名含有敏感词，请修改");
    }

    @Override
    public void showRoomCover(WebpSequenceDrawable img) {
        coverImage.setImageDrawable(img);
    }

    @Override
    public void showRoomConfig(RoomProto.RoomDetailInfo roomConfig) {
        if (presenter.getRoomName() != null && nameEdit.getText().length() == 0) {
            nameEdit.setText(presenter.getRoomName());
        }
    }

    @Override
    public void showRoomError() {
        ToastUtil.showText("开房失败，请稍后再试");
    }

    @Override
    public void showBackground(VoiceRoomBackground background) {
        defaultBackground = background;
    }

    @Override
    public void showImageFile(File imageFile) {
        coverImage.setImageURI(Uri.fromFile(imageFile));
    }

    @Override
    public void showRoomLoading() {
        showLoading();
    }

    @Override
    public void hideRoomLoading() {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 188 with RESULT_OK reaches the presenter; cancelled picks and other
        // requests are ignored.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            presenter.onImageResult(data);
        }
    }
}
