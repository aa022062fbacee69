/*
 * Backs a GridView with its own copy of the seat list and implements MicSeatView, so updates
 * addressed by user id change the seat entities and redraw the grid. Lookups by user id scan the
 * list in order, and speaking state is shown by changing the alpha of the grid's child views
 * directly rather than through getView.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice room's mic seats in a grid, in position order: an empty seat shows its number, a
 * taken one its user's nickname and heart value.
 */
public class LiveRoomMicAdapter extends BaseAdapter implements MicSeatView {
    private final Context context;
    private final GridView gridView;
    /**
     * setMicList copies references in, so later changes to the caller's list do not reach the
     * grid, though the update methods change entity objects the caller also holds.
     */
    private final List<MicInfoEntity> seats = new ArrayList<>();

    public LiveRoomMicAdapter(Context context, GridView gridView, List<MicInfoEntity> infos) {
        this.context = context;
        this.gridView = gridView;
        setMicList(infos);
    }

    @Override
    public void setMicList(List<MicInfoEntity> list) {
        seats.clear();
        if (list != null) {
            seats.addAll(list);
            // Sorted ascending by position, so a grid index matches a seat position only when
            // positions run from zero without gaps; indexOfUserId maps a user to a grid index.
            java.util.Collections.sort(seats, (a, b) -> a.getPosition() - b.getPosition());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return seats.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws for an index outside the list; getMicInfo is the bounds-checked variant that
        // returns null.
        return seats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public MicInfoEntity getMicInfo(int position) {
        return position >= 0 && position < seats.size() ? seats.get(position) : null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_live_room_mic, parent, false);
        }
        MicInfoEntity seat = seats.get(position);
        // A seat counts as taken only when its user id is non-empty.
        boolean taken = StringUtils.isNotEmpty(seat.getUserId());
        ((TextView) view.findViewById(R.id.tv_nickname)).setText(taken ? seat.getNickName() : String.valueOf(seat.getPosition()));
        TextView heart = view.findViewById(R.id.tv_beckoning);
        heart.setText(VersionUtil.formatCount(seat.getHeartValue()));
        heart.setVisibility(taken && isHeartVisible(position) ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public int indexOfUserId(String userId) {
        for (int i = 0; i < seats.size(); i++) {
            // A null or empty userId never matches, so the result is -1 even when some seats have
            // no user.
            if (StringUtils.isNotEmpty(userId) && userId.equals(seats.get(i).getUserId())) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfUser(String userId) {
        return indexOfUserId(userId);
    }

    public MicInfoEntity findMicInfo(String userId) {
        return findMicInfoByUserId(userId);
    }

    /** The seat views on screen, in seat order. */
    public List<View> getItemViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < gridView.getChildCount(); i++) {
            views.add(gridView.getChildAt(i));
        }
        return views;
    }

    /** Heart values show while someone is seated; index -1 asks for the owner's seat. */
    public boolean isHeartVisible(int index) {
        // Returns true as soon as any seat is occupied, whatever the index; with every seat empty
        // it is true only for index -1 and a non-empty list, so with three empty seats
        // isHeartVisible(-1) is true and isHeartVisible(0) is false.
        for (MicInfoEntity seat : seats) {
            if (StringUtils.isNotEmpty(seat.getUserId())) {
                return true;
            }
        }
        return index == -1 && !seats.isEmpty();
    }

    @Override
    public void updateOpenMic(String userId, boolean isOpen) {
        // A user who holds no seat is ignored without a redraw.
        MicInfoEntity seat = findMicInfo(userId);
        if (seat != null) {
            seat.setOpenMic(isOpen);
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateForbidMic(String userId, boolean isForbidden) {
        MicInfoEntity seat = findMicInfo(userId);
        if (seat != null) {
            seat.setForbidMic(isForbidden);
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateHeartValue(String userId, long heartValue) {
        MicInfoEntity seat = findMicInfo(userId);
        if (seat != null) {
            seat.setHeartValue(heartValue);
            notifyDataSetChanged();
        }
    }

    /** Dims the seats of users who are silent. */
    @Override
    public void updateVolumes(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        for (int i = 0; i < seats.size() && i < gridView.getChildCount(); i++) {
            boolean speaking = false;
            for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                // A speaker counts only above volume 20 and when its numeric uid, as a string,
                // equals the seat's user id: uid 1005 at volume 35 matches a seat held by "1005",
                // at volume 15 it does not.
                speaking |= info.volume > 20 && String.valueOf(info.uid).equals(seats.get(i).getUserId());
            }
            // Seat i is paired with grid child i and the loop stops at the smaller of the two
            // counts; empty seats stay fully opaque.
            gridView.getChildAt(i).setAlpha(speaking || StringUtils.isEmpty(seats.get(i).getUserId()) ? 1f : 0.8f);
        }
    }

    @Override
    public void release() {
        // Clears the seats without calling notifyDataSetChanged, so the grid keeps its old views
        // until the next data change.
        seats.clear();
    }
}
