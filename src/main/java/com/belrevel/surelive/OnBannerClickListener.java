/*
 * Callback given the position of the tapped banner.
 */
package com.belrevel.surelive;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
