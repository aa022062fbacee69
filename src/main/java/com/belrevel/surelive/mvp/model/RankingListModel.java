package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.RankingListContract;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

/**
 * Ranking list model that hands profile lookups and ranking lists to two child models it owns.
 */
public class RankingListModel extends BaseModel
		implements RankingListContract.Model {
	private CommonUserInfoModel userInfoModel = new CommonUserInfoModel();
	private CenterModel centerModel = new CenterModel();

	/**
	 * Both children are destroyed and nulled before the base cleanup. Calling a fetch method after
	 * this throws NullPointerException.
	 */
	@Override
	public void onDestroy() {
		if(userInfoModel != null){
			userInfoModel.onDestroy();
			userInfoModel = null;
		}
		if(centerModel != null){
			centerModel.onDestroy();
			centerModel = null;
		}
		super.onDestroy();
	}

	@Override
	public ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>> fetchUserProfiles(
			List<String> userIds) {
		return userInfoModel.fetchUserProfiles(userIds);

	}

	@Override
	public Observable<JsonResultModel<RankingProto.RankRequest>> fetchRankingList(
			int rankType, int page, int size) {
		// The three arguments are passed in the same order they are received.
		return centerModel
				.getRankingList(rankType, page,
						size);
	}
}
