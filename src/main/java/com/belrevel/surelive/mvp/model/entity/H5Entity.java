/*
 * Describes a page to open in a web view: title, URL, share fields and flags, plus the current
 * user id and nickname, which getUrl appends as query parameters. Each constructor sets a
 * different subset of these fields, and the rest keep their initializer values.
 */
package com.belrevel.surelive.mvp.model.entity;

import android.net.Uri;
import android.os.Parcel;

import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserSession;

public class H5Entity extends AbstractEntity {

    private String h5Titlt;
    private String url;
    private String shareTitle;
    private String shareIcon;
    private String param;
    /**
     * Values used when a constructor doesn't set them: isShare 0 and webType -1.
     */
    private int isShare=0;
    private int webType=-1;
    /**
     * Field initializers run for every constructor, the Parcel one included, so each instance
     * captures the session user id and nickname when it is created; later session changes don't
     * reach existing instances.
     */
    private String userId=UserSession.getUserId();
    private String nickName= UserPrefs.getNickName();

    public H5Entity(){

    }

    public H5Entity(String url) {
        this.url = url;
    }

    public H5Entity(String url,int webType) {
        this.url = url;
        this.webType =webType;
    }

    public H5Entity(String h5Titlt, String url) {
        this.h5Titlt = h5Titlt;
        this.url = url;
    }

    public H5Entity(String h5Titlt, String url,int webType) {
        this.h5Titlt = h5Titlt;
        this.url = url;
        this.webType =webType;
    }

    public H5Entity(String h5Titlt, String url, String shareTitle, String shareIcon) {
        this.h5Titlt = h5Titlt;
        this.url = url;
        this.shareTitle = shareTitle;
        this.shareIcon = shareIcon;
    }

    public H5Entity(String h5Titlt, String url, String shareTitle, String shareIcon,int isShare) {
        this.h5Titlt = h5Titlt;
        this.url = url;
        this.shareTitle = shareTitle;
        this.shareIcon = shareIcon;
        this.isShare = isShare;
    }

    protected H5Entity(Parcel in) {
        super();
        // Parcel values must be read in the order they were written; only these four fields come
        // from the parcel.
        h5Titlt = in.readString();
        url = in.readString();
        shareTitle = in.readString();
        shareIcon = in.readString();
    }

    public String getUrl() {
        if (!url.startsWith("http") && !url.startsWith("file://")){
            url="http://"+url;
        }
        return url+(url.contains("?") ? "&" : "?")+"userId="+Uri.encode(userId)+"&userName="+Uri.encode(nickName)+"&version=5.1.1&channels=official";
    }

    public String getH5Titlt() {
        return h5Titlt;
    }

    public void setH5Titlt(String h5Titlt) {
        this.h5Titlt = h5Titlt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
