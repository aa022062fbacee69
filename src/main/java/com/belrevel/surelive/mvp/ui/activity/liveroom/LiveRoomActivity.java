/*
 * Runs the basic room template on top of BaseVoiceActivity, supplying its header and bottom
 * layouts, a mic-seat adapter and a second presenter. A header adjustment control is shown to
 * managers or to roles passing behavior check 63; clicking it sends mic operation 32. Room action
 * broadcasts 32 to 35 set the friend-room stage and remaining time, then ask the presenter to
 * refresh. Bottom-bar items either open a duration picker or send operation 35.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.OptionPicker;
import com.belrevel.surelive.LiveRoomGeneralContract;
import com.belrevel.surelive.MicSeatView;
import com.belrevel.surelive.LiveRoomMicAdapter;
import com.belrevel.surelive.BehaviorLimitManager;
import com.belrevel.surelive.mvp.model.entity.RoomBottomMoreEntity;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;
import com.belrevel.surelive.mvp.presenter.LiveRoomGeneralPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 基础房间
 */

public class LiveRoomActivity extends BaseVoiceActivity implements LiveRoomGeneralContract.View2 {

    private LiveRoomMicAdapter adapter;
    private LiveRoomGeneralPresenter generalPresenter;
    private TextView adjustmentView;

    @Override
    public MicSeatView getMicSeatView() {
        // Returns the adapter, so this is null until initMicAdapter has run.
        return getAdapter();
    }

    @Override
    protected void initMicAdapter() {
        // The adapter is built from the current roomData seat list and installed on the mic grid
        // right away.
        adapter = new LiveRoomMicAdapter(getActivityContext(), getMicGridView(), roomData.getInfos());
        getMicGridView().setAdapter(adapter);
    }

    @Override
    public void initExtraPresenter() {
        generalPresenter = new LiveRoomGeneralPresenter(this);
    }

    @Override
    protected void initRoomViews(Bundle savedInstanceState, View headerView, View bottomView) {
        // adjustmentView is assigned only here, and refreshAdjustmentVisibility dereferences it,
        // so room data updates must not reach this class before these views exist.
        adjustmentView = (TextView) headerView.findViewById(com.belrevel.surelive.R.id.tv_adjustment);
        adjustmentView.setOnClickListener(this);
    }

    @Override
    protected int getHeaderLayoutId() {
        return com.belrevel.surelive.R.layout.layout_room_create_header;
    }

    @Override
    protected int getBottomLayoutId() {
        return com.belrevel.surelive.R.layout.layout_room_bottom;
    }

    @Override
    protected void onRoomReady() {
        // When the launching intent sets isToast, a type-3 chat line naming the normal template is
        // added; without the extra nothing is posted.
        boolean isToast = getIntent().getBooleanExtra("isToast", false);
        LogUtils.e("------------------------------->isToast---=isToast--->" + isToast);
        if (isToast) {
            SendMessageEntity entity = new SendMessageEntity(3);
            entity.setContent("当前房间模板为:普通模板");
            addChatMessage(entity);
        }
    }

    @Override
    public void onRoomDataUpdated(RoomDataEntity data) {
        super.onRoomDataUpdated(data);
        // Visibility is recomputed after every room data update, so a change of manager status or
        // userRole shows or hides the control.
        refreshAdjustmentVisibility();
    }

    //根据情况刷新是否显示调整时间控件
    private void refreshAdjustmentVisibility() {
        if (isManager() || BehaviorLimitManager.hasDefaultBehavior(63, userRole)) {
            adjustmentView.setVisibility(View.VISIBLE);
        } else {
            adjustmentView.setVisibility(View.GONE);
        }
    }

    public LiveRoomMicAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.belrevel.surelive.R.id.tv_adjustment:
                // The adjustment control skips the picker and sends operation 32 with the fixed
                // value 10080.
                presenter
                        .operateMic(32, "", 10080, "");
                break;

            default:
                break;
        }
    }


    @Override
    public void updateGender(Boolean isMan) {

    }

    @Override
    public void onRoomAction(RoomProto.RoomActionBroadcast response) {
        super.onRoomAction(response);
        // Case 32 posts a chat line and then falls through into 33, so both cases set the
        // remaining time from position minutes. For example, position 20 gives 20 * 60 * 1000 =
        // 1,200,000 ms and stage 1. Case 34 sets stage 2 and case 35 sets stage 0. Every handled
        // case then refreshes room info.
        switch (response.getActType()) {
            case 32://调整心值-重置
                SendMessageEntity message = new SendMessageEntity(3);
                message.setContent("心值已重置");
                addChatMessage(message);
                // falls through
            case 33:
                int position = response.getPosition();
                roomData.getFriendRoomData().setStageLeftTime(position * 60 * 1000);
                roomData.getFriendRoomData().setStage(1);
                presenter.refreshRoomInfo();
                break;
            case 34:
                roomData.getFriendRoomData().setStage(2);
                presenter.refreshRoomInfo();
                break;
            case 35:
                roomData.getFriendRoomData().setStage(0);
                presenter.refreshRoomInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBottomItemClick(int value) {
        super.onBottomItemClick(value);
        // Values are icon resource ids. The unselected grab icon opens the picker. The selected
        // one shows a toast while stage is 1 and otherwise sends operation 35 with value 0.
        switch (value) {
            case com.belrevel.surelive.R.mipmap.icon_grab_unselect:
                showTimePicker(getString(com.belrevel.surelive.R.string.txt_select_grab_time), true, false);
                break;
            case com.belrevel.surelive.R.mipmap.icon_grab_select:
                if (roomData.getFriendRoomData().getStage() == 1) {
                    ToastUtil.showToast(com.belrevel.surelive.R.string.txt_grab_already_start);
                } else {
                    presenter.operateMic(35, "", 0, "");
                }
                break;
        }
    }

    @Override
    public List<RoomBottomMoreEntity> getExtraMoreItems() {

        // Returns a new empty list on each call, so this template adds no extra menu items.
        return new ArrayList<>();
    }

    /**
     * The picker is created and styled once and then reused, but its items, selection and listener
     * are reset on every call. Index 2, which is "20", is preselected. The chosen index maps back
     * to minutes: picking "30" sends operateMic(32, "", 30, "") when flag is false, as in this
     * class's only call. A true flag sends 33 and also shows the success toast.
     */
    private void showTimePicker(String title, boolean phone, boolean flag) {
        if (pickerView == null) {
            pickerView = new OptionPicker<>(getActivityContext());
            pickerView.setBgColor(getResources().getColor(com.belrevel.surelive.R.color.white));
            pickerView.setTitleColor(getResources().getColor(com.belrevel.surelive.R.color.color_black_333333));
            pickerView.setTitleSize((float) AutoSizeUtils.sp2px(getActivityContext(), 16.0f));
            pickerView.setCancelColor(getResources().getColor(com.belrevel.surelive.R.color.color_black_333333));
            pickerView.setCancelSize(14f);
            pickerView.setCancelText(getResources().getString(com.belrevel.surelive.R.string.pickerview_cancel));
            pickerView.setSubmitColor(getResources().getColor(com.belrevel.surelive.R.color.color_FE668C));
            pickerView.setSubmitSize(14f);
            pickerView.setSubmitText(getResources().getString(com.belrevel.surelive.R.string.pickerview_submit));

        }

        final List<String> durations = new ArrayList<>();
        durations.add("5");
        durations.add("10");
        durations.add("20");
        durations.add("30");
        durations.add("60");

        pickerView.setItems(durations);
        pickerView.setSelectedIndex(2);
        pickerView.setOnSelectListener(new OptionPicker.OnSelectListener() {
            @Override
            public void onSelected(int options1, int option2, int options3) {
                presenter
                        .operateMic(flag ? 33 : 32, "", Integer.valueOf(durations.get(options1)), "");
                if (flag) {
                    ToastUtil.showToast(com.belrevel.surelive.R.string.txt_adjustment_suc);
                }
            }
        });
        pickerView.setSelectedIndex(2);
        pickerView.setTitle(title);
        pickerView.show();
    }

    private OptionPicker<String> pickerView;

    @Override
    public void showNotice(String content) {

    }

    @Override
    public void onHeartValueChanged(long l) {

    }

    @Override
    protected boolean handleMenuClick(int value, int listIndex) {
        return false;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (generalPresenter != null) {
            generalPresenter.destroy();
            generalPresenter = null;
        }

        if (adapter != null) {
            adapter.release();
            adapter = null;
        }

        if (pickerView != null) {
            pickerView.setOnSelectListener(null);
            pickerView.dismiss();
            pickerView = null;
        }
    }

    @Override
    protected void releaseAvatars() {
        super.releaseAvatars();

    }
}
