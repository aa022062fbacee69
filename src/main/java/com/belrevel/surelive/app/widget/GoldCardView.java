/*
 * Shows a room number centred near the top of a card image. The card image is picked by a numeric
 * card type. setRoomId asks a remote API for a replacement number and shows it when one comes
 * back. Otherwise it falls back to the raw id minus its first character. Size and offset come from
 * attributes in the two- and three-argument constructors and must be read before initViews builds
 * the children.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CuteNumberApi;
import com.belrevel.surelive.DensityUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;

/**
 * 带卡片背景的房间号视图
 */

public class GoldCardView extends FrameLayout {
    private ImageView cardImage;
    private TextView roomIdView;

    /**
     * Defaults in pixels, used as-is by the one-argument constructor and as fallbacks when the XML
     * leaves the attributes out.
     */
    private int textSize = DensityUtils.dp2px(10.0f);
    private int topMargin = DensityUtils.dp2px(8.0f);//距离顶部的大小

    public GoldCardView(Context context) {
        super(context);
        initViews();
    }

    public GoldCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initViews, because initViews copies textSize and topMargin into the
        // TextView and its layout params only once.
        readAttributes(attrs);
        initViews();
    }

    public GoldCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(AttributeSet set) {
        if (set == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(set, R.styleable.GoldCardView);
        // Styleable index 1 feeds the text size and index 0 the top margin. Either may be missing,
        // in which case the dp default stays.
        textSize = typedArray.getDimensionPixelOffset(1, textSize);
        topMargin = typedArray.getDimensionPixelOffset(0, topMargin);
        typedArray.recycle();
    }

    private void initViews() {
        // Added first so it sits under the text. MATCH_PARENT makes the card fill the whole frame.
        cardImage = new ImageView(getContext());
        LayoutParams imageLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cardImage.setLayoutParams(imageLp);
        addView(cardImage);

        roomIdView = new TextView(getContext());
        roomIdView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        roomIdView.setTextColor(getContext().getResources().getColor(R.color.white));
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.gravity = Gravity.CENTER_HORIZONTAL;
        textLp.topMargin = topMargin;
        roomIdView.setLayoutParams(textLp);
        addView(roomIdView);
    }

    /**
     * 房间卡片
     *
     * @param cardType 卡片类型
     */
    public void setCardType(int cardType) {
        if (cardImage != null) {
            // Any value other than 1, 2 or 3 leaves the previously set card image unchanged.
            if (cardType == 1) {
                cardImage.setImageResource(R.mipmap.icon_silver_card);
            } else if (cardType == 2) {
                cardImage.setImageResource(R.mipmap.icon_diamonds_card);
            } else if (cardType == 3) {
                cardImage.setImageResource(R.mipmap.icon_star_shine_card);
            }
        }
    }

    public void setRoomId(String roomId) {
        if(roomIdView==null){
            return;
        }

        // Null or empty ids show a dash placeholder and skip the request. This also keeps
        // substring(1) below from running on an empty string.
        if(StringUtils.isEmpty(roomId)){
            roomIdView.setText("- -");
            return;
        }

        // The lookup key is the id parsed as a number and turned back into a string. The answer
        // arrives asynchronously and overwrites whatever text is showing at that time.
        CuteNumberApi.getCuteNumber(String.valueOf(StringUtils.parseNumber(roomId)))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<CuteNumberEntity>() {
                    @Override
                    public void onResult(CuteNumberEntity cuteNumber) {
                        if (cuteNumber != null && StringUtils.isNotEmpty(cuteNumber.getId())) {
                            roomIdView.setText(cuteNumber.getId());
                        } else {
                            // No usable replacement, so the raw id loses its first character; for
                            // example "8123" is shown as "123".
                            roomIdView.setText(roomId.substring(1));
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        roomIdView.setText(roomId.substring(1));
                    }
                });
    }

}
