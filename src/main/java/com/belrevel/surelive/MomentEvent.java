/*
 * A mutable bean carried between screens. A sender sets only the fields for its kind of change and
 * leaves the rest at null, 0 or false, and a receiver tells the kinds apart by which fields are
 * set.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.moment.CommentMixtureEntity;

/**
 * A change to moments that open lists apply: a like, a new comment or a removal of one moment, or
 * a request to refresh (and notify about) a user's moments of a type.
 */
public class MomentEvent {

    /**
     * Target of a like or comment change, read together with liked, likeCount, comment and
     * commentCount.
     */
    private String momentId;
    /**
     * Set instead of momentId when one moment is removed.
     */
    private String removedMomentId;
    private boolean liked;
    /**
     * Primitive, so an unset count reads as 0, the same as a real count of 0.
     */
    private int likeCount;
    private CommentMixtureEntity comment;
    private int commentCount;
    /**
     * userId and type choose whose moments, and of which type, the refresh and notify flags apply
     * to.
     */
    private String userId;
    private int type;
    private boolean refresh;
    private boolean notify;
    private boolean ignored;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getRemovedMomentId() {
        return removedMomentId;
    }

    public void setRemovedMomentId(String removedMomentId) {
        this.removedMomentId = removedMomentId;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public CommentMixtureEntity getComment() {
        return comment;
    }

    public void setComment(CommentMixtureEntity comment) {
        this.comment = comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    /** Whether lists should skip this event. */
    public boolean isIgnored() {
        return ignored;
    }
}
