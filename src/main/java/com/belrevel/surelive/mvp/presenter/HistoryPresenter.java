/*
 * Loads one screen's paged money and gift records and hands each result to a matching view
 * callback. Five of the six loaders go through show, which subscribes on the app's schedulers and
 * passes the response's data to the chosen view method, or null after an error. The gift loader
 * chains the log request into a profile lookup for the senders and zips that with the static gift
 * table, so the view gets logs, gifts and senders in one call. Every callback is skipped once the
 * view is gone.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.HistoryContract;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.RechargeCmdProto;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.LiveRoomModel;
import com.belrevel.surelive.mvp.model.MyModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/** Pages of cash, gift, recharge, income and convert records between two dates, after lastId. */
public class HistoryPresenter extends BasePresenter<LiveRoomModel, HistoryContract.View2> {
    /**
     * Rows asked for in each paged request; the gift-log request does not set it.
     */
    private static final int PAGE = 20;
    /**
     * A second model used only for the sender profiles of the gift logs; every other request goes
     * through the inherited LiveRoomModel.
     */
    private final MyModel myModel = new MyModel();

    public HistoryPresenter(HistoryContract.View2 view) {
        super(new LiveRoomModel(), view);
    }

    /**
     * lastId marks where the previous page ended; the page goes to showOrderCreated.
     */
    public void loadCashList(String startTime, String endTime, String lastId) {
        show(model.getRecordPage(startTime, endTime, PAGE, lastId), r -> view.showOrderCreated(r));
    }

    /**
     * Totals for the whole range, unpaged, shown through showOrderStatus.
     */
    public void loadCashTotal(String startTime, String endTime) {
        show(model.getDailyStats(startTime, endTime), r -> view.showOrderStatus(r));
    }

    public void loadIncomeList(String startTime, String endTime, String lastId) {
        show(model.getIncomeRecords(startTime, endTime, PAGE, lastId), r -> view.showOrderPaid(r));
    }

    public void loadConvertList(String startTime, String endTime, String lastId) {
        show(model.getExpenseRecords(startTime, endTime, PAGE, lastId), r -> view.showOrderCancelled(r));
    }

    /**
     * The recharge request is built here as a message instead of through a model method, and still
     * goes through show to showOrderDetail.
     */
    public void loadRechargeList(String startTime, String endTime, String lastId) {
        Observable<JsonResultModel<RechargeResultProto.RechargeListResponse>> records = model.request(
                RechargeCmdProto.RechargeRecordsRequest.newBuilder().setStartDate(startTime).setEndDate(endTime)
                        .setRow(PAGE).setLastId(lastId).build());
        show(records, r -> view.showOrderDetail(r));
    }

    /** The gift logs come with the gift table and the senders, which the rows show. */
    public void loadGiftList(String startTime, String endTime, String lastId) {
        Observable<JsonResultModel<BagProto.GiftLogList>> logs = model.request(GiftProto.ReceiveGiftLogRequest.newBuilder()
                .setStartDate(startTime).setEndDate(endTime).setLastId(lastId).build());
        logs.flatMap(result -> {
            // A response without data is read as an empty log list, so the sender lookup below is
            // skipped rather than failing.
            BagProto.GiftLogList list = result.getData() != null ? result.getData() : BagProto.GiftLogList.getDefaultInstance();
            // One id per log, in log order, so a user who sent several gifts appears several
            // times.
            List<String> senders = new ArrayList<>();
            for (BagProto.GiftLog log : list.getListList()) {
                senders.add(log.getSendUserBase().getUserId());
            }
            // With no senders no profile request is sent and the empty default response is used
            // instead, so zip still gets a value.
            Observable<UserProto.UserInfoResponse> users = senders.isEmpty()
                    ? Observable.just(UserProto.UserInfoResponse.getDefaultInstance())
                    : myModel.addUsersWithType(senders, 1).map(JsonResultModel::getData);
            // zip emits only once both the gift table and the profile response have arrived; the
            // page also carries the log list taken above.
            return Observable.zip(StaticConfigRepository.getGiftListEntities(), users,
                    (gifts, infos) -> new GiftPage(list, gifts, infos));
        }).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<GiftPage>() {
            @Override
            public void onResult(GiftPage page) {
                if (view != null) {
                    view.showOrderResult(page.logs, page.gifts, page.users);
                }
            }

            @Override
            public void handleErrorCode(int code, String msg) {
                super.handleErrorCode(code, msg);
                if (view != null) {
                    // After the base handling the view still gets three nulls, which
                    // showOrderResult must accept.
                    view.showOrderResult(null, null, null);
                }
            }
        });
    }

    /**
     * Subscribes on the app's schedulers and passes result.getData() to shower; that data may
     * itself be null when the server sent none.
     */
    private <T> void show(Observable<JsonResultModel<T>> request, Shower<T> shower) {
        request.compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<T>>() {
            @Override
            public void onResult(JsonResultModel<T> result) {
                if (view != null) {
                    shower.show(result.getData());
                }
            }

            @Override
            public void handleErrorCode(int code, String msg) {
                super.handleErrorCode(code, msg);
                if (view != null) {
                    // A failure reaches the view as null, the same value as a response without
                    // data.
                    shower.show(null);
                }
            }
        });
    }

    /**
     * Lets each loader pick the view method that receives its data.
     */
    private interface Shower<T> {
        void show(T data);
    }

    /**
     * Carries the three zipped results to onResult as one value.
     */
    private static final class GiftPage {
        final BagProto.GiftLogList logs;
        final List<GiftListEntity> gifts;
        final UserProto.UserInfoResponse users;

        GiftPage(BagProto.GiftLogList logs, List<GiftListEntity> gifts, UserProto.UserInfoResponse users) {
            this.logs = logs;
            this.gifts = gifts;
            this.users = users;
        }
    }
}
