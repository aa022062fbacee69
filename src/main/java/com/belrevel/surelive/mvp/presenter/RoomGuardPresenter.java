/*
 * Drives the room guardian screen. checkGuardianStatus fetches the user's guardian info for a
 * room; if the user is already a guardian it loads the guardian users and the claimable task list,
 * and otherwise it loads the guardian ranking. Most other public methods issue one request and
 * pass a successful result to the view. The model-backed calls ignore responses whose isSuccess is
 * false. Tasks, levels and gifts come from StaticConfigRepository rather than the model.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.RoomGuardContract;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.RoomGuardModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianTask;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomGuardPresenter extends BasePresenter<RoomGuardContract.Model, RoomGuardContract.View2> {

    public RoomGuardPresenter(RoomGuardContract.View2 view) {
        super(new RoomGuardModel(), view);
    }

    public void checkGuardianStatus(final String roomId) {
        // Nothing reaches the view unless the response reports success; guardians get their user
        // list and tasks, while others get the ranking.
        model.fetchGuardianLevel(roomId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardInfoData>>() {
            @Override
            public void onResult(JsonResultModel<GuardProto.GuardInfoData> originData) {
                if (view == null)
                    return;

                if (originData.isSuccess()) {
                    GuardProto.GuardInfoData guardInfoData = originData.getData();
                    view.showGuardianLevel(guardInfoData);

                    if (guardInfoData.getIsGuardian()) {
                        loadGuardianUsers(roomId);
                        loadGuardianTasks();//加载领取守护任务列表

                    } else {
                        loadGuardians(roomId);
                    }
                }
            }
        });
    }

    public void loadGuardians(String roomId) {
        // Calls fetchGuardianTasks with arguments 0 and 10 and shows the ranking data it returns.
        model.fetchGuardianTasks(roomId, 0, 10).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardRankingData>>() {
            @Override
            public void onResult(JsonResultModel<GuardProto.GuardRankingData> originData) {
                if (view == null)
                    return;

                if (originData.isSuccess()) {
                    view.showGuardianTaskList(originData.getData());
                }
            }
        });
    }

    public void loadGuardianUsers(String roomId) {
        // Converts each user in the response to a UserBaseVo and shows the users one at a time, in
        // response order.
        model.fetchGuardianInfo(roomId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
            @Override
            public void onResult(JsonResultModel<UserProto.UserInfoResponse> originData) {
                if (!originData.isSuccess())
                    return;

                for (int i = 0; i < originData.getData().getListCount(); i++) {
                    UserBaseVo vo = UserConvert.userInfo2UserBaseVo(originData.getData().getList(i));
                    view.showGuardianUser(vo);
                }
            }
        });
    }

    public void cancelGuardian(String roomId) {
        // On success the view switches to its empty guardian state.
        model.cancelGuardian(roomId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> originData) {
                if (originData.isSuccess()) {
                    view.showGuardianEmpty();
                }
            }
        });
    }

    public void buyGuardian(String roomId, String levelId) {
        // Sends model.renewGuardian for this room and level; on success only the loading state is
        // hidden.
        model.renewGuardian(roomId, levelId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> originData) {
                if (originData.isSuccess()) {
                    view.hideGuardianLoading();
                }
            }
        });
    }

    public void renewGuardian(String roomId, final String levelId, final int month) {
        // Sends model.buyGuardian for the room and level; month is not sent and is only passed to
        // the view on success.
        model.buyGuardian(roomId, levelId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                if (objectJsonResultModel.isSuccess()) {
                    view.showGuardianCount(month);
                }
            }
        });

    }

    public void loadGuardianTasks() {
        // Splits tasks by type and skips null entries: type 1 tasks go to appendGuardianTasks and
        // all other types to showGuardianTasks. Both view calls happen even for an empty list,
        // each receiving an empty list.
        StaticConfigRepository.getGuardianTasks().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<GuardianTask>>() {
            @Override
            public void onResult(List<GuardianTask> originData) {

                List<GuardianTask> infoType1 = new ArrayList<>(); //Type=1
                List<GuardianTask> infoType2 = new ArrayList<>(); //Type!=1

                if (!ListUtils.isEmpty(originData)) {
                    for (GuardianTask task : originData) {
                        if (task == null) continue;

                        if (task.getType() == 1) {
                            infoType1.add(task);
                        } else {
                            infoType2.add(task);
                        }
                    }
                }

                view.appendGuardianTasks(infoType1);
                view.showGuardianTasks(infoType2);

            }
        });
    }

    /**
     * Loads two consecutive levels. A call with loadNext false shows that level, then calls itself
     * once with loadNext true for level plus one, which stops there; starting at level 2 shows 2
     * and then 3.
     */
    public void loadGuardianLevel(final boolean loadNext, final int level) {
        StaticConfigRepository.getGuardianLevelById(level).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<GuardianLevel>() {
            @Override
            public void onResult(GuardianLevel guardianLevel) {
                view.showGuardianState(loadNext, guardianLevel);
                if (!loadNext) {
                    loadGuardianLevel(true, level + 1);
                }
            }
        });
    }

    public void loadGiftEntity(final String giftId) {
        // Looks the gift up in the cached gift map; an unknown id shows nothing.
        StaticConfigRepository.getGiftListEntityMap().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Map<String, GiftListEntity>>() {
            @Override
            public void onResult(Map<String, GiftListEntity> originData) {
                GiftListEntity entity = originData.get(giftId);
                if (entity != null) {
                    view.showGuardianGifts(entity);
                }
            }
        });
    }
}
