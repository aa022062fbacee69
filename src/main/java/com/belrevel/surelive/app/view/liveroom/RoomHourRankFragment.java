/*
 * Reads the room name and id from its arguments, titles itself with the name and asks the
 * presenter for the rank list; the presenter answers through showRankRooms, which redraws the
 * list. The help entry only calls the callback, if one is set.
 */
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

import com.belrevel.surelive.R;
import com.belrevel.surelive.RankRoomContract;
import com.belrevel.surelive.mvp.model.entity.room.RankRoomInfoEntity;
import com.belrevel.surelive.mvp.presenter.RoomHourRankListPresenter;

import java.util.List;

/** The rooms' hourly rank, this room's row marked; its help entry goes to the callback. */
public class RoomHourRankFragment extends DialogFragment implements RankRoomContract.RankRoomView {
    private static final String ROOM_NAME = "roomName";
    private static final String ROOM_ID = "roomId";

    public interface HourRankCallback {
        void onHelpClick();
    }

    private HourRankCallback callback;
    private RoomHourRankListPresenter presenter;
    private LinearLayout listLayout;

    public static RoomHourRankFragment newInstance(String roomName, String roomId) {
        RoomHourRankFragment fragment = new RoomHourRankFragment();
        Bundle args = new Bundle();
        args.putString(ROOM_NAME, roomName);
        args.putString(ROOM_ID, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(HourRankCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_hour_rank, container, false);
        ((TextView) view.findViewById(R.id.tv_hour_rank_title)).setText(getArguments().getString(ROOM_NAME) + " 小时榜");
        view.findViewById(R.id.tv_hour_rank_help).setOnClickListener(v -> {
            if (callback != null) {
                callback.onHelpClick();
            }
        });
        listLayout = view.findViewById(R.id.ll_hour_rank_list);
        // The presenter is created per view and released in onDestroyView.
        presenter = new RoomHourRankListPresenter(this);
        presenter.loadRankList(getArguments().getString(ROOM_ID), true);
        return view;
    }

    @Override
    public void showRankRooms(List<RankRoomInfoEntity> rooms, boolean filtered) {
        // A reply that comes before onCreateView has run finds no list and is dropped.
        if (listLayout == null) {
            return;
        }
        // Each reply replaces all rows rather than adding to them.
        listLayout.removeAllViews();
        String roomId = getArguments().getString(ROOM_ID);
        for (int i = 0; i < rooms.size(); i++) {
            RankRoomInfoEntity room = rooms.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(0, 12, 0, 12);
            // Rank numbers follow list order starting at 1, and the row whose room id equals this
            // room's id gets the marker, e.g. second in the list reads "2  name  (本房间)".
            row.setText((i + 1) + "  " + room.getRoomName() + (room.getRoomId().equals(roomId) ? "  (本房间)" : ""));
            listLayout.addView(row);
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling the presenter after releasing it keeps a second onDestroyView from releasing it
        // twice.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroyView();
    }
}
