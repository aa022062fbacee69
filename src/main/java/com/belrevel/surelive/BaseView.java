package com.belrevel.surelive;

import android.net.Uri;
import android.widget.ImageView;

/**
 * View side of the contracts that extend it.
 */
public interface BaseView extends IView {

    /**
     * Callbacks of the user profile page.
     */
    interface BaseViewCallback {

        void showUserInfo(UserProto.UserInfoResponse response);

        void showCpInfo(UserProto.CpInfoResponse response);

        void onUserBaseResponse(UserProto.UserBaseResponse baseUser);

        void onRoomMessage(RoomProto.RoomMessage message);

        void onImageLongClick(ImageView imageView, Uri uri, int pos);

        void onFlag(boolean success);

        void onFlagChanged(boolean flag);

        void onBoolean(Boolean value);

        void onObject(Object object);

        void onStringInt(String str, int value);

        void onCountChanged(int count);

        void onTextChanged(String text, int what);

        void onMessage(String text);

        void onNetworkError();

        void hideLoading();
    }
}
