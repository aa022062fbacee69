/*
 * Drives the guard screen: loading ranking, guard, user and package data, checking group-name text
 * for sensitive words, renaming the guard group, and paying. Each request goes through ioToMain,
 * and each result handler returns early when the view is already null. The sensitive-word check
 * and the rename are separate calls, and their outcomes reach the view through separate callbacks.
 * Payment is delegated to a PayPresenter built on the same view, so the pay result is forwarded to
 * the same object that started the payment.
 */
package com.belrevel.surelive.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.GuardianContract;
import com.belrevel.surelive.SensitiveWordChecker;
import com.belrevel.surelive.mvp.model.GuardianModel;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;
import com.belrevel.surelive.mvp.ui.sensitive.SensitiveWordFilter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GuardianPresenter extends BasePresenter<GuardianContract.Model, GuardianContract.View2> {

    /**
     * Created in the constructor with the same view; startPay and onPayResult both go through it.
     */
    private PayPresenter payPresenter;

    public GuardianPresenter(GuardianContract.View2 view) {
        super(new GuardianModel(), view);
        payPresenter = new PayPresenter(view);
    }

    public void loadGuardRanking(String targetUid, final int start) {
        // Asks for ranks from start to start + 10, so start 0 asks for 0 to 10. The view gets
        // start to place the page, and only a successful response with data is shown.
        model.fetchGuardRanking(targetUid, start, start + 10)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardRankingData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardRankingData> model) {
                        if (model.isSuccess() && model.getData() != null && view != null) {
                            view.showGuardRanking(start, model.getData());
                        }
                    }
                });
    }

    public void loadGuardInfo(String targetUid) {
        model.fetchGuardInfo(targetUid)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardInfoData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardInfoData> model) {
                        if (view == null) {
                            return;
                        }
                        // Guard info goes to the view without a success check.
                        view.showGuardInfo(model.getData());
                    }
                });
    }

    public void loadGuardUsers(String targetUid) {
        model.fetchUserInfo(targetUid)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> model) {
                        // Missing data ends the handler with no calls. Otherwise each entry of the
                        // returned list is converted and shown on its own, so the view gets one
                        // showUserInfo call per user, in list order.
                        if (model.getData() == null || view == null) {
                            return;
                        }
                        for (int index = 0; index < model.getData().getListCount(); index++) {
                            UserBaseVo baseVo = UserConvert.userInfo2UserBaseVo(model.getData().getList(index));
                            if (view != null) {
                                view.showUserInfo(baseVo);
                            }
                        }
                    }
                });
    }

    public void loadGuardPackages() {
        model.fetchGuardGroup()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardPackageData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardPackageData> model) {
                        if (view == null) {
                            return;
                        }
                        view.showGuardGroup(model.getData());
                    }
                });
    }

    /**
     * 检查敏感词
     */
    public void checkSensitiveWords(final String text) {
        // The text is wrapped by the base presenter's toObservable and scanned by
        // SensitiveWordFilter with the argument 2. The set of matched words then decides which
        // view callback runs.
        toObservable(text)
                .flatMap(new Function<String, ObservableSource<Set<String>>>() {
                    @Override
                    public ObservableSource<Set<String>> apply(String s) throws Exception {
                        return SensitiveWordFilter.getSensitiveWord(s, 2);
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<Set<String>>() {
                    @Override
                    public void onResult(final Set<String> words) {
                        if (view == null) {
                            return;
                        }
                        // An empty set means the text passed. A non-empty set is matched through
                        // SensitiveWordChecker, and the view gets the original text with the match
                        // result.
                        if (words.size() != 0) {
                            // The checker's result is subscribed to directly, with no ioToMain on
                            // this inner chain.
                            new SensitiveWordChecker().checkWords(words)
                                    .subscribe(new SimpleObserver<SparseArray<Map<String, String>>>() {
                                        @Override
                                        public void onResult(SparseArray<Map<String, String>> sparseArray) {
                                            if (view == null) {
                                                return;
                                            }
                                            // Only the first key of the SparseArray is read. Key 1
                                            // passes true to onSensitiveWordsFound; any other key
                                            // passes false.
                                            int index = sparseArray.keyAt(0);
                                            Map<String, String> resultMap = sparseArray.get(index);
                                            if (index == 1) {
                                                view.onSensitiveWordsFound(text, true, resultMap);
                                            } else {
                                                view.onSensitiveWordsFound(text, false, resultMap);
                                            }
                                        }
                                    });
                        } else {
                            // 检查通过
                            view.onSensitiveCheckPassed(0, text);
                        }
                    }
                });
    }

    /**
     * 提交守护
     *
     * @param text 提交的文本
     */
    public void submitGuard(String text) {
        // The text is normalized by StringUtils before it is sent.
        model.renameGuardGroup(StringUtils.normalize(text))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<SureliveProto.IntDataMessage>>() {
                    @Override
                    public void onResult(JsonResultModel<SureliveProto.IntDataMessage> resultModel) {
                        if (view == null) {
                            return;
                        }
                        if (resultModel.isSuccess()) {
                            view.onGuardGroupRenamed();
                        } else {
                            // On failure, the error is shown by its state, with the reply's int
                            // data as a single argument when that data is non-zero: data 3 gives
                            // args ["3"], and data 0 or no data gives an empty list.
                            List<String> args = new ArrayList<String>();
                            if (resultModel.getData() != null && resultModel.getData().getData() != 0) {
                                args.add(String.valueOf(resultModel.getData().getData()));
                            }
                            showFormattedError(resultModel.getState(), args);
                        }
                    }
                });
    }

    /**
     * 调起支付接口
     */
    public void startPay(Activity activity, PayOrderParam payResult) {
        if (payPresenter != null) {
            // The activity and order parameters go to PayPresenter unchanged, and the outcome
            // comes back later through onPayResult.
            payPresenter.pay(activity, payResult);
        }
    }

    /**
     * 返回支付结果
     */
    public void onPayResult(int requestCode, int resultCode, Intent intent) {
        if (payPresenter != null) {
            // Forwards the activity-result arguments unchanged to the PayPresenter that started
            // the payment.
            payPresenter.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
