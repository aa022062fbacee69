/*
 * Shows a full-screen celebration dialog that displays the wealth value, spins a light image
 * without end, and runs two Handler loops while it is visible. After show() measures the screen
 * width, paperHandler drops one random paper piece from a random x at the top edge. starHandler
 * starts one second later and bursts three stars inside the content area. Each loop waits a random
 * 0–399 ms between rounds and re-posts itself only while the shared dismissed flag is false. Both
 * dismiss() and cancel() set that flag and clear all pending messages, which stops both loops.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common.http.glide.GlideManager;

import java.util.Random;

public class FortuneBurstDialog extends BaseDialog {

    private final int starIcon = R.mipmap.ic_star;

    /**
     * Pool of paper drawables; dropPaper picks one uniformly at random for each piece.
     */
    private static final int[] paperIcons = new int[]{
            R.mipmap.icon_paper_a, R.mipmap.icon_paper_b, R.mipmap.icon_paper_c,
            R.mipmap.icon_paper_d, R.mipmap.icon_paper_e
    };

    private TextView levelText;
    private View rootView;
    private FrameLayout contentLayout;
    private ImageView lightBg;
    private TextView closeText;
    private FrameLayout paperLayer;

    /**
     * Read in show() before the first paper message runs. dropPaper uses it as the exclusive upper
     * bound for the random x, so it must be positive by then.
     */
    private int screenWidth;
    /**
     * Checked by both handler callbacks after each round; once it is true, neither callback
     * schedules its next message.
     */
    private boolean dismissed = false;

    private int wealth;

    public FortuneBurstDialog(Context context, int wealth) {
        super(context);
        this.wealth = wealth;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upgrade;
    }

    @Override
    protected void initView() {
        paperLayer = findViewById(R.id.color_paper_bg);
        rootView = findViewById(R.id.root_view);
        contentLayout = findViewById(R.id.fl_content);
        lightBg = findViewById(R.id.iv_light_bg);
        closeText = findViewById(R.id.tv_close);
        levelText = findViewById(R.id.tv_lv);
        setRootView(rootView);

        GlideManager.loader(getContext(), lightBg, AvatarUtils.publicPngUrl("bg_light.png"));
        // Stretches the dialog window over the whole screen so falling paper can cross its full
        // width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // The label is a fixed prefix followed by the wealth number passed to the constructor.
        levelText.setText("财气" + wealth);

    }

    @Override
    protected void initData() {
        // The pivot is the view's own centre (0.5, 0.5 relative to itself), so the light image
        // spins in place. It makes one full turn every 7000 ms, linear and repeating forever.
        RotateAnimation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(7000);   //设置动画执行的时间
        rotateAnim.setRepeatCount(Animation.INFINITE);//设置动画重复执行
        rotateAnim.setFillAfter(true);
        rotateAnim.setStartOffset(10);
        lightBg.setAnimation(rotateAnim);
    }

    @Override
    protected void initListener() {
        closeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FortuneBurstDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        // A finishing Activity cannot host a new window, so nothing is shown and neither loop
        // starts.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.show();
        // Measured here, after the window is shown, because the first paper message arrives only
        // one millisecond later and needs this value.
        screenWidth = VersionUtil.getScreenWidth(getContext());
        // Paper starts almost at once, while stars wait 1000 ms; by then contentLayout has
        // normally been laid out and has a size.
        paperHandler.sendEmptyMessageDelayed(0, 1);
        starHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private void dropPaper() {
        if (paperLayer == null) {
            return;
        }
        // Random x in [0, screenWidth); the y passed to start is 0, so each piece begins at the
        // top edge.
        int x = new Random().nextInt(screenWidth);
        Drawable iconRes = getContext().getResources().getDrawable(paperIcons[new Random().nextInt(paperIcons.length)]);
        // One particle on paperLayer with a 4000 ms lifetime; the scale, range, rotation and
        // interpolator calls below shape its fall.
        BurstAnimator burstAnimator = new BurstAnimator(paperLayer, 1, iconRes, 4000);
        burstAnimator.setScaleRange(0.3f, 1.1f);
        burstAnimator.setRange(0.1f, 0.25f, 45, 135);
        burstAnimator.setRotation(0, 360);
        burstAnimator.setInterpolator(500, new LinearInterpolator());
        burstAnimator.start(x, 0, 1, 1000);
    }

    @Override
    public void dismiss() {
        // Setting the flag and clearing the queues stops both loops, even if a message was already
        // pending.
        super.dismiss();
        dismissed = true;
        if (starHandler != null) {
            starHandler.removeCallbacksAndMessages(null);
        }
        if (paperHandler != null) {
            paperHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each message drops one piece and, unless dismissed, schedules the next after
     * nextDouble()*400 cast to long, which is 0–399 ms. The mean delay is about 200 ms, so roughly
     * five pieces fall per second.
     */
    private Handler paperHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            dropPaper();
            if (!dismissed) {
                paperHandler.sendEmptyMessageDelayed(0, (long) (new Random().nextDouble() * 400));
            }
            return false;
        }
    });

    @Override
    public void cancel() {
        // Repeats the dismiss() cleanup so that a cancel also stops both loops.
        super.cancel();
        dismissed = true;
        if (starHandler != null) {
            starHandler.removeCallbacksAndMessages(null);
        }
        if (paperHandler != null) {
            paperHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each message bursts three stars, then, unless dismissed, reschedules itself after a random
     * 0–399 ms delay.
     */
    private Handler starHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int count = 3;
            for (int i = 0; i < count; i++) {
                burstStar();
            }
            if (!dismissed) {
                starHandler.sendEmptyMessageDelayed(0, (long) (new Random().nextDouble() * 400));
            }
            return false;
        }
    });

    private void burstStar() {
        // Skips the burst until contentLayout has been measured, because nextInt throws on a zero
        // bound.
        if (contentLayout.getWidth() > 0 && contentLayout.getHeight() > 0) {
            int x = new Random().nextInt(contentLayout.getWidth());
            int y = new Random().nextInt(contentLayout.getHeight());
            // Pushes the point 100 px inward and adds the layout's own x: points in the left half
            // move right, points in the right half move left. Example: with width 600 at x 60, a
            // random 100 becomes 100+60+100 = 260, and a random 500 becomes 500+60−100 = 460.
            x = x < contentLayout.getWidth() / 2 ? x + (int) contentLayout.getX() + 100 : x + (int) contentLayout.getX() - 100;
            // The same inward push vertically, with 50 px. Example: with height 400 at y 200, a
            // random 50 becomes 300, and a random 350 becomes 500.
            y = y < contentLayout.getHeight() / 2 ? y + (int) contentLayout.getY() + 50 : y + (int) contentLayout.getY() - 50;
            Drawable iconRes = getContext().getResources().getDrawable(starIcon);
            // Stars live only 500 ms, against 4000 ms for paper, so they flash rather than fall.
            BurstAnimator burstAnimator = new BurstAnimator(contentLayout, 1, iconRes, 500);
            burstAnimator.setScaleRange(0.3f, 1.4f);
            burstAnimator.setInterpolator(200, new LinearInterpolator());
            burstAnimator.start(x, y, 1, 500);
        }
    }

}
