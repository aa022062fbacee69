/*
 * Shows the rooms of a single room type in a two-column grid, and a tap on a room asks
 * MainActivity to enter it. newInstance stores the type in the arguments, and refresh and loadData
 * read it back there to ask RoomPresenter for the list. The presenter answers through the
 * RoomListContract.View2 callbacks, of which only the room-list ones change this view. The others
 * are left empty. Outside code receives the root RoomTypeLayout through OnLayoutReadyListener,
 * whether it registers before or after the views exist.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.surelive.RoomListContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RoomTypeLayout;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.presenter.RoomPresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.adapter.RoomTypeAdapter;

import java.util.List;

/** One home tab: the rooms of one room type in a grid; a tap enters the room. */
public class RoomTypeFragment extends BaseFragment<RoomPresenter> implements RoomListContract.View2 {

    /**
     * Receives the fragment's root view once it is available; initViews and
     * setOnLayoutReadyListener both call it.
     */
    public interface OnLayoutReadyListener {
        void onLayoutReady(RoomTypeLayout typeLayout);
    }

    private RoomTypeAdapter adapter;
    private RoomTypeLayout typeLayout;
    private View emptyView;
    private OnLayoutReadyListener layoutReadyListener;

    /**
     * Both values go into the argument Bundle, so they survive the fragment being recreated.
     */
    public static RoomTypeFragment newInstance(int roomType, int index) {
        RoomTypeFragment fragment = new RoomTypeFragment();
        Bundle args = new Bundle();
        args.putInt("roomType", roomType);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    public int getRoomType() {
        // Without arguments the type falls back to 0.
        return getArguments() == null ? 0 : getArguments().getInt("roomType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_type;
    }

    @Override
    protected RoomPresenter createPresenter() {
        return new RoomPresenter(this);
    }

    @Override
    public void initViews(View view) {
        // The layout's root view has to be a RoomTypeLayout, or this cast throws.
        typeLayout = (RoomTypeLayout) view;
        emptyView = view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RoomTypeAdapter(getContext());
        // A position with no item, or a host that is not MainActivity, makes the tap do nothing.
        adapter.setOnItemClickListener((a, v, position) -> {
            RoomInfoEntity room = adapter.getItem(position);
            if (room != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).enterRoomWithConfirm(room.getRoomId(), "", 1, false);
            }
        });
        recyclerView.setAdapter(adapter);
        // A listener registered before the views existed is called here, once the layout is ready.
        if (layoutReadyListener != null) {
            layoutReadyListener.onLayoutReady(typeLayout);
        }
    }

    @Override
    public void loadData() {
        refresh();
    }

    /**
     * A listener set after initViews is called at once with the existing layout, so the two
     * calling orders give the same result.
     */
    public void setOnLayoutReadyListener(OnLayoutReadyListener listener) {
        layoutReadyListener = listener;
        if (typeLayout != null) {
            listener.onLayoutReady(typeLayout);
        }
    }

    public void loadRooms(int roomType) {
        // Before the presenter exists the call is silently skipped; the user id comes from
        // UserSession on each call.
        if (presenter != null) {
            presenter.loadRoomList(UserSession.getCurrentUserId(), roomType, 0);
        }
    }

    public void refresh() {
        loadRooms(getRoomType());
    }

    @Override
    public void showRoomList(List<RoomInfoEntity> rooms) {
        if (adapter != null) {
            adapter.setNewData(rooms);
            // An empty list shows the tv_empty view and hides it otherwise; the adapter also
            // replaces its data with the list.
            emptyView.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showRecommendRooms(List<RoomInfoEntity> rooms) {
        // Recommendations fill the grid only while it is empty, so they never overwrite a list
        // that is already shown.
        if (adapter != null && adapter.getData().isEmpty()) {
            showRoomList(rooms);
        }
    }

    @Override
    public void clearRooms() {
        // Goes through showRoomList with an empty list, so the empty view appears as well.
        showRoomList(new java.util.ArrayList<>());
    }

    @Override
    public void showRoomBanners(List<RoomBanner> list) {
    }

    @Override
    public void showRankList(List<List<LiveRankInfoEntity>> lists) {
    }

    @Override
    public void showRoomDetail(UserProto.UserInfoResponse response) {
    }

    @Override
    public void showRoomResult(RoomProto.RoomResult result) {
    }

    @Override
    public void showRoomTypes(List<RoomType> roomTypes) {
    }
}
