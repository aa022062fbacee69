/*
 * Shows a captured bitmap inside a share card with a QR image loaded from a server URL. One second
 * later it draws the whole card into a new bitmap, writes it to DCIM/Camera and broadcasts a media
 * scan so galleries list it. The dialog owns the bitmap it is given and recycles it on cancel.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class ScreenShotDialog extends BaseDialog {

    private ImageView qrCodeView;
    private View rootView;
    private ImageView shotView;
    private Bitmap screenshot;

    /**
     * The dialog takes ownership of the bitmap, which cancel() recycles.
     */
    public ScreenShotDialog(Context context, Bitmap bitmap) {
        super(context);
        this.screenshot = bitmap;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        rootView = findViewById(R.id.ll_root_view);
        shotView = findViewById(R.id.iv_image);
        qrCodeView = findViewById(R.id.iv_qrcode);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        // The image is 70% of the screen width and 68% of the height; a 1080×1920 screen gives
        // 756×1305.
        int imageWidth = (int) (VersionUtil.getScreenWidth(App.a()) * 0.7);
        int imageHeight = (int) (VersionUtil.getScreenHeight(App.a()) * 0.68);

        ViewGroup.LayoutParams layoutParams = shotView.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        shotView.setLayoutParams(layoutParams);
        shotView.setImageBitmap(screenshot);

        try {
            String url = ServerUrls.getScreenImageUrl();
            // Glide.with throws IllegalArgumentException for a destroyed activity; catching it
            // still lets the card show and be saved.
            Glide.with(getContext()).load(url).into(qrCodeView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


// 延迟一秒后保存截图
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rootView == null) {
                    return;
                }
                saveScreenshot();
            }
        }, 1000);

    }

    /**
     * 保存截图
     */
    private void saveScreenshot() {
        // No subscribeOn is applied, so drawing and file writing run on the subscribing thread,
        // which here is the main thread from postDelayed.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                if (emitter.isDisposed()) {
                    return;
                }
                // Returning without onNext means no file and no scan broadcast.
                if (rootView == null || rootView.getWidth() == 0 || rootView.getHeight() == 0) {
                    return;
                }
                // RGB_565 has no alpha and uses 2 bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
                        Bitmap.Config.RGB_565);
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                Canvas c = new Canvas(bitmap);
                rootView.draw(c);

                String filePath = Environment.getExternalStorageDirectory().getPath()
                        + "/DCIM/Camera";
                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                // The file is named after the current time in milliseconds.
                File file = new File(fileDir.getAbsolutePath(),
                        new Date().getTime() + ".jpg");
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The drawn bitmap is recycled whether the write succeeds or not.
                    bitmap.recycle();
                }
                emitter.onNext(file);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingObserver<File>() {
                    @Override
                    public void onNext(File saveFile) {
                        // The scan broadcast makes the new file visible to media apps.
                        Intent intent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(saveFile));
                        App.a().sendBroadcast(intent);
                    }
                });
    }


    @Override
    public void cancel() {
        super.cancel();
        // Nulling the field after recycling keeps a second cancel from recycling the same bitmap
        // again.
        if (screenshot != null && !screenshot.isRecycled()) {
            screenshot.recycle();
            screenshot = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_screen_shot;
    }

    @Override
    protected void bindListeners() {

    }

}
