/*
 * Builds the two recharge requests, one for the available recharge types and one for a page of
 * recharge records, and sends each through the base model's request method.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.RechargeCmdProto;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

class RechargeModel extends BaseModel {
	Observable<JsonResultModel<RechargeResultProto.ProfileCountsResponse>> getRechargeTypes() {
		RechargeCmdProto.UserEmptyRequest.Builder builder
				= RechargeCmdProto.UserEmptyRequest
				.newBuilder();

		return request(builder.build());
	}

	Observable<JsonResultModel<RechargeResultProto.RechargeRecordsResponse>> getRechargeRecords(
			String type, String timeCondition, int newRecordCount, String oldTime) {

		RechargeCmdProto
				.RechargeRecordsRequest.Builder builder
				= RechargeCmdProto.RechargeRecordsRequest.newBuilder();
		// Arguments map by position: type becomes the start date, timeCondition the end date,
		// newRecordCount the row count and oldTime the last id.
		builder.setStartDate(type);
		builder.setEndDate(timeCondition);
		builder.setRow(newRecordCount);
		builder.setLastId(oldTime);
		return request(builder.build());
	}
}
