/*
 * Wraps the pay-channel data as a raw Gson JsonObject, so each channel's own fields pass through
 * without a typed model.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.google.gson.JsonObject;

/** A created payment order: what the chosen pay channel needs to start paying. */
public class PayOrderEntity extends AbstractApiEntity {

    private JsonObject payChannelData;

    public JsonObject getPayChannelData() {
        return payChannelData;
    }
}
