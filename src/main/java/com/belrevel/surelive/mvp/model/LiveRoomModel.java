/*
 * Builds one protobuf request for each wallet, certification, record and user-status operation and
 * sends it through the inherited request call, returning the resulting observable without changing
 * it. No field holds state, so the methods can be called in any order, and other models such as
 * HistoryRecordModel own an instance and call into it. Methods without parameters send an empty
 * request whose type alone selects the operation. The other methods copy their arguments into
 * builder fields and skip the optional phone number and room id when these are empty. String
 * arguments are set without a check through generated protobuf setters, which throw on null.
 */
package com.belrevel.surelive.mvp.model;

import android.text.TextUtils;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class LiveRoomModel extends BaseModel {

    public Observable<JsonResultModel<AnchorInfoResponse.BalanceResult>> getUserProfile() {
        ActivityProto.UserProfileRequest request = ActivityProto.UserProfileRequest.newBuilder().build();
        return request(request);
    }

    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> getWalletInfo() {
        ActivityProto.WalletInfoRequest request = ActivityProto.WalletInfoRequest.newBuilder().build();
        return request(request);
    }

    /**
     * The caller supplies nothing to this request: it is an ActivityStatusRequest, and the reply
     * is read as a UserCertificationResponse.
     */
    public Observable<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>> getCertInfo() {
        ActivityProto.ActivityStatusRequest request = ActivityProto.ActivityStatusRequest.newBuilder().build();
        return request(request);
    }

    public Observable<JsonResultModel<AnchorInfoResponse.AppConfigResult>> getAppConfig() {
        ActivityProto.AppConfigRequest request = ActivityProto.AppConfigRequest.newBuilder().build();
        return request(request);
    }

    /**
     * targetId, rechargeId and smsCode are always set. phoneNumber is set only when it is neither
     * null nor zero-length; otherwise that field keeps its protobuf default.
     */
    public Observable<JsonResultModel<Object>> submitRecharge(String targetId, String rechargeId, String smsCode, String phoneNumber) {
        ActivityProto.RechargeRequest.Builder builder=ActivityProto.RechargeRequest.newBuilder();
        builder.setTargetId(targetId);
        builder.setRechargeId(rechargeId);
        builder.setSmsCode(smsCode);
        if (!TextUtils.isEmpty(phoneNumber))
            builder.setPhoneNumber(phoneNumber);
        return request(builder.build());
    }

    /**
     * Uses the same field layout as submitRecharge, including the rechargeId field and the rule
     * for the optional phone number, but wraps it in a WithdrawRequest.
     */
    public Observable<JsonResultModel<Object>> submitWithdraw(String targetId, String rechargeId, String smsCode, String phoneNumber) {
        ActivityProto.WithdrawRequest.Builder builder=ActivityProto.WithdrawRequest.newBuilder();
        builder.setTargetId(targetId);
        builder.setRechargeId(rechargeId);
        builder.setSmsCode(smsCode);
        if (!TextUtils.isEmpty(phoneNumber))
            builder.setPhoneNumber(phoneNumber);
        return request(builder.build());
    }

    public Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> getCharmRank() {
        ActivityProto.CharmRankRequest request = ActivityProto.CharmRankRequest.newBuilder().build();
        return request(request);
    }

    public Observable<JsonResultModel<AnchorInfoResponse.FamilyInfo>> getRoomList() {
        ActivityProto.RoomListRequest request = ActivityProto.RoomListRequest.newBuilder().build();
        return request(request);
    }

    /**
     * 实名认证
     */
    public Observable<JsonResultModel<SureliveProto.StringListMessage>> submitRealNameCert(String name, String identity) {
        // The certificate name and number come from the caller, and userCertify is always true.
        // The chained setters return the same builder, so build() below sees all three fields.
        ActivityProto.RealNameCertRequest.Builder builder = ActivityProto.RealNameCertRequest.newBuilder();
               builder.setCertName(name).setCertNo(identity).setUserCertify(true);
        return request(builder.build());
    }

    /**
     * Sends the caller's bizNo with userCertify always true, as in submitRealNameCert.
     */
    public Observable<JsonResultModel<Object>> confirmCertify(String bizNo) {
        ActivityProto.CertifyRequest.Builder builder = ActivityProto.CertifyRequest.newBuilder();
        builder.setBizNo(bizNo).setUserCertify(true);
        return request(builder.build());
    }

    /**
     * All four fields are set without any check, and amount is sent as given with no range or sign
     * validation in this method.
     */
    public Observable<JsonResultModel<Object>> submitTransfer(String realName,String account,String smsCode,int amount) {
        ActivityProto.TransferRequest.Builder builder = ActivityProto.TransferRequest.newBuilder();
        builder.setPayeeRealName(realName);
        builder.setPayeeAccount(account);
        builder.setSmsCode(smsCode);
        builder.setAmount(amount);
        return request(builder.build());
    }

    /**
     * The page size is fixed at 10 rows here, while getRecordPage, getIncomeRecords and
     * getExpenseRecords take row from the caller. lastId is always set, so it must not be null.
     */
    public Observable<JsonResultModel<AnchorInfoResponse.FlowRecordList>> getRecordList(String startDate,String endDate,String lastId) {
        ActivityProto.FlowRecordRequest.Builder builder = ActivityProto.FlowRecordRequest.newBuilder();
        builder.setStartDate(startDate);
        builder.setEndDate(endDate);
        builder.setRow(10);
        builder.setLastId(lastId);
        return request(builder.build());
    }

    /**
     * Works like submitRecharge without a targetId: rechargeId and smsCode are always set, and the
     * phone number is set only when it is not empty.
     */
    public Observable<JsonResultModel<Object>> confirmRecharge(String rechargeId, String smsCode, String phoneNumber) {
        ActivityProto.ConfirmRechargeRequest.Builder builder = ActivityProto.ConfirmRechargeRequest.newBuilder();
        builder.setRechargeId(rechargeId);
        builder.setSmsCode(smsCode);
        if (!TextUtils.isEmpty(phoneNumber))
            builder.setPhoneNumber(phoneNumber);
        return request(builder.build());
    }

    public Observable<JsonResultModel<AnchorInfoResponse.CashListResponse>> getRecordPage(String startDate, String endDate, int row, String lastId) {
        ActivityProto.RecordPageRequest.Builder builder = ActivityProto.RecordPageRequest.newBuilder();
        builder.setStartDate(startDate);
        builder.setEndDate(endDate);
        builder.setRow(row);
        builder.setLastId(lastId);
        return request(builder.build());
    }

    /**
     * Only a start and end date are sent, and the reply is a single LongDataMessage, not a page of
     * rows.
     */
    public Observable<JsonResultModel<SureliveProto.LongDataMessage>> getDailyStats(String startTime, String endTime) {
        ActivityProto.DailyStatsRequest.Builder builder = ActivityProto.DailyStatsRequest.newBuilder();
        builder.setStartDate(startTime);
        builder.setEndDate(endTime);
        return request(builder.build());
    }

    public Observable<JsonResultModel<AnchorInfoResponse.IncomeListResponse>> getIncomeRecords(String startTime, String endTime, int row, String lastId) {
        ActivityProto.IncomeRecordRequest.Builder builder = ActivityProto.IncomeRecordRequest.newBuilder();
        builder.setStartDate(startTime);
        builder.setEndDate(endTime);
        builder.setRow(row);
        builder.setLastId(lastId);
        return request(builder.build());
    }

    public Observable<JsonResultModel<AnchorInfoResponse.ConvertListResponse>> getExpenseRecords(String startTime, String endTime, int row, String lastId) {
        ActivityProto.ExpenseRecordRequest.Builder builder = ActivityProto.ExpenseRecordRequest.newBuilder();
        builder.setStartDate(startTime);
        builder.setEndDate(endTime);
        builder.setRow(row);
        builder.setLastId(lastId);
        return request(builder.build());
    }

    /**
     * dateTime fills the ym field, and the page size is fixed at 20 rows. roomId is optional: null
     * or zero-length leaves it unset, while lastId is always set. For example, a call with type 1
     * and an empty roomId sends ym, type 1, lastId and row 20, with no room id.
     */
    public Observable<JsonResultModel<AnchorInfoResponse.MonthlyRecordResult>> getMonthlyRecords(String dateTime, int type, String roomId, String lastId) {
        ActivityProto.MonthlyRecordRequest.Builder builder = ActivityProto.MonthlyRecordRequest.newBuilder();
        builder.setYm(dateTime);
        builder.setType(type);
        if (!TextUtils.isEmpty(roomId))
            builder.setRoomId(roomId);
        builder.setLastId(lastId);
        builder.setRow(20);
        return request(builder.build());
    }

    /**
     * Sends only the start value; this method sets no row or end field.
     */
    public Observable<JsonResultModel<AnchorInfoResponse.AnchorListResult>> getListByStart(int start) {
        ActivityProto.ListByStartRequest.Builder builder = ActivityProto.ListByStartRequest.newBuilder();
        builder.setStart(start);
        return request(builder.build());
    }

    /**
     * Sends the user id and the integer status unchanged; this method does not check the status
     * value.
     */
    public Observable<JsonResultModel<Object>> updateUserStatus(String userId, int status) {
        ActivityProto.UpdateUserStatusRequest.Builder builder = ActivityProto.UpdateUserStatusRequest.newBuilder();
        builder.setUserId(userId);
        builder.setStatus(status);
        return request(builder.build());
    }
}
