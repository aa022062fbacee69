/*
 * Builds and sends moment and topic requests through BaseModel.request, each method filling a
 * protobuf builder with its arguments. One instance is shared through getInstance and held only
 * weakly, so a fresh model is made once the old one has been collected. MainModel uses this shared
 * instance to publish a video moment.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

/**
 * 动态model，多处共用同一个实例
 */
public class MomentModel extends BaseModel {
    /**
     * Held weakly, so the shared instance lives only while some caller keeps a strong reference to
     * it.
     */
    private static WeakReference<MomentModel> instanceRef;

    /**
     * Returns the cached instance while it is still reachable; otherwise it makes a new one and
     * caches a weak reference to it.
     */
    public static MomentModel getInstance() {
        MomentModel instance = instanceRef == null ? null : instanceRef.get();
        if (instance == null) {
            instance = new MomentModel();
            instanceRef = new WeakReference<MomentModel>(instance);
        }
        return instance;
    }

    /**
     * 发布动态
     */
    public Observable<JsonResultModel<MomentResultProto.MomentDetail>> publishMoment(MomentProto.IssueMomentRequest.Builder builder) {
        return request(builder.build());
    }

    /**
     * 获取动态详情
     */
    public Observable<JsonResultModel<Object>> fetchMomentDetail(String momentId) {
        MomentProto.MomentDetailRequest.Builder builder = MomentProto.MomentDetailRequest.newBuilder();
        builder.setMomentId(momentId);
        return request(builder.build());
    }

    /**
     * 获取最新动态列表
     */
    public Observable<JsonResultModel<MomentResultProto.TopicDatas>> fetchMomentList() {
        return request(MomentProto.TopicDatasRequest.newBuilder().build());
    }

    /**
     * 获取话题详情
     */
    public Observable<JsonResultModel<MomentResultProto.TopicDetailsInfo>> fetchTopicMoments(String topicId) {
        MomentProto.TopicMomentsRequest.Builder builder = MomentProto.TopicMomentsRequest.newBuilder();
        builder.setTopicId(topicId);
        return request(builder.build());
    }

    /**
     * 获取首页动态列表
     */
    public Observable<JsonResultModel<MomentResultProto.MomentPageResponse>> fetchMomentPage(int nextIdx) {
        MomentProto.MomentPageRequest.Builder builder = MomentProto.MomentPageRequest.newBuilder();
        builder.setNextIdx(nextIdx);
        return request(builder.build());
    }

    /**
     * 删除动态
     */
    public Observable<JsonResultModel<Object>> deleteMoment(String momentId) {
        MomentProto.DeleteMomentRequest.Builder builder = MomentProto.DeleteMomentRequest.newBuilder();
        builder.setMomentId(momentId);
        return request(builder.build());
    }

    /**
     * 举报动态
     */
    public Observable<JsonResultModel<Object>> reportMoment(String momentId, int reason) {
        MomentProto.ReportMomentRequest.Builder builder = MomentProto.ReportMomentRequest.newBuilder();
        builder.setMomentId(momentId);
        builder.setReason(reason);
        return request(builder.build());
    }

}
