/*
 * The guard row on the profile page: a fixed "守护" title at child index 0 followed by up to three
 * 32dp avatars. loadGuards fetches the user's guard ranking through a lazily made GuardianModel,
 * and the reply is delivered on the main thread. Only one request is live at a time, and it is
 * cancelled when the view is detached.
 */
package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.GuardianContract;
import com.belrevel.surelive.mvp.model.GuardianModel;

import io.reactivex.disposables.Disposable;

/** The profile page's guard row: the avatars of a user's top guards, loaded by the view itself. */
public class UserGuardView extends LinearLayout {
    private static final int MAX = 3;
    private GuardianContract.Model model;
    private Disposable loading;

    public UserGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("守护");
        addView(title);
    }

    public void loadGuards(String userId) {
        if (userId == null) {
            return;
        }
        // Cancels the previous request, so a reply for a user asked for earlier cannot replace
        // this user's avatars.
        if (loading != null) {
            loading.dispose();
        }
        if (model == null) {
            model = new GuardianModel();
        }
        // Passes 0 and MAX to the model, and ioToMain brings the reply to the main thread before
        // any views are touched.
        model.fetchGuardRanking(userId, 0, MAX)
                .compose(RxSchedulers.<JsonResultModel<GuardProto.GuardRankingData>>ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardRankingData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        loading = d;
                    }

                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardRankingData> result) {
                        // A failed or empty reply leaves the avatars from the previous load in
                        // place.
                        if (result.isSuccess() && result.getData() != null) {
                            showGuards(result.getData());
                        }
                    }
                });
    }

    private void showGuards(GuardProto.GuardRankingData data) {
        // Keeps the title at index 0 and drops any old avatars. A successful reply with no guards
        // therefore leaves only the title.
        removeViews(1, getChildCount() - 1);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        // Caps the row at three even if the reply lists more.
        for (int i = 0; i < Math.min(MAX, data.getListCount()); i++) {
            ImageView avatar = new ImageView(getContext());
            addView(avatar, new LayoutParams(size, size));
            AvatarUtils.loadCircleAvatar(getContext(), avatar, data.getList(i).getBase());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending load, so the reply cannot add views to a detached row.
        if (loading != null) {
            loading.dispose();
        }
    }
}
