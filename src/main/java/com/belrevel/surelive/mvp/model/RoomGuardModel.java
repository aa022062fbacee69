/*
 * Passes each room guard call straight to one of two child models that this class owns. User info
 * comes from a CommonUserInfoModel, while guard level, purchase, renewal, cancellation and ranking
 * go to a GuardianModel. onDestroy releases both children before the base class, and its null
 * checks let it run more than once. No call should be made after onDestroy, because both fields
 * are then null.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.RoomGuardContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;

import io.reactivex.Observable;

public class RoomGuardModel extends BaseModel
		implements RoomGuardContract.Model {
	private CommonUserInfoModel userInfoModel = new CommonUserInfoModel();
	private GuardianModel guardianModel = new GuardianModel();

	@Override
	public void onDestroy() {
		if(userInfoModel != null){
			userInfoModel.onDestroy();
			userInfoModel = null;
		}

		if(guardianModel != null){
			guardianModel.onDestroy();
			guardianModel = null;
		}
		super.onDestroy();
	}

	@Override
	public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchGuardianInfo(
			String userId) {
		return userInfoModel.fetchDefaultUserInfo(userId);
	}

	@Override
	public Observable<JsonResultModel<GuardProto.GuardInfoData>> fetchGuardianLevel(
			String userId) {
		return guardianModel.fetchGuardInfo(userId);
	}

	@Override
	public Observable<JsonResultModel<Object>> buyGuardian(String roomId,
	                                                       String guardInfoId) {
		return guardianModel.buyGuard(roomId,
				guardInfoId);
	}

	@Override
	public Observable<JsonResultModel<Object>> renewGuardian(String roomId,
	                                                         String guardInfoId) {
		return guardianModel.renewGuard(roomId,
				guardInfoId);
	}

	@Override
	public Observable<JsonResultModel<Object>> cancelGuardian(String id) {
		return guardianModel.cancelGuard(id);
	}

	@Override
	public Observable<JsonResultModel<GuardProto.GuardRankingData>> fetchGuardianTasks(
			String roomId, int rankingTimeType, int rankingLength) {
		// Despite the method's name, this asks the guardian model for the guard ranking, passing
		// the room id, time type and length in the order received.
		return guardianModel
				.fetchGuardRanking(roomId, rankingTimeType,
						rankingLength);
	}
}
