/*
 * Pairs an EnterBroadcast with one drawable; both are fixed at construction and exposed only
 * through getters.
 */
package com.belrevel.surelive.mvp.model.entity;

import android.graphics.drawable.Drawable;

import com.belrevel.surelive.RoomProto;

public class EnterMessageEntity {

    private Drawable drawable;
    private RoomProto.EnterBroadcast broadcast;

    public EnterMessageEntity(RoomProto.EnterBroadcast broadcast, Drawable drawable) {
        this.broadcast = broadcast;
        this.drawable = drawable;
    }

    public RoomProto.EnterBroadcast getBroadcast() {
        return broadcast;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
