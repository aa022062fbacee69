/*
 * Holds one like flag for a moment; it is false until setLike is called.
 */
package com.belrevel.surelive.mvp.model.entity.moment;

public class MomentChangeDataEntity {

    private boolean like;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
