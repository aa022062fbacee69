/*
 * Shows the current user's guard list, where tapping an item opens the guarded user's profile,
 * enters their live room or starts a guard upgrade purchase, and a successful payment reloads the
 * list. initData asks the presenter for the list, and the presenter answers through showGuardList
 * or showEmptyGuards. Room entry goes through the presenter, which answers with onRoomEntered or
 * askRoomPassword; a typed password is then sent with the same room id. The recharge dialog is
 * created once and kept in a field, but its listener is replaced on each show.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AppInfo;
import com.belrevel.surelive.ConfirmDialog;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.PayResultEvent;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.MyGuardContract;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.view.liveroom.RoomGuardRechargeDialogFragment;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.presenter.MainPresenter;
import com.belrevel.surelive.mvp.presenter.MyGuardPresenter;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.adapter.MyGuardAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGuardFragment extends BaseFragment implements MyGuardContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;

    private MyGuardAdapter adapter;
    private RoomGuardRechargeDialogFragment rechargeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_guard;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(View view) {
        adapter = new MyGuardAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so items are read through
        // MyGuardFragment.this.adapter; a null item for the tapped position ends the handler
        // without action.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            final GuardProto.GuardItem guard = MyGuardFragment.this.adapter.getItem(position);
            if (guard == null) {
                return;
            }
            switch (view1.getId()) {
                case R.id.iv_avatar:
                    UserInfoActivity.start(getActivity(), guard.getUserId(), 6);
                    break;
                case R.id.rl_live_status:
                    enterRoom(MyGuardFragment.this.adapter.getItem(position).getRoomId());
                    break;
                case R.id.tv_guard_upgrade:
                    showRechargeDialog(guard.getUserId());
                    break;
                default:
                    break;
            }
        });
    }

    private void enterRoom(final String roomId) {
        // Confirmation is needed only when already in a room with a non-empty id that differs from
        // roomId; entering the same room, or entering from no room, goes straight to the presenter
        // with an empty password.
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId()) && !RoomManager.getRoomId().equals(roomId)) {
            ConfirmDialog.AlertDialogBuilder builder = new ConfirmDialog.AlertDialogBuilder(getActivity());
            builder.setMessage(R.string.tip_enter_room);
            builder.setPositiveButton("确定", view -> ((MyGuardPresenter) MyGuardFragment.this.presenter).enterRoom(roomId, ""));
            builder.setNegativeButton("取消", null);
            builder.show();
        } else {
            ((MyGuardPresenter) presenter).enterRoom(roomId, "");
        }
    }

    @Override
    public void initData() {
        ((MyGuardPresenter) presenter).getGuardList();
    }

    public void showRechargeDialog(final String userId) {
        if (rechargeDialog == null) {
            rechargeDialog = RoomGuardRechargeDialogFragment.newInstance();
        }
        // re-bind on every call so the order goes to the guard that was tapped
        rechargeDialog.setOnRechargeListener((payType, recharge) -> {
            createOrder(payType, recharge, userId);
        });
        rechargeDialog.show(getFragmentManager(), "room_guard_recharge_dialog_fragment");
    }

    private void createOrder(int payType, Recharge recharge, final String userId) {
        // A null recharge means no option was chosen, so no order is built or sent.
        if (recharge == null) {
            return;
        }
        PayOrderParam payOrderParam = RoomGuardRechargeDialogFragment.guardOrder(getContext(), payType, recharge, userId);
        // The shared static counter in MainPresenter is set to 1 just before each guard order
        // request.
        MainPresenter.guardianCount = 1;
        ((MyGuardPresenter) presenter).createPayOrder(getActivity(), payOrderParam);
    }

    protected MyGuardPresenter createPresenter() {
        return new MyGuardPresenter(this);
    }

    @Override
    public void showGuardList(List<GuardProto.GuardItem> data) {
        ivDefault.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Items with isOverTime 0 count as active and any other value as expired; for example
        // flags 0, 1, 0 give ok 2 and explired 1, and these counts go to the adapter before the
        // new rows do.
        int explired = 0;
        int ok = 0;
        for (int i = 0, length = data.size(); i < length; i++) {
            GuardProto.GuardItem item = data.get(i);
            if (item.getIsOverTime() == 0) {
                ok++;
            } else {
                explired++;
            }
        }
        adapter.setGuardCounts(ok, explired);
        adapter.setNewData(data);
    }

    @Override
    public void showEmptyGuards() {
        ivDefault.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onRoomEntered(RoomProto.RoomEnterResponse response) {
        RoomNavigator.enterRoomWithIndex(getActivity(), response, false, 2);
    }

    @Override
    public void askRoomPassword(final String roomId) {
        RoomPasswordDialog.Builder builder = new RoomPasswordDialog.Builder(getHostActivity());
        // The confirmed password is sent with the roomId captured from the presenter's request,
        // repeating the entry attempt for that same room.
        builder.showDialog().withConfirmListener(new RoomPasswordDialog.PasswordConfirmListener() {
            @Override
            public void setConfirmListener(String password) {
                Logger.e(password);
                ((MyGuardPresenter) presenter).enterRoom(roomId, password);
            }
        });
    }

    /**
     * Only status 1 reloads the list through initData, so a newly bought or upgraded guard
     * appears; any other status is ignored. The handler runs on the main thread because of the
     * subscription mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        if (event.getStatus() == 1) {
            initData();
        }
    }
}
