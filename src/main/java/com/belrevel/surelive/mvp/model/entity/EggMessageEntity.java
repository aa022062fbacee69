/*
 * Carries a BroadcastMessage2 together with the drawables shown with it. Both are set once in the
 * constructor, and the list is kept as passed, not copied.
 */
package com.belrevel.surelive.mvp.model.entity;

import android.graphics.drawable.Drawable;

import com.belrevel.surelive.BagProto;

import java.util.List;

public class EggMessageEntity {

    private BagProto.BroadcastMessage2 broadcast;

    private List<Drawable> drawableList;

    public EggMessageEntity(BagProto.BroadcastMessage2 broadcast, List<Drawable> drawableList) {
        this.broadcast = broadcast;
        this.drawableList = drawableList;
    }

    public BagProto.BroadcastMessage2 getBroadcast() {
        return broadcast;
    }

    public List<Drawable> getDrawableList() {
        return drawableList;
    }
}
