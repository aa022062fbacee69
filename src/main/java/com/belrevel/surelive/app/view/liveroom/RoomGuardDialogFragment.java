/*
 * Builds its view, then fires two independent requests: the owner's guard ranking, drawn once as
 * numbered text rows, and the viewer's guard state. The state reply sets the labels and, for a
 * guardian, loads guard tasks from static config, splitting them into sign-in rewards and other
 * tasks. Signing in, taking a task or drawing an award each send a request and then reload the
 * whole guard state through refreshAfter. Buying opens the recharge dialog and pays through
 * PayPresenter, with this fragment as its PayView.
 */
package com.belrevel.surelive.app.view.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.PayContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.GuardianModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianTask;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;
import com.belrevel.surelive.mvp.ui.adapter.GuardSignAdapter;
import com.belrevel.surelive.mvp.ui.adapter.GuardTaskAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The room owner's guards ranked by intimacy, and whether the viewer is one of them. The viewer buys
 * or renews a guard through the pay path; a guardian signs in and takes guard tasks and their awards.
 */
public class RoomGuardDialogFragment extends DialogFragment implements PayContract.PayView {
    public static final String TAG = "RoomGuardDialogFragment";
    private static final String OWNER_ID = "ownerId";
    /**
     * Only the first page, offset 0 and 20 rows, is requested here.
     */
    private static final int PAGE = 20;

    private final GuardianModel model = new GuardianModel();
    private final GuardSignAdapter signAdapter = new GuardSignAdapter();
    private final GuardTaskAdapter taskAdapter = new GuardTaskAdapter();
    private PayPresenter payPresenter;
    private String ownerId;
    private TextView state;
    private TextView buy;
    private TextView sign;
    /** The viewer's guard state as last loaded: its tasks' progress. */
    private GuardProto.GuardInfoData guardInfo = GuardProto.GuardInfoData.getDefaultInstance();

    public static RoomGuardDialogFragment newInstance(String ownerId) {
        RoomGuardDialogFragment fragment = new RoomGuardDialogFragment();
        Bundle args = new Bundle();
        args.putString(OWNER_ID, ownerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_guard, container, false);
        state = view.findViewById(R.id.tv_room_guard_state);
        buy = view.findViewById(R.id.tv_room_guard_buy);
        sign = view.findViewById(R.id.tv_guard_sign);
        LinearLayout list = view.findViewById(R.id.ll_room_guard_list);
        // ownerId comes from the arguments newInstance stored, so it survives the fragment being
        // re-created.
        ownerId = getArguments().getString(OWNER_ID);
        payPresenter = new PayPresenter(this);
        RecyclerView signs = view.findViewById(R.id.rv_guard_sign);
        signs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        signs.setAdapter(signAdapter);
        RecyclerView tasks = view.findViewById(R.id.rv_guard_task);
        tasks.setLayoutManager(new LinearLayoutManager(getContext()));
        tasks.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, row, position) -> onTaskClick(taskAdapter.getItem(position)));
        // Signing in reloads the guard state afterwards, so the sign-in rewards show the new sign
        // days.
        sign.setOnClickListener(v -> refreshAfter(model.sign(ownerId)));
        buy.setOnClickListener(v -> showRecharge());
        loadGuardState();
        model.fetchGuardRanking(ownerId, 0, PAGE).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardRankingData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardRankingData> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        // Rows keep the server's order; the shown rank is position plus one, e.g.
                        // the third entry reads "3".
                        for (int i = 0; i < result.getData().getListCount(); i++) {
                            GuardProto.GuardRank rank = result.getData().getList(i);
                            TextView row = new TextView(getContext());
                            // Padding is in raw pixels, not dp.
                            row.setPadding(0, 12, 0, 12);
                            row.setText((i + 1) + "  " + rank.getBase().getNickName() + "  亲密度 " + rank.getIntimacy());
                            list.addView(row);
                        }
                    }
                });
        return view;
    }

    /** The viewer's guard state; a guardian also sees the sign-in rewards (type 1 tasks, those signed marked) and the other tasks. */
    private void loadGuardState() {
        model.fetchGuardInfo(ownerId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardInfoData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardInfoData> result) {
                        // A reply with no data is treated as the empty state, so the viewer counts
                        // as not guarding.
                        guardInfo = result.getData() == null ? GuardProto.GuardInfoData.getDefaultInstance() : result.getData();
                        boolean guarding = guardInfo.getIsGuardian();
                        state.setText(guarding ? "你正在守护TA" : "你还不是TA的守护");
                        buy.setText(guarding ? "续费守护" : "开通守护");
                        sign.setVisibility(guarding ? View.VISIBLE : View.GONE);
                        // When the viewer is not guarding, the task lists are not touched and keep
                        // whatever they last showed.
                        if (guarding) {
                            showGuardTasks();
                        }
                    }
                });
    }

    private void showGuardTasks() {
        // The task list is fetched again on every state reload and is combined with whatever
        // guardInfo holds when it arrives.
        StaticConfigRepository.getGuardianTasks().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<GuardianTask>>() {
                    @Override
                    public void onResult(List<GuardianTask> all) {
                        List<GuardianTask> signRewards = new ArrayList<>();
                        List<GuardianTask> tasks = new ArrayList<>();
                        for (GuardianTask task : all) {
                            (task.getType() == 1 ? signRewards : tasks).add(task);
                        }
                        // The sign adapter gets the sign days to mark which rewards are already
                        // signed; the task adapter gets each task's progress.
                        signAdapter.setData(guardInfo.getSignDays(), signRewards);
                        taskAdapter.setData(tasks, guardInfo.getTasksList());
                    }
                });
    }

    /** A task not taken yet (-2) is taken; one whose target (the third part of its target) is reached gives its award. */
    private void onTaskClick(GuardianTask task) {
        // Only progress entries whose id matches the task count; a task with no entry does nothing
        // on click.
        for (GuardProto.GuardTaskProgress progress : guardInfo.getTasksList()) {
            if (!progress.getId().equals(task.getId())) {
                continue;
            }
            // For a target "x,y,10" this is "10": a reach count of 10 or more draws the award, 7
            // does nothing.
            String target = ListUtils.getItem(task.getTarget().split(","), 2);
            // Taking is tried first, so a -2 count never reaches the award comparison.
            if (progress.getReachNum() == -2) {
                refreshAfter(model.drawTask(ownerId, task.getId()));
            } else if (!TextUtils.isEmpty(target) && progress.getReachNum() >= Integer.parseInt(target)) {
                refreshAfter(model.drawTaskAward(ownerId, task.getId()));
            }
        }
    }

    private <T> void refreshAfter(Observable<JsonResultModel<T>> request) {
        // Only the reply's arrival matters: whatever data it carries, the guard state is reloaded.
        request.compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<T>>() {
            @Override
            public void onResult(JsonResultModel<T> result) {
                loadGuardState();
            }
        });
    }

    /** The guard periods on sale; the one picked is paid for the owner (the order's extension). */
    private void showRecharge() {
        RoomGuardRechargeDialogFragment recharge = RoomGuardRechargeDialogFragment.newInstance();
        recharge.setOnRechargeListener((payType, option) ->
                payPresenter.pay(getActivity(), RoomGuardRechargeDialogFragment.guardOrder(getContext(), payType, option, ownerId)));
        recharge.show(getFragmentManager(), "room_guard_recharge_dialog_fragment");
    }

    @Override
    public void onDestroyView() {
        // Releasing the model and presenter here ties their requests to the view's lifetime.
        model.onDestroy();
        payPresenter.onDestroy();
        super.onDestroyView();
    }
}
