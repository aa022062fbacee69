/*
 * Passes room job changes and manager lists straight through to a RoomModel child.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.RoomManagerContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

/**
 * Room manager model that delegates everything to one RoomModel it owns, which is nulled in
 * onDestroy.
 */
public class RoomManagerModel extends BaseModel
		implements RoomManagerContract.Model {
	private RoomModel roomModel = new RoomModel();

	@Override
	public void onDestroy() {
		if(roomModel != null){
			roomModel.onDestroy();
			roomModel = null;
		}
		super.onDestroy();
	}

	@Override
	public Observable<JsonResultModel<Object>> setRoomJob(
			String roomId, String userId, int requestType) {
		// Arguments go to the child in the order received, and requestType is passed on unchecked.
		return roomModel
				.setRoomJob(roomId, userId,
						requestType);
	}

	@Override
	public Observable<JsonResultModel<RoomProto.ManagerListResponse>> fetchManagers(
			String roomId) {
		// The manager list comes from the child's getRoomSummary for the given room.
		return roomModel.getRoomSummary(roomId);
	}
}
