/*
 * Binds followed users who are live, showing nickname, circular avatar and an animated live
 * indicator. On each bind, the indicator is decoded from a bundled WebP asset on an IO thread and
 * then set on the row's image view on the main thread. Because of this, the animation appears only
 * after the decode finishes.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.res.AssetManager;
import android.support.rastermill.WebpSequenceDrawable;
import android.widget.ImageView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;

import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class FollowLiveAdapter extends BaseQuickAdapter<UserProto.UserInfo2> {

    /**
     * Source of the bundled live indicator file that is opened on every bind.
     */
    private final AssetManager assets;

    public FollowLiveAdapter(AssetManager assets) {
        super(R.layout.item_follow_live);
        this.assets = assets;
    }

    @Override
    public void convert(BaseViewHolder helper, UserProto.UserInfo2 item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, UserProto.UserInfo2 item) {
        helper.setText(R.id.tv_nickName, StringUtils.toDisplayText(item.getNickName()));
        AvatarUtils.loadCircleAvatar(mContext, (ImageView) helper.getView(R.id.iv_avatar), item);

        //启动动画
        ImageView imageView = helper.getView(R.id.iv_live);
        // Each bind starts a fresh asset open and decode; no decoded drawable is cached between
        // rows.
        loadLiveAnimation(imageView);
    }

    /**
     * The empty string only triggers a single emission; subscribeOn moves the map step onto the IO
     * scheduler, and observeOn returns the result to the main thread for the view update.
     */
    private void loadLiveAnimation(ImageView view) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // The emitted empty string is passed through, but loadWebp never reads it.
                        return loadWebp((String) o);
                    }

                    public WebpSequenceDrawable loadWebp(String src) throws Exception {
                        // decode the bundled live indicator into an endlessly looping drawable
                        WebpSequenceDrawable drawable;
                        // An exception thrown while opening or decoding ends the stream with an
                        // error, so onResult is not called for this row.
                        InputStream in = assets.open("live_s.webp");
                        drawable = WebpSequenceDrawable.createInfiniteLoop(in);
                        return drawable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<WebpSequenceDrawable>() {
                    @Override
                    public void onResult(WebpSequenceDrawable webpSequenceDrawable) {
                        // Sets the drawable on the view captured when this bind began.
                        view.setImageDrawable(webpSequenceDrawable);
                    }
                });
    }

}
