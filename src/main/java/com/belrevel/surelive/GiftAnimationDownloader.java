/*
 * Downloads animation files for gift entries into the gift cache directory on an io thread,
 * wrapped as an Observable that emits "success" once when the loop ends. Only entries with
 * gifttype 1 are fetched, each stored under the MD5 of its gift id followed by its gift name, and
 * entries whose file already exists are skipped. saveFile writes the bytes of each successful
 * response.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GiftAnimationDownloader {

    public static Observable<Object> downloadGiftAnimations(List<GiftListEntity> entities) {

        // just emits the whole list as one item, and subscribeOn(io) runs the blocking downloads
        // below off the subscriber's thread.
        return Observable.just(entities)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<GiftListEntity>, Object>() {
                    @Override
                    public Object apply(List<GiftListEntity> giftEntities) throws Exception {
                        for (int i = 0; i < giftEntities.size(); i++) {
                            GiftListEntity giftEntity = giftEntities.get(i);

                            // Other gift types are skipped without a download.
                            if(giftEntity.getGifttype() == 1){
                                String imgUrl = AvatarUtils.giftAnimationUrl(giftEntity.getAnimationname());
                                String fileDir = CacheDirUtils.getGiftCacheDir(App.getContext());
                                String fileName = Md5Utils.md5(giftEntity.getGiftid() + giftEntity.getGiftname());
                                File file = new File(fileDir, fileName.toLowerCase());

                                if (!FileUtil.isFileExists(file)) {
                                    Request.Builder builder = new Request.Builder();

                                    builder.url(imgUrl);
                                    builder.get();

                                    Request request = builder.build();
                                    // Each download builds its own client, with 90-second read,
                                    // connect and write timeouts.
                                    OkHttpClient.Builder builderClient = new OkHttpClient().newBuilder();
                                    builderClient.readTimeout(90, TimeUnit.SECONDS);
                                    builderClient.connectTimeout(90, TimeUnit.SECONDS);
                                    builderClient.writeTimeout(90, TimeUnit.SECONDS);
                                    OkHttpClient client = builderClient.build();
                                    Call call = client.newCall(request);

                                    // execute blocks until a response arrives. An IOException
                                    // thrown here ends the map with onError, so later gifts in the
                                    // list are not fetched.
                                    Response response = call.execute();
                                    ResponseBody body = response.body();

                                    // A non-successful response or a missing body is skipped
                                    // quietly, and the loop continues with the next gift.
                                    if (response.isSuccessful() && body != null) {
                                        // bytes() reads the whole body into memory before it is
                                        // written.
                                        byte[] bytes = body.bytes();
                                        saveFile(bytes, fileName);
                                    }
                                }
                            }
                        }

                        return "success";
                    }
                });



    }

    /**
     * Replaces any existing file of that name with the given bytes. Exceptions are printed and not
     * rethrown, so a failed write does not stop the downloader from reporting success.
     */
    private static void saveFile(byte[] bytes, String fileName) {
        File file = new File(CacheDirUtils.getGiftCacheDir(App.getContext()), fileName);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // The existing file is deleted and recreated so the new bytes do not mix with old
            // contents.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
