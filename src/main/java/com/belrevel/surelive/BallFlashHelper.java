/*
 * Plays a frame-based ball animation on an RCTFlashTextureView inside a RelativeLayout.
 * showBallAnimation creates the view on first use or restarts an existing one; repeatBallAnimation
 * swaps in result textures and schedules removal after three seconds; removeBallView tears the
 * view down. The stored Context is used only when a new view is created.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.RelativeLayout;

import com.flashanimation.view.FlashDataParser;
import com.shenqi.app.client.flash.component.RCTFlashTextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * 球动画工具类
 */
public class BallFlashHelper {

    /**
     * Shared by all instances; true from a repeatBallAnimation call until its delayed removal
     * runs.
     */
    public static boolean isAnimating;

    private Context context;

    public BallFlashHelper(Context context) {
        this.context = context;
    }


    public void showBallAnimation(final RelativeLayout contentView, RCTFlashTextureView view, List<Integer> textureImages
            ,boolean isUser,boolean replaceResult){
        // The view built here is local: the caller's reference stays null, so later calls must
        // find it in contentView, for example by R.id.rct_flash_texture.
        if(view == null){

            ArrayList<String> animName = new ArrayList<>();
            animName.add("ball");
            view = new RCTFlashTextureView(context);
            view.setId(R.id.rct_flash_texture);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(70), DensityUtils.dpToPx(70));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(layoutParams);
            contentView.addView(view);
            view.setFlashZipUrl(AvatarUtils.publicFlashUrl("ball",3));
            view.setAnimName(animName);
            view.setFlashName(animName);
            // A user starts from frame 0 and anyone else from frame 25; an existing view always
            // restarts at 25.
            if(isUser){
                view.setFromIndex(0);
            }else {
                view.setFromIndex(25);
            }
            view.setToIndex(-1);
            if(replaceResult){
                view.replaceFrameTexture(buildReplaceTextures("ball", textureImages));
            }
            view.reactPropSetup();
        }else {
            view.setFromIndex(25);
            view.setToIndex(-1);
            view.reactPropSetup();
        }
    }

    public void repeatBallAnimation(final RelativeLayout contentView,final RCTFlashTextureView view, List<Integer> textureImages){
        if(view != null){
            view.replaceFrameTexture(buildReplaceTextures("ball", textureImages));
            isAnimating = true;
            // Removal is timed at 3000 ms from this call, not from the end of the animation.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAnimating = false;
                    removeBallView(contentView,view);
                }
            },3000);
            view.setFromIndex(25);
            view.setToIndex(-1);
            view.reactPropSetup();
        }
    }

    public void removeBallView(RelativeLayout contentView,RCTFlashTextureView view){
        if(contentView != null && view != null){
            view.onHostDestroy();
            contentView.removeView(view);
        }
    }

    private List<FlashDataParser.RelpaceTextureVo> buildReplaceTextures(String flashName,  List<Integer> orders) {
        List<FlashDataParser.RelpaceTextureVo> textureVos = new ArrayList<>();
        // Example: orders [0, 7, null] maps result1.png to itself and result2.png to 7.png, and
        // skips index 2; a null list throws NullPointerException.
        for(int i=0;i<orders.size();i++){
            if(orders.get(i) != null){
                String texture;
                int order = orders.get(i);
                if (order == 0) {
                    texture = "result" + (i + 1) + ".png";
                } else {
                    texture = order + ".png";
                }
                String originTextureName = "result" + (i + 1) + ".png";
                textureVos.add(new FlashDataParser.RelpaceTextureVo(flashName, 0, -1, originTextureName, texture));
            }
        }
        return textureVos;
    }

    public void releaseContext() {
        this.context = null;
    }
}
