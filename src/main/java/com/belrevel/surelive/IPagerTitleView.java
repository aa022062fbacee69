package com.belrevel.surelive;

/** A tab title of a CommonNavigator. */
public interface IPagerTitleView {

    /** fraction: 1 = fully selected, 0 = normal; values between while the pager scrolls. */
    void onSelectionFraction(float fraction);
}
