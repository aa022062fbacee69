/*
 * Builds and animates a one-off banner announcing a user entering the room, showing guard rank, a
 * VIP card prefix, a contribution icon and an optional car, inside a vertical container. showEnter
 * inflates the layout, fills it according to the guard type, adds it to the container, starts the
 * entry animation, and removes the view 2250 ms later. release only drops the context.
 */
package com.belrevel.surelive;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.rastermill.WebpSequenceDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.app.chat.model.EnterShowModel;
import com.belrevel.surelive.app.widget.HeaderImageView;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

/**
 * 守护特权用户进入房间动画
 */
public class GuardEnterAnimator {
    private Context context;
    private LinearLayout container;

    public GuardEnterAnimator(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Returns without showing anything when the model or its user base is null. Guard type 10
     * shows a static medal; 20 and 30 load an animated webp and show the medal row only when it
     * arrives; any other type hides the medal, level and name views.
     */
    public void showEnter(EnterShowModel model, int chatGuardType,String guardianName) {
        if (model==null || model.getUserBase()==null)return;
        //首先显示个人入口动画
        View view = View.inflate(context, R.layout.layout_room_enter_show, null);
        HeaderImageView header = view.findViewById(R.id.iv_guard_head);
        ImageView rich = view.findViewById(R.id.iv_guard_rich_level);
        View vGuardLevel = view.findViewById(R.id.v_guard_level);
        ImageView ivMedal = view.findViewById(R.id.iv_guard_medal);
        TextView tvGuardLevel = view.findViewById(R.id.tv_guard_level);
        TextView tvGuardianName = view.findViewById(R.id.tv_guardian_name);
        TextView member = view.findViewById(R.id.tv_guard_member_name);
        ImageView car = view.findViewById(R.id.iv_guard_car);
        if(chatGuardType==10){
            vGuardLevel.setVisibility(View.VISIBLE);
            ivMedal.setImageResource(R.mipmap.icon_guard_medal_ten);
            tvGuardLevel.setText(String.valueOf(model.getGuardianLv()));
            tvGuardianName.setText(TextUtils.isEmpty(guardianName)?context.getString(R.string.txt_guard_default_guardian_name): StringUtils.safeString(guardianName));
        }else if(chatGuardType==20 || chatGuardType==30){
            String url = AvatarUtils.publicWebpAnimUrl(chatGuardType==20?"screen_guard_twenty":"screen_guard_thirty");
            ImageDownloader.loadWebp(url).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<WebpSequenceDrawable>() {
                @Override
                public void onResult(WebpSequenceDrawable result) {
                    vGuardLevel.setVisibility(View.VISIBLE);
                    tvGuardLevel.setText(String.valueOf(model.getGuardianLv()));
                    tvGuardianName.setText(TextUtils.isEmpty(guardianName)?context.getString(R.string.txt_guard_default_guardian_name): StringUtils.safeString(guardianName));
                    ivMedal.setImageDrawable(result);
                }
            });
        }else {
            tvGuardLevel.setVisibility(View.GONE);
            ivMedal.setVisibility(View.GONE);
            tvGuardianName.setVisibility(View.GONE);
            vGuardLevel.setVisibility(View.GONE);
        }

        // Level and guardian name text are set for every type, including the ones whose views were
        // hidden above.
        tvGuardLevel.setText(String.valueOf(model.getGuardianLv()));
        tvGuardianName.setText(TextUtils.isEmpty(guardianName)?context.getString(R.string.txt_guard_default_guardian_name): StringUtils.safeString(guardianName));
        UserBaseVo userBase = model.getUserBase();
        header.setAvatarUrl(userBase);
        header.setHeadFrame(userBase.getHeadFrameId());
        int icon = EmojiIconHelper.getRichIcon(userBase.getContributeLv());
        rich.setImageResource(icon);
        //显示不同的贵宾卡前缀
        String cardStr = "";
        if (model.getCardType() == 1) {
            cardStr = "白银贵宾";
        } else if (model.getCardType() == 2) {
            cardStr = "金币贵宾";
        } else if(model.getCardType()==3){
            cardStr = "星耀贵宾";
        }
        member.setText(StringUtils.format("%s%s进入房间", cardStr, StringUtils.safeString(userBase.getNickName())));

        //显示座驾
        if (!TextUtils.isEmpty(model.getCarId())) {
            car.setVisibility(View.VISIBLE);
            GlideManager.loader(context, car, AvatarUtils.carUrl(model.getCarId(), ""));
        }
        container.addView(view);

        // The 91 dp value is converted to pixels before it is given to the animator, along with a
        // decelerating interpolator.
        float viewHIdth = VersionUtil.dp2px(91.0F);
        ObjectAnimator oa = ViewAnimators.createAnimator(view, viewHIdth, 0.0F, 0, 1000, new DecelerateInterpolator());
        oa.start();
        // After 2250 ms the animation is cancelled, the images are recycled and the view is
        // removed; any exception during cleanup is caught and printed so it does not propagate
        // from the posted task.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    oa.cancel();
                    VersionUtil.clearView(view, 0L);
                    ImageRecycler.recycle(rich);
                    ImageRecycler.recycle(ivMedal);
                    ImageRecycler.recycle(car);
                    if(container!=null){
                        container.removeView(view);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, 2250);
    }

    /**
     * The container is kept, so removal tasks already posted can still detach their views.
     */
    public void release() {
        context = null;

    }
}
