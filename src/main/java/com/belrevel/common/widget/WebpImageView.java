/*
 * Adds no behaviour to ImageView and offers only the constructor used when inflating from a
 * layout.
 */
package com.belrevel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image view a mic seat shows an animated webp emoji in. */
public class WebpImageView extends ImageView {

    public WebpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
