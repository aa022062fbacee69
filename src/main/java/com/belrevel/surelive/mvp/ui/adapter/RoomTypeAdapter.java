/*
 * Binds rooms to grid cells with name, cover and a line that joins the room's type name with its
 * online count. Type names come from a list set by setRoomTypes, which rebinds all cells; until
 * that list is set, the type part stays empty. onDestroy detaches the item click and load-more
 * listeners.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;

import java.util.List;

/** Rooms in a grid: cover, name, room type (by label id) and online count. */
public class RoomTypeAdapter extends BaseQuickAdapter<RoomInfoEntity> {
    private List<RoomType> roomTypes;

    public RoomTypeAdapter(Context context) {
        super(R.layout.item_room_grid);
        mContext = context;
    }

    public void setRoomTypes(List<RoomType> roomTypes) {
        this.roomTypes = roomTypes;
        notifyDataSetChanged();
    }

    public void addRooms(List<RoomInfoEntity> rooms) {
        addData(rooms);
    }

    /**
     * Searches the list linearly by id and returns the type name followed by two spaces, or an
     * empty string when the list is unset or has no match.
     */
    private String typeName(int id) {
        if (roomTypes != null) {
            for (RoomType type : roomTypes) {
                if (type.getId() == id) {
                    return type.getType() + "  ";
                }
            }
        }
        return "";
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInfoEntity item) {
        helper.setText(R.id.tv_room_name, item.getRoomName())
                .setText(R.id.tv_content, typeName(item.getLableId()) + item.getOnlineNum() + "人");
        GlideManager.loader(mContext, helper.getView(R.id.iv_cover), AvatarUtils.roomLogoUrl(item.getLogoTime(), item.getBase(), item.getRoomId()));
    }

    public void onDestroy() {
        setOnItemClickListener(null);
        setOnLoadMoreListener(null);
    }
}
