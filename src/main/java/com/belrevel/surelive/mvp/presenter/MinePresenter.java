/*
 * Drives the mine tab's view from three independent loads: the cute number for a user id, the worn
 * medals matched against the static medal table, and a count of feedback posts whose status marks
 * an unread reply. Each load composes its source with RxSchedulers.applySchedulers() and delivers
 * to the view only while the view reference is non-null. The unread count is shared by two entry
 * points through loadUnreadFeedback. They differ only in the page they ask for and in the view
 * callback that receives the count.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CuteNumberApi;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.ProfileContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.MineModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/** The mine tab: cute number, worn medals and replies to the user's feedback. */
public class MinePresenter extends BasePresenter<ProfileContract.ProfileModel, ProfileContract.ProfileView> {

    /** A feedback post with this status has a reply the user has not read yet. */
    private static final int POST_REPLIED_UNREAD = 1;

    public MinePresenter(ProfileContract.ProfileView view) {
        super(new MineModel(), view);
    }

    public void loadCuteNumber(String userId) {
        // An empty or null id returns before any request, so the view gets neither a number nor
        // the null fallback.
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        CuteNumberApi.getCuteNumber(userId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<CuteNumberEntity>() {
                    @Override
                    public void onResult(CuteNumberEntity cuteNumber) {
                        if (view != null) {
                            view.showCuteNumber(cuteNumber);
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (view != null) {
                            view.showCuteNumber(null);
                        }
                    }
                });
    }

    /** Shows the worn medals, in the order worn, from the static medal table. */
    public void loadMedals(List<String> medalIds) {
        StaticConfigRepository.getMedals().compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<Medal>>() {
                    @Override
                    public void onSuccess(List<Medal> medals) {
                        List<Medal> worn = new ArrayList<>();
                        // Looping over the ids on the outside keeps the shown order equal to
                        // medalIds: ids [b, a] give [medal b, medal a]. An id absent from the
                        // table is dropped, and a repeated id adds its medal again.
                        for (String id : medalIds) {
                            for (Medal medal : medals) {
                                if (id.equals(medal.getMedalid())) {
                                    worn.add(medal);
                                }
                            }
                        }
                        if (view != null) {
                            view.showMedals(worn);
                        }
                    }
                });
    }

    /** Shows the feedback dot when a reply is unread. */
    public void loadFeedbackState(int page, int size) {
        // The lambda runs only after loadUnreadFeedback has checked the view for null, so it may
        // use view directly; a count of 2 shows the dot and 0 hides it.
        loadUnreadFeedback(page, size, unread -> view.setFollowVisible(unread > 0));
    }

    /** Opens the help page, telling it whether unread replies exist. */
    public void queryUnreadFeedback() {
        // Always asks for the first page of 20, whatever page the tab last loaded.
        loadUnreadFeedback(0, 20, view::showNoticeCount);
    }

    private void loadUnreadFeedback(int page, int size, Consumer<Integer> onCount) {
        model.fetchCuteNumbers(page, size).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<PostProto.PostList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers this subscription through addDisposable, which the other loads
                        // in this class do not do.
                        addDisposable(d);
                    }

                    @Override
                    public void onResult(JsonResultModel<PostProto.PostList> result) {
                        // Example: posts with statuses [1, 0, 1] give a count of 2; any status
                        // other than POST_REPLIED_UNREAD is ignored.
                        int unread = 0;
                        // an empty list arrives as no message
                        for (PostProto.Post post : result.getData() == null ? java.util.Collections.<PostProto.Post>emptyList() : result.getData().getListList()) {
                            if (post.getStatus() == POST_REPLIED_UNREAD) {
                                unread++;
                            }
                        }
                        if (view != null) {
                            try {
                                // Consumer.accept may throw a checked exception; it is routed to
                                // this observer's onError instead of escaping onResult.
                                onCount.accept(unread);
                            } catch (Exception e) {
                                onError(e);
                            }
                        }
                    }
                });
    }
}
