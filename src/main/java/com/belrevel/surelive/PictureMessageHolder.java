/*
 * Shows an image message as a thumbnail. bindData treats the message's first element as a
 * TIMImageElem, decodes its local file at reduced size, corrects EXIF rotation and sets the result
 * on the view. The bitmap is null when the file cannot be read.
 */
package com.belrevel.surelive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.imsdk.TIMImageElem;
import com.belrevel.surelive.app.chat.model.Message;
import com.belrevel.surelive.app.widget.MsgThumbImageView;

import java.io.IOException;

@SuppressLint("ViewConstructor")
public class PictureMessageHolder extends MessageItemHolder {

    /**
     * No initializer here, because bindViews assigns this during the superclass constructor and an
     * initializer would reset it afterwards.
     */
    private MsgThumbImageView thumbnailView;

    public PictureMessageHolder(Context context, Message message, FrameLayout parent) {
        super( context, message, parent );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_message_item_picture;
    }

    @Override
    protected void bindViews(View convertView) {
        thumbnailView = (MsgThumbImageView) convertView.findViewById( R.id.message_item_thumb_thumbnail );
    }

    @Override
    protected void bindData(Message message) {
        TIMImageElem imageElem = (TIMImageElem) message.getMessage().getElement( 0 );
        thumbnailView.setImageBitmap( loadThumbnail( imageElem.getPath() ) );
    }

    private Bitmap loadThumbnail(String filePath) {
        final int putHeight = 198;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only decode fills outWidth and outHeight without allocating pixels; an
        // unreadable file leaves them at -1, which leads to the null return below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile( filePath, options );

        // 等比例压缩
        int outH = options.outHeight;
        int outW = options.outWidth;
        if (outW <= 0 || outH <= 0) {
            return null;
        }

        int resultHeight;
        int resultWidth;
        // The longer side is fit to 198 and the other side is scaled in proportion: a 4000x3000
        // landscape gives 198 by 198*3000/4000 = 148, and a square takes the else branch at 198 by
        // 198.
        if (outW > outH) {
            resultWidth = putHeight;
            resultHeight = resultWidth * outH / outW;
        } else {
            resultHeight = putHeight;
            resultWidth = resultHeight * outW / outH;
        }

        int inSampleSize = 1; // 1表示不缩放
        if (outH > resultHeight || outW > resultWidth) {
            final int halfH = outH / 2;
            final int halfW = outW / 2;
            // Doubles the sample size while both halved sides stay above the target. For 4000x3000
            // it stops at 16, because 1500/16 = 93 is not above 148, so the file decodes near
            // 250x187 rather than exactly at the target.
            while ((halfH / inSampleSize) > resultHeight && (halfW / inSampleSize) > resultWidth) {
                inSampleSize *= 2;
            }
        }
        try {
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap bm = BitmapFactory.decodeFile( filePath, options );
            // 防止拍照旋转90度
            ExifInterface exif = new ExifInterface( filePath );
            int orietation = exif.getAttributeInt( ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL );
            // Only the 90 and 180 tags rotate the image; every other orientation value leaves it
            // as decoded.
            switch (orietation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate( 90 );
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate( 180 );
                    break;
                default:// 不需要处理
                    break;
            }
            return Bitmap.createBitmap( bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true );

        } catch (IOException e) {
            return null;
        }
    }
}
