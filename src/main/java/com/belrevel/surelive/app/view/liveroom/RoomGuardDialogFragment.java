package com.belrevel.surelive.app.view.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.GuardianModel;

/** The room owner's guards ranked by intimacy, and whether the viewer is one of them. */
public class RoomGuardDialogFragment extends DialogFragment {
    public static final String TAG = "RoomGuardDialogFragment";
    private static final String OWNER_ID = "ownerId";
    private static final int PAGE = 20;

    private final GuardianModel model = new GuardianModel();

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
        TextView state = view.findViewById(R.id.tv_room_guard_state);
        LinearLayout list = view.findViewById(R.id.ll_room_guard_list);
        String ownerId = getArguments().getString(OWNER_ID);
        model.requestProfileDetail(ownerId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardInfoData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardInfoData> result) {
                        state.setText(result.getData() != null && result.getData().getIsGuardian() ? "你正在守护TA" : "你还不是TA的守护");
                    }
                });
        model.requestProfilePage(ownerId, 0, PAGE).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardRankingData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardRankingData> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        for (int i = 0; i < result.getData().getListCount(); i++) {
                            GuardProto.GuardRank rank = result.getData().getList(i);
                            TextView row = new TextView(getContext());
                            row.setPadding(0, 12, 0, 12);
                            row.setText((i + 1) + "  " + rank.getBase().getNickName() + "  亲密度 " + rank.getIntimacy());
                            list.addView(row);
                        }
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        model.onDestroy();
        super.onDestroyView();
    }
}
